/*
 * Provides a base for activities without dependency injection. It inflates and binds a layout,
 * gives the status bar a white background with dark icons, then runs initViews, initData and
 * onPostInit. While the application reports audio as playing, onResume binds to AudioServer
 * through a cached ServiceConnection whose callback stores the AudioPlayer and places a floating
 * controller at the bottom-end of the decor view. onPause unbinds if a bind is open. getResources
 * pins the font scale at 1, and one lazily created LoadingDialog is shared.
 */
package com.torlavex.gamecourse.ui.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.torlavex.gamecourse.ui.view.FloatAudioControllerView;

import app.shared.course.media.player.binder.AudioPlayer;
import app.ui.dialog.LoadingDialog;
import timber.log.Timber;

public abstract class BaseNoInjectActivity extends AppCompatActivity {
    public ImmersionBar immersionBar;
    public Unbinder unbinder;
    public App app;

    public LoadingDialog loadingDialog;
    public FloatAudioControllerView floatController;

    public AudioPlayer audioService;
    public ServiceConnection serviceConnection;
    /**
     * Marks an open binding, so stopAudioService unbinds only once per bind.
     */
    private boolean audioBound;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void onPostInit();

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true, 0.4f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();

        // The layout is set before ButterKnife binds, so the bound fields exist when initViews
        // runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        initImmersionBar();
        // The hooks run views first, then data, then onPostInit.
        initViews();
        initData();

        onPostInit();
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that failed before binding finished.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null) {
                // limited screen scale, at 1
                if (config.fontScale != 1.0f) {
                    config.fontScale = 1.0f;
                    res.updateConfiguration(config, res.getDisplayMetrics());
                }
            }
        }

        return res;
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Repeated calls reuse one dialog and skip show while it is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private ServiceConnection getServiceConnection() {
        Timber.e("=========serviceConnection================== %s", serviceConnection);

        // The first call creates the connection and waits for the callback to attach the
        // controller. Later calls reuse it and attach right away with the stored audioService.
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder ibinder) {
                    audioService = (AudioPlayer) ibinder;
                    // toString on the binder is used only for the log message.
                    Timber.e("==================== onServiceConnected ========== %s", audioService.toString());
                    attachFloatController();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
        } else {
            attachFloatController();
        }

        return serviceConnection;
    }

    public void startAudioService(boolean click) {
        Timber.e("%s  startAudioService %s", getClass().getSimpleName(), app.getAudioPlaying());
        // When nothing is playing, this method neither binds nor changes the controller.
        if (app.getAudioPlaying()) {
            AudioServer.CurrentSectionInfo info = app.getAudioInfo();
            AudioServer.bind(this, info.sectionId, info.sectionName, click, getServiceConnection());
            // Set right after bind is called, so the next onPause will unbind.
            audioBound = true;
        }
    }

    private void stopAudioService() {
        if (audioBound) {
            // Unbinds with the same cached connection that was passed to bind.
            AudioServer.unbind(this, serviceConnection);
            audioBound = false;
        }
    }

    public void attachFloatController() {
        // 把悬浮播放控件加到 DecorView 右下角，距底部 64dp
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        Timber.e("after count %s", rootView.getChildCount());
        // Adds a controller only when the decor view has at most two children and none is held
        // yet, so repeated callbacks add at most one.
        if (rootView.getChildCount() <= 2 && floatController == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            // The 64dp bottom margin is converted with display density; at density 2.0 it is
            // 128px.
            lp.setMargins(0, 0, 0, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 64,
                    getResources().getDisplayMetrics()));
            floatController = new FloatAudioControllerView(this);
            floatController.setLayoutParams(lp);
            floatController.attachPlayer(audioService);
            rootView.addView(floatController);
        }

        Timber.e("before count %s", rootView.getChildCount());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume rebinds while audio plays, pairing with the unbind in onPause.
        startAudioService(true);

        if (floatController != null) {
            // Refreshes the icon so it matches the player state after returning.
            floatController.refreshPlayIcon();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAudioService();
    }

}
