/*
 * A splash screen that branches on the stored "firstEntryApp" flag. Returning users see an
 * advertisement image and a four-second skip countdown, then move to MainActivity. First-time
 * users page through three bundled images and must accept a user agreement dialog before the entry
 * button takes them on. Both paths reach setUpData, which may call mainViewModel.onResume and asks
 * RegisterDeviceViewModel to register the device when no device id is stored. The view models it
 * relies on are created in initData, and registration results come back through the observer
 * installed there.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.user.DeviceBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.gamecourse.viewmodel.user.RegisterDeviceViewModel;
import com.torlavex.library.component.banner.LoveCircularIndicator;
import com.torlavex.library.component.banner.LovePagerAdapter;

import app.image.loader.ImageLoadHelper;
import app.util.LaunchManager;
import app.util.ToastUtils;
import app.store.PreferenceHelper;
import ui.main.dialog.UserAgreementDialog;

import javax.inject.Inject;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Supplied by dependency injection; initData uses it to build both view models.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.main_splash_img_advertisement)
    public AppCompatImageView mImgAdvertisement;
    @BindView(R.id.main_splash_tv_break)
    public AppCompatTextView mTvBreak;
    @BindView(R.id.main_splash_view_pager)
    public ViewPager mLoveBanner;
    @BindView(R.id.main_splash_btn_entry)
    public AppCompatButton mBtnEntry;
    @BindView(R.id.main_splash_indicator)
    public LoveCircularIndicator mIndicator;

    /**
     * Adapter for the first-run pager: each page is a full-size image view showing the drawable
     * resource id that onPostInit puts in the item list.
     */
    public LovePagerAdapter<Integer> pagerAdapter = new LovePagerAdapter<Integer>() {

        @Override
        public void bindItem(View itemView, int position, Integer data) {
            // The cast holds because createImageView always builds an AppCompatImageView.
            AppCompatImageView imgConvert = (AppCompatImageView) itemView;
            imgConvert.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgConvert.setImageResource(data);
        }

        @Override
        public AppCompatImageView createImageView(Context context, View parent) {
            ViewGroup.LayoutParams paramsItem = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );

            AppCompatImageView imageCell = new AppCompatImageView(context);
            // Gives each page view its own id instead of leaving it without one.
            imageCell.setId(View.generateViewId());
            imageCell.setLayoutParams(paramsItem);
            imageCell.setAdjustViewBounds(true);
            return imageCell;
        }

        @Override
        public int getCount() {
            // The page count is fixed at three rather than read from the item list. It has to
            // match the three drawables added in onPostInit and the index-2 checks in the page
            // listener.
            return 3;
        }
    };

    /**
     * Both view models are assigned in initData; the timer is only created on the returning-user
     * path, so it stays null on first run.
     */
    public RegisterDeviceViewModel registerDeviceViewModel;
    public MainViewModel mainViewModel;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so anything the base class runs during creation already sees
        // STATE_SET.
        LaunchManager.getInstance().setState(LaunchManager.STATE_SET);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostInit() {
        // True once a user has confirmed the agreement dialog on an earlier launch, since
        // onConfirm stores this flag.
        boolean isFirst = PreferenceHelper.getInstance().getBoolean("firstEntryApp");
        Timber.d("已经进入过应用：%s", isFirst);
        if (isFirst) {
            //预热一些数据
            mainViewModel.warmUp();
            setUpData();
            mLoveBanner.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            mTvBreak.setVisibility(View.VISIBLE);
            mImgAdvertisement.setVisibility(View.VISIBLE);
            startSkipCountdown();

            // Cached project info supplies the startup image. With nothing cached, the image view
            // is left as it is and a project info load is requested instead.
            ProjectInfoBean infoBean = ProjectInfoBean.getCacheData();
            if (infoBean == null) {
                mainViewModel.loadProjectInfo();
            } else {
                ImageLoadHelper.loadFadeActivityImage(this, 0, mImgAdvertisement, infoBean.getStartupPage());
            }
        } else {
            // First-run banner: three drawables in display order, so index 2 is the last page.
            List<Integer> bannerDrawables = new ArrayList<>();
            bannerDrawables.add(R.drawable.main_bg_splash_one);
            bannerDrawables.add(R.drawable.main_bg_splash_two);
            bannerDrawables.add(R.drawable.main_bg_splash_three);
            mLoveBanner.setVisibility(View.VISIBLE);
            mLoveBanner.setAdapter(pagerAdapter);
            mTvBreak.setVisibility(View.GONE);
            mImgAdvertisement.setVisibility(View.GONE);
            pagerAdapter.setItems(bannerDrawables);
            mIndicator.attachToPager(mLoveBanner);
            mLoveBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The entry button appears only when the last page (index 2) has settled with
                    // zero offset, meaning it is fully on screen. onPageSelected hides the button
                    // again as soon as any other page is chosen.
                    if (position == 2 && positionOffset == 0f) {
                        mBtnEntry.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    if (position != 2) {
                        mBtnEntry.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Confirm stores the flag, so the next launch takes the returning-user path, and then
            // runs setUpData. Cancel shows a toast and closes the splash, so the app cannot be
            // entered without agreeing.
            UserAgreementDialog agreementDialog = new UserAgreementDialog(this, new UserAgreementDialog.AgreementListener() {
                @Override
                public void onConfirm() {
                    PreferenceHelper.getInstance().putValue("firstEntryApp", true);
                    onPrivacyAgreed();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showToast("您必须同意隐私权限才能正常使用应用");
                    finish();
                }
            });
            agreementDialog.show();
        }
    }

    /**
     * The skip label and the entry button both end the splash in the same way.
     */
    @OnClick({R.id.main_splash_tv_break, R.id.main_splash_btn_entry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_splash_tv_break:
                onSplashFinished();
                break;
            case R.id.main_splash_btn_entry:
                onSplashFinished();
                break;
            default:
                break;
        }
    }

    private void onSplashFinished() {
        enterApp();
    }

    /**
     * 进入app
     */
    private void enterApp() {
        // Finishing after the launch removes the splash from the back stack, so pressing back in
        // MainActivity does not return here.
        launchActivity(MainActivity.class);
        finish();
    }

    /**
     * 跳转按钮倒计时
     */
    private void startSkipCountdown() {
        // Four seconds with one-second ticks. The first tick fires right away with about 3999 ms
        // left, and 3999 / 1000 truncates to 3, so the label counts 3, 2, 1. A remaining value
        // under 1000 ms gives 0, which drops the number from the label.
        countDownTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int position = (int) (millisUntilFinished / 1000);
                Log.e("aaa", "onTick: " + position);
                if (position == 0) {
                    mTvBreak.setText(String.format("跳过"));
                } else {
                    mTvBreak.setText(String.format("(%s)跳过", position));
                }
            }

            @Override
            public void onFinish() {
                mTvBreak.setText(String.format("跳过"));
                // When the countdown runs out, the app is entered as if the skip label had been
                // tapped.
                onSplashFinished();
                Timber.d("onFinish");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Stops a pending countdown from calling onSplashFinished after a manual skip has already
        // finished the activity. The null check covers the first-run path, where no timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Both view models come from the same injected factory and are scoped to this activity.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        registerDeviceViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterDeviceViewModel.class);
        // Bound to this activity's lifecycle, so updates arrive only while it is active. Besides
        // the dialog calls, status 0 also triggers login checking, warm-up and a project info
        // load. It also sets resetRongAppToken, which a later setUpData reads together with the
        // stored app key.
        registerDeviceViewModel.getDeviceResult().observe(this, new Observer<UIState<DeviceBean>>() {
            @Override
            public void onChanged(UIState<DeviceBean> uiState) {
                if (uiState.getStatus() == 2) {
                    onDeviceRegisterSuccess();
                } else if (uiState.getStatus() == 1) {
                    onDeviceRegisterError();
                    ToastUtils.showToast(uiState.getMessage());
                } else if (uiState.getStatus() == 0) {
                    onDeviceRegisterLoading();
                    getMainViewModel().checkLogin();
                    getMainViewModel().warmUp();
                    getMainViewModel().loadProjectInfo();
                    PreferenceHelper.getInstance().putValue("resetRongAppToken", true);
                }
            }
        });
    }

    private void onDeviceRegisterLoading() {
        dismissDialog();
    }

    private void onDeviceRegisterError() {
        dismissDialog();
    }

    private void onDeviceRegisterSuccess() {
        showDialog();
    }

    @Override
    public void initViews() {
        // Two colours from resources are handed to the page indicator.
        mIndicator.setColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.color_cfcfcf));
    }

    private void onPrivacyAgreed() {
        setUpData();
    }

    private MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Reads the stored device id, app key and reset flag, then decides whether to call
     * mainViewModel.onResume and whether to register the device.
     */
    private void setUpData() {

        String deviceId = PreferenceHelper.getInstance().getString("deviceId");
        String mRongCloudAppKey = PreferenceHelper.getInstance().getString("rongCloudAppKey");
        boolean restRC = PreferenceHelper.getInstance().getBoolean("resetRongAppToken");
        Timber.d("setUpData:  mRongCloudAppKey=%s   resetEdRCloud=%s", mRongCloudAppKey, restRC);
        // Both conditions are needed: a non-empty app key (TextUtils.isEmpty treats both null and
        // "" as empty) and the reset flag set to true.
        if (!TextUtils.isEmpty(mRongCloudAppKey) && restRC) {
            Timber.d("=============初始化了嘛============");
            mainViewModel.onResume();
        }
        // Registration is requested only when no device id is stored; its outcome reaches the
        // observer set up in initData.
        if (TextUtils.isEmpty(deviceId)) {
            registerDeviceViewModel.registerDevice();
        }
    }
}
