/*
 * Tells the user they lack purchase rights for a lesson and recommends what to buy, shown as three
 * pages in a ViewPager switched by radio tabs. start packs title, id and type into the intent;
 * onPostInit reads them back, passes id and type to the view model and starts the permission load.
 * The permission observer shows a dialog while loading and, on success, installs a pager adapter
 * whose pages are all built from the same result. The back-to-course button chooses its
 * destination from the same type extra.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.NoPermissionBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.school.fragment.LessonNoPermissionFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LessonNoPermissionViewModel;

import app.util.ToastUtils;

import javax.inject.Inject;

/**
 * @description: 课程无购买权限（给推荐）
 */
public class LessonNoPermissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_lesson_no_permission;
    }

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.no_permission_img_hint)
    public AppCompatImageView mImgHint;
    @BindView(R.id.no_permission_tv_message)
    public AppCompatTextView mTvMessage;
    @BindView(R.id.no_permission_tv_recommend)
    public AppCompatTextView mTvRecommend;
    @BindView(R.id.no_permission_vp_recommend_content)
    public ViewPager mVpRecommendContent;
    @BindView(R.id.no_permission_course)
    public RadioButton mTabCourse;
    @BindView(R.id.no_permission_group)
    public RadioButton mTabGroup;
    @BindView(R.id.no_permission_bundle)
    public RadioButton mTabBundle;
    @BindView(R.id.no_permission_tab_layout)
    public RadioGroup mTabLayout;


    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in initData; onPostInit and the permission observer both depend on it.
     */
    public LessonNoPermissionViewModel viewModel;


    /**
     * The extra keys written here must match those read in onPostInit and onViewClicked; type
     * travels as an int.
     */
    public static void start(Context context, String title, String id, int type) {
        Intent starter = new Intent(context, LessonNoPermissionActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void onPostInit() {
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        // A missing type reads back as 1, the value that later sends the back-to-course button to
        // the course category list.
        int type = getIntent().getIntExtra("type", 1);

        viewModel.setLesson(id, type);
        viewModel.loadPermission();
        // The header shows fixed text while the message line shows the title extra, which is null
        // if the caller did not supply one.
        headerTitle.setText("提示");

        mTvMessage.setText(title);
        mTvRecommend.setText("请先购买以下内容:");

    }

    @OnClick({R.id.header_back, R.id.no_permission_btn_back_home, R.id.no_permission_btn_back_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.no_permission_btn_back_home:
                // The main screen is opened and this one finished, so going back from the main
                // screen does not return here.
                launchActivity(MainActivity.class);
                finish();
                break;
            case R.id.no_permission_btn_back_course:

                // The type extra is read again rather than stored, with the same default of 1;
                // type 1 opens the course category list with an empty argument and any other value
                // opens the live list.
                int type = getIntent().getIntExtra("type", 1);

                if (type == 1) {
                    //录播
                    CourseCategoryListActivity2.launch(this, "");
                } else {
                    //直播
                    LiveListActivity.launch(this);
                }
                // Finishing after the launch replaces this screen with the chosen list.
                finish();
                break;
        }
    }


    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LessonNoPermissionViewModel.class);

        viewModel.getPermissionLiveData().observe(this, new Observer<UIState<NoPermissionBean>>() {
            @Override
            public void onChanged(UIState<NoPermissionBean> state) {
                if (state.isLoading()) {
                    // showDialog and dismissDialog bracket the load; both error and success
                    // dismiss it, and other states leave it as it is.
                    showDialog();
                } else if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    dismissDialog();

                    NoPermissionBean noPermission = state.getData();

                    // The adapter is created only when data arrives, so the pager has no pages
                    // until the first success.
                    mVpRecommendContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @NonNull
                        @Override
                        public Fragment getItem(int position) {
                            // Each page gets the whole result plus its index 0, 1 or 2, matching
                            // the tab-to-page mapping in selectTab.
                            return LessonNoPermissionFragment.newInstance(noPermission, position);
                        }

                        @Override
                        public int getCount() {
                            // Fixed at three to match the three tabs, whatever the result
                            // contains.
                            return 3;
                        }
                    });
                }
            }
        });


    }

    @Override
    public void initViews() {
        // Tabs drive the pager only through this listener, which passes the checked button's id to
        // selectTab.
        mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectTab(checkedId);
            }
        });

    }

    /**
     * Maps the course, group and bundle tabs to pages 0, 1 and 2, enlarging the checked tab's text
     * to 18 and setting the other two to 14, in scaled pixels as setTextSize(float) uses; an
     * unknown id changes nothing.
     */
    private void selectTab(int checkId) {
        switch (checkId) {
            case R.id.no_permission_course:
                mVpRecommendContent.setCurrentItem(0);
                mTabCourse.setTextSize(18);
                mTabGroup.setTextSize(14);
                mTabBundle.setTextSize(14);
                break;
            case R.id.no_permission_group:
                mVpRecommendContent.setCurrentItem(1);
                mTabCourse.setTextSize(14);
                mTabGroup.setTextSize(18);
                mTabBundle.setTextSize(14);
                break;
            case R.id.no_permission_bundle:
                mVpRecommendContent.setCurrentItem(2);
                mTabCourse.setTextSize(14);
                mTabGroup.setTextSize(14);
                mTabBundle.setTextSize(18);
                break;
        }
    }
}
