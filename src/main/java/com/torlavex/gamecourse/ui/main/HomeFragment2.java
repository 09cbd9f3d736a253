package com.torlavex.gamecourse.ui.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.BannerBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity;
import com.torlavex.gamecourse.ui.main.adapter.BannerPagerAdapter;
import com.torlavex.gamecourse.ui.main.adapter.HomePagerAdapter;
import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.gamecourse.ui.school.fragment.AllGroupFragment;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.ui.view.LineIndicator;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.gamecourse.viewmodel.main.SystemMessageViewModel;
import com.torlavex.library.component.banner.LoveBanner;
import com.torlavex.library.component.banner.LovePagerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.image.loader.ImageLoadHelper;
import app.store.UserCache;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import java.util.List;

public class HomeFragment2 extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.home_radio_group)
    public RadioGroup mHomeRadioGroup;
    @BindView(R.id.home_vp_content)
    public ViewPager mVpContent;
    @BindView(R.id.home_line_indicator2)
    public LineIndicator mLineIndicator;
    @BindView(R.id.home_banner)
    public LoveBanner mBanner;
    @BindView(R.id.home_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_home_img_logo)
    public AppCompatImageView mImgLogo;
    @BindView(R.id.home_tv_message_number)
    public AppCompatTextView mTvMessageNumber;
    @BindView(R.id.home_container_app_bar_layout)
    public AppBarLayout mAppbarLayout;
    @BindView(R.id.main_home_tv_go_search)
    public AppCompatTextView mTvGoSearch;
    @BindView(R.id.home_radio_tab_first_line)
    public View homeRadioTabFirstLine;
    @BindView(R.id.home_radio_tab_second_line)
    public View homeRadioTabSecondLine;
    @BindView(R.id.home_radio_tab_third_line)
    public View homeRadioTabThirdLine;
    @BindView(R.id.home_radio_indicator_course)
    public View radioIndicatorCourse;
    @BindView(R.id.home_radio_indicator_group)
    public View radioIndicatorGroup;
    @BindView(R.id.home_radio_indicator_product)
    public View radioIndicatorProduct;
    @BindView(R.id.home_radio_indicator_word_together)
    public View radioIndicatorWorkTogether;

    public static ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
        //是否开启滑动效果
        private boolean isSlideEnabled() {
            return false;
        }

        //是否开启透明度变化效果
        private boolean isFadeEnabled() {
            return true;
        }

        public void applyPageTransform(View view, float position) {
            float width = view.getWidth();
            view.setRotationX(0);
            view.setRotationY(0);
            view.setRotation(0);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setPivotX(0);
            view.setPivotY(0);
            view.setTranslationY(0);
            view.setTranslationX(isSlideEnabled() ? 0f : -width * position);

            if (isFadeEnabled()) {//透明度
                view.setAlpha((position <= -1f || position >= 1f) ? 0f : 1f);
            } else {
                view.setAlpha(1f);
            }
        }

        @Override
        public void transformPage(@NonNull View view, float position) {
            applyPageTransform(view, position);
            float scale = Math.abs(position) + 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setAlpha((position < -1f || position > 1f) ? 0f : 1f - (scale - 1f));
            if (position == -1f) {
                view.setTranslationX(view.getWidth() * -1);
            }
        }
    };

    @Inject
    public ViewModelFactory viewModelFactory;

    public MainViewModel mainViewModel;
    public SystemMessageViewModel systemMessageViewModel;

    private void setupViewPager() {
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager());
        mVpContent.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        mainViewModel.loadSearchHint(getString(R.string.app_type));
        mainViewModel.loadBanners();
        mainViewModel.loadProjectInfo();
        setupViewPager();
        afterViewsInit();
    }

    @Override
    public void initListeners() {
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        systemMessageViewModel = ViewModelProviders.of(this, viewModelFactory).get(SystemMessageViewModel.class);

        mainViewModel.observeBanners().observe(this, new Observer<UIState<List<BannerBean>>>() {
            @Override
            public void onChanged(UIState<List<BannerBean>> state) {
                if (state.getStatus() == 0) {
                    mRefreshLayout.finishRefresh();
                    setupBanner(state.getData());
                    mLineIndicator.setVisibility(View.VISIBLE);
                    mHomeRadioGroup.setVisibility(View.VISIBLE);
                } else if (state.isError()) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });

        mainViewModel.observeProjectInfo().observe(this, new Observer<UIState<ProjectInfoBean>>() {
            @Override
            public void onChanged(UIState<ProjectInfoBean> state) {
                ProjectInfoBean data = state.getData();
                if (data != null) {
                    String logoUrl = data.getLogoUrl();
                    ImageLoadHelper.loadFragmentImage(HomeFragment2.this,
                            R.drawable.ic_img_place_holder, mImgLogo, logoUrl);
                }
            }
        });

        //系统消息未读数
        systemMessageViewModel.observeUnreadCount().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isSuccess()) {
                    Integer data = state.getData();
                    if (data == null) {
                        mTvMessageNumber.setVisibility(View.GONE);
                    } else if (data == 0) {
                        mTvMessageNumber.setVisibility(View.GONE);
                    } else {
                        mTvMessageNumber.setText(String.valueOf(data));
                        mTvMessageNumber.setVisibility(View.VISIBLE);
                    }
                } else if (state.getCode() == HttpBean.CODE_TOKEN_FAIL
                        && !UserCache.isLoggedOut()) {
                    ToastUtils.showToast("请先登录");
                    LoginActivity.start(getContext(), true);
                }
            }
        });

        //首页搜索提示内容
        mainViewModel.observeSearchHint().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mTvGoSearch.setText(s);
            }
        });
    }

    @Override
    public void initViews() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mVpContent.setOffscreenPageLimit(3);

        mHomeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                updateTabLines(checkedId);
                updateTabIndicators(checkedId);
                mAppbarLayout.setExpanded(false, true);
                switch (checkedId) {
                    case R.id.home_radio_tab_course:
                        mVpContent.setCurrentItem(0);
                        break;

                    case R.id.home_radio_tab_work_together:
                        if (!UserCache.requireLogin(getContext())) {
                            mVpContent.setCurrentItem(3);
                        } else {
                            radioGroup.check(R.id.home_radio_tab_course);
                        }
                        break;

                    case R.id.home_radio_tab_group:
                        mVpContent.setCurrentItem(1);
                        break;

                    case R.id.home_radio_tab_product:
                        mVpContent.setCurrentItem(2);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void afterViewsInit() {
    }

    public void reloadChildLists() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CourseFragment) {
                ((CourseFragment) fragment).reload();
            } else if (fragment instanceof AllGroupFragment) {
                ((AllGroupFragment) fragment).reload();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        systemMessageViewModel.loadUnreadCount();
    }

    @OnClick({R.id.home_img_notice, R.id.main_home_tv_go_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_img_notice:
                if (UserCache.requireLogin(getContext())) {
                    return;
                }
                launchActivity(MessageNoticeListActivity.class);
                break;
            case R.id.main_home_tv_go_search:
                SearchConditionActivity.start(getContext(), mTvGoSearch.getText().toString());
                break;
            default:
                break;
        }
    }

    private void updateTabLines(int checkedId) {
        switch (checkedId) {
            case R.id.home_radio_tab_course:
                homeRadioTabFirstLine.setVisibility(View.GONE);
                homeRadioTabSecondLine.setVisibility(View.VISIBLE);
                homeRadioTabThirdLine.setVisibility(View.VISIBLE);
                break;

            case R.id.home_radio_tab_group:
                homeRadioTabFirstLine.setVisibility(View.GONE);
                homeRadioTabSecondLine.setVisibility(View.GONE);
                homeRadioTabThirdLine.setVisibility(View.VISIBLE);
                break;

            case R.id.home_radio_tab_product:
                homeRadioTabFirstLine.setVisibility(View.VISIBLE);
                homeRadioTabSecondLine.setVisibility(View.GONE);
                homeRadioTabThirdLine.setVisibility(View.GONE);
                break;

            case R.id.home_radio_tab_work_together:
                homeRadioTabFirstLine.setVisibility(View.VISIBLE);
                homeRadioTabSecondLine.setVisibility(View.VISIBLE);
                homeRadioTabThirdLine.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }

    private void updateTabIndicators(int checkedId) {
        switch (checkedId) {
            case R.id.home_radio_tab_course:
                radioIndicatorCourse.setVisibility(View.VISIBLE);
                radioIndicatorGroup.setVisibility(View.INVISIBLE);
                radioIndicatorProduct.setVisibility(View.INVISIBLE);
                radioIndicatorWorkTogether.setVisibility(View.INVISIBLE);
                break;
            case R.id.home_radio_tab_group:
                radioIndicatorCourse.setVisibility(View.INVISIBLE);
                radioIndicatorGroup.setVisibility(View.VISIBLE);
                radioIndicatorProduct.setVisibility(View.INVISIBLE);
                radioIndicatorWorkTogether.setVisibility(View.INVISIBLE);
                break;
            case R.id.home_radio_tab_product:
                radioIndicatorCourse.setVisibility(View.INVISIBLE);
                radioIndicatorGroup.setVisibility(View.INVISIBLE);
                radioIndicatorProduct.setVisibility(View.VISIBLE);
                radioIndicatorWorkTogether.setVisibility(View.INVISIBLE);
                break;
            case R.id.home_radio_tab_work_together:
                radioIndicatorCourse.setVisibility(View.INVISIBLE);
                radioIndicatorGroup.setVisibility(View.INVISIBLE);
                radioIndicatorProduct.setVisibility(View.INVISIBLE);
                radioIndicatorWorkTogether.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setupBanner(List<BannerBean> banners) {
        LovePagerAdapter<BannerBean> bannerPageAdapter = new BannerPagerAdapter();
        bannerPageAdapter.setItems(banners);
        mBanner.setAdapter(bannerPageAdapter);
        mBanner.setPageTransforms(pageTransformer);
        mBanner.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        mLineIndicator.bindViewPager(mBanner.getViewPager());
        mLineIndicator.setColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryLight));
        mLineIndicator.setVisibility(View.GONE);
        getLifecycle().addObserver(mBanner);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mainViewModel.loadBanners();
        reloadChildLists();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_home2;
    }
}
