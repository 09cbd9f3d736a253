/*
 * Builds an invitation poster from several sources. The portrait, name, slogan and logo come from
 * cached user and project data, and the QR code and learned-course count come from
 * PersonalCenterViewModel. Three buttons share the poster to one of two destinations or save it to
 * the gallery. The first action renders mShareLayout into a bitmap, stores it in codeBitmap and
 * sends it through messageHandler. Later actions reuse that stored bitmap. Saving needs storage
 * permission: without it the code asks once, and onRequestPermissionsResult tries the save again
 * if the user grants it. onDestroy recycles the stored bitmap.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.me.ShareCodeBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.loader.ImageLoadHelper;
import app.pay.share.PaymentShareManager;
import app.store.UserCache;
import app.util.ToastUtils;
import app.util2.ViewUtils;

import javax.inject.Inject;

import timber.log.Timber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyInvitationCodeActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.me_code_img_user_portrait)
    public AppCompatImageView mImgUserPortrait;
    @BindView(R.id.me_code_tv_user_name)
    public AppCompatTextView mTvUserName;
    @BindView(R.id.me_code_tv_learned_class_number)
    public AppCompatTextView mTvLearnedClassNumber;
    @BindView(R.id.me_code_img_invitation_code)
    public AppCompatImageView mImgInvitationCode;
    @BindView(R.id.me_code_container_content_info)
    public View mShareLayout;
    @BindView(R.id.me_code_img_title_invited_to_learn)
    public AppCompatImageView mImgTitleInvitedToLearn;
    @BindView(R.id.me_code_tv_slogan)
    public AppCompatTextView mTvSlogan;
    @BindView(R.id.me_code_img_logo)
    public AppCompatImageView mImgLogo;
    @Inject
    public ViewModelFactory viewModelFactory;
    public PersonalCenterViewModel personalCenterViewModel;
    public PaymentShareManager shareHelper;
    public Bitmap codeBitmap;
    /**
     * Request code that onRequestPermissionsResult checks before it tries the save again.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Created with the constructing thread's looper. It stores the rendered poster in codeBitmap
     * before acting on it, so saveCodeImage reads that bitmap. what 0 and 1 pass the same code to
     * shareImage, and 2 saves the poster; these match the type values used in onViewClicked.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            codeBitmap = (Bitmap) msg.obj;
            switch (msg.what) {
                case 0:
                    shareHelper.shareImage(msg.what, codeBitmap);
                    break;
                case 1:
                    shareHelper.shareImage(msg.what, codeBitmap);
                    break;
                case 2:
                    //保存在相册
                    saveCodeImage();
                    break;
            }
            // Returning true tells the handler the message has been consumed.
            return true;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_invitation_code;
    }

    @Override
    public void onPostInit() {
        // Requests the share code, and the result arrives in the observer set up in initData, so
        // initData must already have created personalCenterViewModel.
        personalCenterViewModel.loadShareCode();
        headerTitle.setText("我的邀请码");
        // Neither cached value is null-checked, so a last user and cached project info must both
        // exist before this screen opens.
        UserBean lastUser = UserCache.create().getLastUser();
        ProjectInfoBean projectInfoBean = ProjectInfoBean.getCacheData();
        mTvSlogan.setText(projectInfoBean.getSlogan());
        // Loads the portrait cropped to a circle, with a local placeholder until the image
        // arrives.
        ImageLoadHelper.loadContextImageWithTransform(this, R.drawable.user_ic_placeholder, new CircleCrop(), mImgUserPortrait, lastUser.getHeadPortrait());
        ImageLoadHelper.loadContextImage(this, R.drawable.ic_img_place_holder, mImgLogo, projectInfoBean.getLogoInvitationCode());
        mTvUserName.setText(lastUser.getName());
    }

    @Override
    public void initData() {

        personalCenterViewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);
        personalCenterViewModel.getShareCodeLiveData().observe(this, new Observer<UIState<ShareCodeBean>>() {
            @Override
            public void onChanged(UIState<ShareCodeBean> shareCodeBeanUiState) {
                // Only success updates the poster. Loading and error leave the QR image and course
                // count unchanged.
                if (shareCodeBeanUiState.isSuccess()) {
                    ShareCodeBean data = shareCodeBeanUiState.getData();
                    // Encodes the share URL as a QR bitmap whose side is the dp_88 dimension
                    // converted to pixels.
                    mImgInvitationCode.setImageBitmap(com.king.zxing.util.CodeUtils.createQRCode(data.getShareUrl(), getResources().getDimensionPixelOffset(R.dimen.dp_88)));
                    // The learned-course total fills the %d slot; for example, 12 gives the number
                    // 12 inside the Chinese label.
                    mTvLearnedClassNumber.setText(String.format("已学习%d节课", data.getTotalLearnedCourse()));
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Created here because messageHandler and shareInvitationCode both call shareImage on it.
        shareHelper = new PaymentShareManager(this);
    }

    @OnClick({R.id.header_back, R.id.me_code_img_share_to_friend, R.id.me_code_img_share_to_square, R.id.me_code_container_save_photo})
    public void onViewClicked(View view) {
        // Drops a click that isView fast-click check treats as a repeat, which stops the capture
        // or save from running twice.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        // Maps each button to a type code: 0 and 1 for the two share buttons, 2 for saving, which
        // shareInvitationCode and messageHandler then handle.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.me_code_img_share_to_friend:
                shareInvitationCode(0);
                break;
            case R.id.me_code_img_share_to_square:
                shareInvitationCode(1);
                break;
            case R.id.me_code_container_save_photo:
                shareInvitationCode(2);
                break;
        }
    }

    private void shareInvitationCode(int type) {
        // The first call captures mShareLayout on the UI thread and hands the bitmap to
        // messageHandler with the type. Later calls act on the stored codeBitmap directly.
        if (codeBitmap == null) {
            // Capture the share layout first, then handle the action on the handler
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds the drawing cache first so getDrawingCache returns a bitmap of the
                    // layout as it is drawn now, with the QR code and text already loaded.
                    mShareLayout.buildDrawingCache();
                    Bitmap bitmap = mShareLayout.getDrawingCache();
                    // Takes a message from the shared pool instead of allocating one; what carries
                    // the type and obj the bitmap.
                    Message message = Message.obtain();
                    message.what = type;
                    message.obj = bitmap;
                    // Logs whether the message was queued on the handler.
                    Timber.e("是否发送成功 :%s", messageHandler.sendMessage(message));
                }
            });
        } else {
            switch (type) {
                case 0:
                    shareHelper.shareImage(type, codeBitmap);
                    break;
                case 1:
                    shareHelper.shareImage(type, codeBitmap);
                    break;
                case 2:
                    //保存在相册
                    saveCodeImage();
                    break;
            }
        }
    }

    private void saveCodeImage() {
        // When permission is missing, it asks for it and returns. The save then runs again from
        // onRequestPermissionsResult once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            // The name is JPG_ plus the current time in milliseconds, for example JPG_12345.jpg,
            // so repeated saves do not share a file name.
            String fileName = String.format("%s%s.jpg", "JPG_", System.currentTimeMillis());
            File file = new File(folder, fileName);
            try {
                // Creates the Pictures directory and an empty file only when the file does not
                // exist yet; the stream below then writes into it.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    Timber.d("文件创建：%s", file.createNewFile());
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Writes the poster as JPEG at quality 100.
                codeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Adds the poster to MediaStore (Android 10 and later refuse a file path there) and
            // broadcasts a media scan so the image shows up in the gallery.
            String url = MediaStore.Images.Media.insertImage(getContentResolver(), codeBitmap, fileName, null);
            // A null URL means MediaStore did not store the image, so the scan broadcast and the
            // success toast are skipped.
            if (url == null) {
                ToastUtils.showToast("保存失败");
                return;
            }
            Uri uri = Uri.parse(url);
            getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.showToast("保存成功，请在相册中查看");


        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Only delegates to the superclass; this screen starts no activity for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Frees the poster's pixel memory when the screen is destroyed and clears the field so
        // nothing uses the recycled bitmap.
        if (codeBitmap != null) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, for example from an interrupted request, counts as denied.
        int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // Permissions OK.
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                saveCodeImage();
            }
        } else {
            // Permission Denied.
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                ToastUtils.showToast("请同意权限后操作");
            }
        }
    }
}
