/*
 * Lets the user replace their avatar by picking one image with Matisse or by taking a photo with
 * the camera app. Either way, camera and storage permissions must be granted first. The chosen
 * image goes to UCrop for a square crop of at most 200 by 200 pixels, and the cropped file's path
 * goes to ModifyUserInfoViewModel.uploadAvatar. imageUri and photoFile carry the camera target
 * from openCamera to onActivityResult, and they are saved in the instance state so they survive
 * the activity being recreated while the camera is open. When the update state reports success,
 * the user info is reloaded and the screen closes.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.yalantis.ucrop.UCrop;

import app.util.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import javax.inject.Inject;

import java.io.File;
import java.util.List;

public class ModifyHeadPortraitActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.modify_img_show)
    public AppCompatImageView mImgShow;


    /**
     * Where the camera app writes the photo. On Android N and later this is a FileProvider content
     * URI, before that a plain file URI; openCamera sets it.
     */
    public Uri imageUri;
    /**
     * Cache-directory file that backs imageUri for a camera capture, or that receives the crop
     * output for an album pick; it is reassigned on each launch.
     */
    public File photoFile;

    public ModifyUserInfoViewModel modifyUserInfoViewModel;
    public UserInfoViewModel userInfoViewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Both permissions are requested together and checkPermissionGranted requires all of them, so
     * the album path also needs CAMERA and the camera path also needs WRITE_EXTERNAL_STORAGE.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The permission codes tell onRequestPermissionsResult which action to resume, and the
     * activity codes tell onActivityResult whether a camera photo or an album pick came back. Each
     * code must differ from the others and from UCrop.REQUEST_CROP, or the result branches would
     * collide.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 2;
    public static final int REQUEST_PERMISSION_ALBUM = 3;
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    public static final int REQUEST_CODE_ALBUM = 4;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_modiy_head_portrait;
    }

    @Override
    public void initViews() {
        headerTitle.setText("更换头像");
    }

    @Override
    public void initData() {
        // Both view models come from the same injected factory; userInfoViewModel is used only to
        // refresh user info after a successful update.
        modifyUserInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ModifyUserInfoViewModel.class);

        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(UserInfoViewModel.class);

        // Loading shows the dialog and error dismisses it and toasts the message. Success reloads
        // user info, dismisses the dialog, toasts and closes the screen.
        modifyUserInfoViewModel
                .getUserInfoLiveData()
                .observe(this, new Observer<UIState<Object>>() {
                    @Override
                    public void onChanged(@Nullable UIState<Object> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else if (state.isSuccess()) {
                            userInfoViewModel.loadUserInfo();
                            dismissDialog();
                            ToastUtils.showToast("修改成功");
                            finish();
                        }
                    }
                });

        // Token state only drives the dialog and the error toast; a success here is ignored, so
        // completion is reported only through the user info observer above.
        modifyUserInfoViewModel
                .getTokenLiveData()
                .observe(this, new Observer<UIState<String>>() {
                    @Override
                    public void onChanged(@Nullable UIState<String> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onPostInit() {

    }

    @OnClick({R.id.modify_btn_selected_photo_form_album,
            R.id.modify_btn_take_a_photo,
            R.id.header_back})
    public void onViewClicked(View view) {
        // Both photo actions follow one pattern: run at once if every permission is already
        // granted, otherwise request them under a code that onRequestPermissionsResult maps back
        // to the same action.
        switch (view.getId()) {
            case R.id.modify_btn_selected_photo_form_album:
                if (checkPermissionGranted()) {
                    openAlbum();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_ALBUM);
                }
                break;
            case R.id.modify_btn_take_a_photo:
                if (checkPermissionGranted()) {
                    openCamera();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_CAMERA);
                }
                break;
            case R.id.header_back:
                finish();
                break;
        }
    }

    /**
     * Open album
     */
    private void openAlbum() {
        // Single-image picker limited to image types; the pick returns to onActivityResult under
        // REQUEST_CODE_ALBUM and is read there with Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * OpenCamera
     */
    private void openCamera() {
        photoFile = getTakePhotoFile();
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    new StringBuffer()
                            .append(getApplication().getPackageName())
                            .append(".FileProvider").toString(), photoFile);
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target so onActivityResult can still find the photo if the activity was
        // destroyed while the camera app was in front.
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("imageUri");
        photoFile = (File) savedInstanceState.getSerializable("photoFile");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results each start a UCrop session, and the crop result starts the
        // upload; cancelled or unmatched results fall through and do nothing.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            Uri sourceUri = imageUri;
            // On N and later imageUri is the content URI, so UCrop gets a file URI for the same
            // photoFile; before N, imageUri already is that file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sourceUri = Uri.fromFile(photoFile);
            }
            // The crop writes to a new timestamped cache file, leaving photoFile as the uncropped
            // capture.
            UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(200, 200)
                    .start(this);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK
                && data != null) {
            // For an album pick, a fresh photoFile becomes the crop destination. Only the first
            // selected URI is used, which matches maxSelectable(1).
            photoFile = getTakePhotoFile();
            List<Uri> pathList = Matisse.obtainResult(data);
            UCrop.of(pathList.get(0), Uri.fromFile(photoFile))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(200, 200)
                    .start(this);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            // UCrop.getOutput returns the file URI given as the destination above, so its encoded
            // path is the local cache file path handed to uploadAvatar.
            Uri pathUri = UCrop.getOutput(data);
            timber.log.Timber.d("拍照返回图片路径:%s", pathUri.getEncodedPath());
            modifyUserInfoViewModel.uploadAvatar(pathUri.getEncodedPath());
        }
    }

    /**
     * New jpg file in the cache directory
     */
    private File getTakePhotoFile() {
        // Names come from System.currentTimeMillis(), so two calls within the same millisecond
        // return the same file.
        File photoDir = getCacheDir();
        return new File(photoDir, System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the actual grant state instead of reading grantResults, so the action runs only
        // when every permission in PERMISSIONS is granted; otherwise a toast says the permission
        // is required.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (checkPermissionGranted()) {
                openCamera();
            } else {
                ToastUtils.showToast("您必须同意权限才能使用此功能");
            }
        } else if (requestCode == REQUEST_PERMISSION_ALBUM) {
            if (checkPermissionGranted()) {
                openAlbum();
            } else {
                ToastUtils.showToast("您必须同意权限才能使用此功能");
            }
        }
    }


    /**
     * Check the related permissions
     */
    private boolean checkPermissionGranted() {
        // Stops at the first denied permission. For example, if CAMERA is granted but
        // WRITE_EXTERNAL_STORAGE is denied, the second iteration returns false.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
