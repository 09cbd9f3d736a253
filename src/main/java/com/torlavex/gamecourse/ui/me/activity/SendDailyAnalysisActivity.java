/*
 * Lets the user publish an analysis with a title, a body and picked media files. The type extra,
 * stored in type, chooses what the picker offers and is also sent with the post. Tapping the add
 * cell in NinePictureAdapter checks storage permission, asks for it when missing, and opens the
 * Matisse picker once it is granted. Picked URIs then replace the adapter's pictures in
 * onActivityResult. The send button passes title, body, type and pictures to
 * AnalysisViewModel.submit. The publish LiveData then drives the progress dialog, the toasts and
 * closing the screen on success.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.util2.ViewUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.NinePictureAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;
import java.util.Set;

/**
 * <p> 发布解析界面
 */

public class SendDailyAnalysisActivity extends BaseActivity {

    /**
     * These request codes are matched in onActivityResult and onRequestPermissionsResult
     * respectively.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 0;
    public static final int REQUEST_CODE_STORAGE_PERMISSION = 2;

    @BindView(R.id.analysis_rv_selected_picture)
    public RecyclerView mRvNinePicture;

    @BindView(R.id.analysis_btn_send)
    public AppCompatButton mBtnSend;
    @BindView(R.id.analysis_et_content)
    public AppCompatEditText mEtContent;
    @BindView(R.id.analysis_et_title)
    public AppCompatEditText mEtTitle;

    @Inject
    public ViewModelFactory viewModelFactory;
    public AnalysisViewModel analysisViewModel;

    /**
     * Values for the type extra: type picks the media kind and count in openMediaPicker and is
     * passed to submit.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SINGLE = 1;
    public int type;



    @Override
    public int getLayoutId() {
        return R.layout.me_activity_send_daily_analysis;
    }

    @Override
    public void onPostInit() {
        // Falls back to TYPE_DEFAULT when the launch intent has no "type" extra.
        type = getIntent().getIntExtra("type", TYPE_DEFAULT);
    }

    /**
     * Created in a post from initViews once the RecyclerView has a width, so it is null until that
     * runnable runs.
     */
    public NinePictureAdapter pictureAdapter;

    /**
     * Does nothing when the adapter reports it cannot take more pictures. Otherwise it opens the
     * picker at once if WRITE_EXTERNAL_STORAGE is granted, or requests the permission and carries
     * on in onRequestPermissionsResult.
     */
    public View.OnClickListener pickPhotoClickListener = v -> {
        if (pictureAdapter.canAddPicture()) {
            int result = ContextCompat.checkSelfPermission(SendDailyAnalysisActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                openMediaPicker();
            } else {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // 将要申请的权限放置到数组当中，然后一并传递进方法中
                ActivityCompat.requestPermissions(SendDailyAnalysisActivity.this, permissions,
                        REQUEST_CODE_STORAGE_PERMISSION);
            }
        }
    };

    // 打开图片选择器，单选类型最多 1 张，其余最多 4 张
    private void openMediaPicker() {
        // The mime set also follows type: TYPE_SINGLE offers only video, and every other type
        // offers only images.
        Set<MimeType> mimeType;
        int count = 4;
        if (type == TYPE_SINGLE) {
            count = 1;
            mimeType = MimeType.ofVideo();
        } else {
            mimeType = MimeType.ofImage();
        }
        // Configures the picker with numbered selection, one media kind shown, grid cells sized
        // from dp_120, half-size thumbnails loaded via Glide and no preview. The result returns to
        // onActivityResult under REQUEST_CODE_CHOOSE_PICTURE.
        Matisse.from(this)
                .choose(mimeType)
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(count)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data leaves the current pictures untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uriList = Matisse.obtainResult(data);
            // The new selection replaces the pictures already shown instead of adding to them.
            pictureAdapter.replacePictures(uriList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only for the storage request code when the first grant result is
        // granted. An empty result array falls to the toast.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION && grantResults.length > 0
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            openMediaPicker();
        } else {
            ToastUtils.showToast("您必须同意权限才能使用此功能");
        }
    }

    @OnClick({R.id.analysis_btn_send, R.id.analysis_img_back})
    public void onViewClicked(View view) {
        // Repeated quick taps are ignored here, on top of the debouncing listener the binding
        // installs.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.analysis_btn_send:
                // Sends the current title and body text, the type and the adapter's pictures; the
                // outcome arrives through getPublishLiveData.
                analysisViewModel.submit(mEtTitle.getText().toString(), mEtContent.getText().toString(), type, pictureAdapter.getPictures());
                break;
            case R.id.analysis_img_back:
                finish();
                break;
        }
    }

    /**
     * Launch helper that stores type in the "type" extra read by onPostInit.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SendDailyAnalysisActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        analysisViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalysisViewModel.class);


        // Loading shows the dialog; an error hides it and toasts the message; success hides it,
        // toasts and closes the screen.
        analysisViewModel.getPublishLiveData().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    dismissDialog();
                    ToastUtils.showToast("发布成功");
                    finish();
                }
            }
        });

        // Here the token state only drives the dialog and the error toast; a success state leaves
        // the dialog as it is.
        analysisViewModel.getTokenLiveData().observe(this, new Observer<UIState<String>>() {
            @Override
            public void onChanged(UIState<String> state) {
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
    public void initViews() {
        // Three columns per row in the picture grid.
        mRvNinePicture.setLayoutManager(new GridLayoutManager(this, 3));
        // post defers creating the adapter until after layout, so getWidth passes the measured
        // width rather than 0.
        mRvNinePicture.post(new Runnable() {
            @Override
            public void run() {
                pictureAdapter = new NinePictureAdapter(pickPhotoClickListener, mRvNinePicture.getWidth());
                mRvNinePicture.setAdapter(pictureAdapter);
            }
        });
        mBtnSend.setText("发布");


    }

    private void setSendButtonEnabled(boolean enabled) {
        mBtnSend.setClickable(enabled);
        mBtnSend.setEnabled(enabled);
    }

}
