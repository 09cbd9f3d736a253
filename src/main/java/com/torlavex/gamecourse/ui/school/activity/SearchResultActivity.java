/*
 * Shows search results as tabs linked to a ViewPager, one page per root course type. initData
 * subscribes to the course view model's root-type state; errors show a toast, and the first
 * successful list builds the pager adapter with those types and the "searchCondition" extra, or an
 * empty string when it is absent. Later successful states leave the existing adapter untouched, so
 * the pages are built only once per activity instance.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.school.adapter.SearchResultPagerAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;

import javax.inject.Inject;

import app.util.ToastUtils;

import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    public CourseViewModel courseViewModel;

    public SearchResultPagerAdapter pagerAdapter;

    //标题
    @BindView(R.id.search_result_img_logo)
    public AppCompatTextView mImgLogo;
    //搜索内容
    @BindView(R.id.search_result_tv_condition)
    public AppCompatTextView mTvCondition;
    @BindView(R.id.search_result_img_notice)
    public AppCompatImageView mImgNotice;
    //选项卡
    @BindView(R.id.search_result_tab_layout)
    public TabLayout mTabLayout;
    //左右滑动
    @BindView(R.id.search_result_vp_content)
    public ViewPager mVpContent;

    /**
     * Launches the screen; the condition travels as the "searchCondition" extra that initData
     * passes to the adapter.
     */
    public static void start(Context context, String condition) {
        Intent startIntent = new Intent(context, SearchResultActivity.class);
        startIntent.putExtra("searchCondition", condition);
        context.startActivity(startIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_search_result;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {
        // Linking the tabs to the pager here means the tabs are filled from the adapter's page
        // titles once initData sets the adapter.
        mTabLayout.setupWithViewPager(mVpContent);
    }

    @Override
    public void initData() {
        courseViewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel.class);

        courseViewModel.getRootTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
            @Override
            public void onChanged(UIState<List<TypeBean>> listUIState) {

                // Loading states are ignored; an error always shows its message, while success
                // builds pages only when no adapter exists yet.
                if (!listUIState.isLoading()) {
                    if (listUIState.isError()) {

                        ToastUtils.showToast(listUIState.getMessage());
                    } else if (listUIState.isSuccess() && getPagerAdapter() == null) {

                        //添加分类填充ViewPager
                        setPagerAdapter(new SearchResultPagerAdapter(
                                getSupportFragmentManager(),
                                listUIState.getData(),
                                getIntent().getStringExtra("searchCondition") != null
                                        ? getIntent().getStringExtra("searchCondition") : ""));
                        //设置适配器
                        mVpContent.setAdapter(getPagerAdapter());
                    }
                }
            }
        });
    }

    /**
     * Private accessors for pagerAdapter; the setter returns the value it stores.
     */
    private SearchResultPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    private SearchResultPagerAdapter setPagerAdapter(SearchResultPagerAdapter pagerAdapter) {
        return this.pagerAdapter = pagerAdapter;
    }
}
