/*
 * Provides a base for injected activities. It inflates a layout, binds views, styles the status
 * bar and pins the font scale at 1. It also shows a floating audio controller while the
 * application reports audio as playing. On every resume it binds to AudioServer through one cached
 * ServiceConnection, whose callback stores the AudioPlayer binder and adds the controller to the
 * decor view, and onPause undoes that bind. A single LoadingDialog is created lazily and reused by
 * showDialog and dismissDialog.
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
import app.shared.library.widget.status.core.StatusLayout;
import dagger.android.AndroidInjection;
import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {

    public ImmersionBar immersionBar;
    public Unbinder unbinder;
    public App app;
    public LoadingDialog loadingDialog;
    public StatusLayout dataSource;
    public FloatAudioControllerView floatController;

    public AudioPlayer audioService;
    public ServiceConnection serviceConnection;
    /**
     * True from a bind in startAudioService until the next stopAudioService, so unbind runs only
     * after a bind and at most once per bind.
     */
    private boolean audioBound;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initListeners() {
        // 默认留空
    }

    public abstract void initData();

    public abstract void onPostInit();

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true, 0.4f)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any restore or
        // subclass hook reads them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        app = (App) getApplication();

        // The layout must be inflated before ButterKnife binds, and binding must finish before
        // initViews so the hooks see bound fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        initImmersionBar();

        // On every creation the hooks run in this order: views, listeners, data, then onPostInit.
        initViews();
        initListeners();
        initData();
        onPostInit();
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }


    /**
     * 固定字体缩放为 1，不跟随系统字体大小变化
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources == null) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return resources;
        }
        // limited screen scale, at 1
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void showDialog() {
        // The dialog is created once per activity and then reused; the isShowing check keeps show
        // from being called on a visible dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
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
        Timber.e("=========getServiceConnection================== %s", serviceConnection);

        // The first call builds a connection whose callback attaches the controller once the
        // binder arrives. Later calls reuse the same connection and attach at once with the
        // audioService stored earlier.
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder ibinder) {
                    audioService = (AudioPlayer) ibinder;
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
        if (app.getAudioPlaying()) {
            AudioServer.CurrentSectionInfo info = app.getAudioInfo();
            // The click value is passed straight to AudioServer.bind; onResume always passes true.
            AudioServer.bind(this, info.sectionId, info.sectionName, click, getServiceConnection());
            // Set right after bind is called, so the next onPause will unbind.
            audioBound = true;
        } else {
            // When nothing is playing, any controller left from before is removed and the field is
            // cleared, so attachFloatController can add a new one later.
            if (floatController != null) {
                ((ViewGroup) getWindow().getDecorView()).removeView(floatController);
                floatController = null;
            }
        }
    }

    private void stopAudioService() {
        if (audioBound) {
            // Cleared before unbinding, so a second stop call does nothing.
            audioBound = false;
            AudioServer.unbind(this, serviceConnection);
        }
    }

    public void attachFloatController() {
        // 把悬浮播放控件加到 DecorView 右下角，距底部 64dp
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        Timber.e("after count %s", rootView.getChildCount());
        // Adds a controller only when the decor view has at most two children and none is held, so
        // repeated connection callbacks do not stack controllers.
        if (rootView.getChildCount() <= 2 && floatController == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            // The 64dp margin is converted to pixels with the current density; at density 3.0 it
            // becomes 64 * 3.0 = 192px.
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

        // Each resume binds or removes the controller according to the current playing state;
        // onPause releases the bind.
        startAudioService(true);

        if (floatController != null) {
            // Brings the play icon in line with the player's state after the activity returns.
            floatController.refreshPlayIcon();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAudioService();
    }

}
