/*
 * Shows a live-stream screen with a banner pager of live entries on top and a two-page content
 * pager below, switched by a radio group that also changes the header title. initData creates the
 * view model and registers observers for the live list and for a flag load, initViews wires the
 * views and adapters, and onPostInit starts the loads that those observers consume. The list
 * observer writes into bannerAdapter, so it relies on initViews having created that adapter before
 * a non-empty result arrives. When opened with an "id" extra, the screen also loads a flag and, on
 * success, opens the details screen for that id.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.school.adapter.LiveTopBannerPagerAdapter;
import com.torlavex.gamecourse.ui.school.fragment.LiveCalendarFragment;
import com.torlavex.gamecourse.ui.school.fragment.TodayLiveListFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;
import com.torlavex.library.component.banner.LoveCircularIndicator;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.List;

import timber.log.Timber;

public class LiveListActivity extends BaseActivity {
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.live_vp_banner_of_live_info)
    public ViewPager mVpBannerOfLiveInfo;
    @BindView(R.id.live_container_radio_tab)
    public RadioGroup mContainerRadioTab;
    @BindView(R.id.live_vp_content)
    public ViewPagerNotSlide mVpContent;
    @BindView(R.id.live_view_indicator)
    public LoveCircularIndicator mIndicator;
    @BindView(R.id.live_tv_hint_no_live_data)
    public AppCompatTextView mTvHintNoLiveData;

    @Inject
    public ViewModelFactory viewModelFactory;
    public LiveViewModel liveViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_live_list;
    }

    @Override
    public void initData() {
        // Scoping the view model to this activity keeps the same instance, and its live data,
        // across configuration changes; viewModelFactory must already be injected at this point.
        liveViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveViewModel.class);

        //获取直播列表数据
        liveViewModel.getLivingListState().observe(this, new Observer<UIState<List<LiveBean>>>() {
            @Override
            public void onChanged(UIState<List<LiveBean>> state) {
                // Only success states change the views, so loading and error states of the list
                // leave whatever was shown before. For example, an empty list shows the hint and
                // hides both the banner and its indicator, while a list of three items fills the
                // banner and hides the hint.
                if (state.isSuccess()) {
                    if (state.getData().isEmpty()) {
                        mTvHintNoLiveData.setVisibility(View.VISIBLE);
                        mVpBannerOfLiveInfo.setVisibility(View.GONE);
                        mIndicator.setVisibility(View.GONE);
                    } else {
                        bannerAdapter.setBanners(state.getData());
                        mTvHintNoLiveData.setVisibility(View.GONE);
                        mVpBannerOfLiveInfo.setVisibility(View.VISIBLE);
                        mIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 加载该直播间Flag
        liveViewModel.getFlagState().observe(this, new Observer<UIState<Boolean>>() {
            @Override
            public void onChanged(UIState<Boolean> state) {
                // The dialog opened on loading is closed by both terminal states, error and
                // success, so the flag request never leaves it showing after a result.
                if (state.isLoading()) {
                    showDialog();

                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());

                } else if (state.isSuccess()) {
                    dismissDialog();
                    // The "id" extra is read again at success time. The flag is only requested
                    // when that extra exists (see onPostInit). The extra is then removed so a
                    // recreated activity neither reloads the flag nor opens the details again.
                    if (getIntent().hasExtra("id")) {
                        String id = getIntent().getStringExtra("id");
                        getIntent().removeExtra("id");
                        LivingDetailsActivity.start(LiveListActivity.this, id);
                    }
                }

            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("直播列表");
        headerBack.setOnClickListener(view -> finish());

        // checkedChangeListener is a field set during construction, so it is already non-null here
        // even though it is declared further down.
        mContainerRadioTab.setOnCheckedChangeListener(checkedChangeListener);

        // 设置圆角
        mContainerRadioTab.setClipToOutline(true);
        // The outline is computed from the view's current size each time it is requested, and with
        // clipping enabled the radio group is drawn with corners rounded by the dp_4 dimension.
        mContainerRadioTab.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimensionPixelOffset(R.dimen.dp_4));
            }
        });

        bannerAdapter = new LiveTopBannerPagerAdapter(getSupportFragmentManager());
        mVpBannerOfLiveInfo.setAdapter(bannerAdapter);
        mVpBannerOfLiveInfo.addOnPageChangeListener(pageChangeListener);


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; getItem runs only when the fragment manager holds no fragment for that position
        // yet.
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is today's list and every other position the calendar; with getCount
                // returning 2, that other position is only 1.
                if (position == 0) {
                    return TodayLiveListFragment.newInstance();
                }
                return LiveCalendarFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });


        // The indicator is attached after the banner adapter is set, so it can read the pager's
        // pages.
        mIndicator.attachToPager(mVpBannerOfLiveInfo);
        mIndicator.setColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.color_999999));
    }

    public LiveTopBannerPagerAdapter bannerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Any checked id other than the list tab selects page 1, including -1 when the group's
            // selection is cleared.
            if (i == R.id.live_radio_tab_list) {
                mVpContent.setCurrentItem(0);
                headerTitle.setText("直播列表");
            } else {
                mVpContent.setCurrentItem(1);
                headerTitle.setText("直播日历");
            }
        }
    };

    /**
     * No extras are added, so a screen opened this way only loads the list and never the flag.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        // The flag load runs only when the extra is present, and the list load below runs in both
        // cases.
        if (intent.hasExtra("id")) {
            Timber.d("============直播通知进入================");
            liveViewModel.loadFlag(intent.getStringExtra("id"));
        }

        //获取直播列表数据
        liveViewModel.loadLivingList();
    }
}
