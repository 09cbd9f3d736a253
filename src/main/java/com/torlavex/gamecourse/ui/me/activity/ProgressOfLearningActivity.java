/*
 * Shows learning progress as three pages in a ViewPagerNotSlide, each a ProgressOfLearningFragment
 * built for one type: course, group or teacher. initViews wires the back button, the header title,
 * the pager adapter and a RadioGroup listener. selectTab maps the checked radio button's id to a
 * page index and enlarges that tab's text. In this class the pager changes page only through that
 * listener, which calls setCurrentItem. initViews relies on the @BindView fields already being
 * filled by the matching binding class.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

/**
 * <p>学习进度界面
 */

public class ProgressOfLearningActivity extends BaseNoInjectActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.progress_learn_view_pager)
    public ViewPagerNotSlide mViewPager;

    @BindView(R.id.progress_learn_tab_1)
    public RadioButton mTab1;
    @BindView(R.id.progress_learn_tab_2)
    public RadioButton mTab2;
    @BindView(R.id.progress_learn_tab_3)
    public RadioButton mTab3;
    /**
     * The RadioGroup holding the three tab buttons. Its checked-change listener is the only place
     * in this class that changes the pager page.
     */
    @BindView(R.id.bundle_details_tab_layout)
    public RadioGroup mTabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_progress_of_learnging;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {
        headerBack.setOnClickListener(v -> {
            finish();
        });
        headerTitle.setText("学习进度");

        // A limit of 2 with three pages keeps every page alive once it is created, so switching
        // tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // The pager only asks for positions below getCount, so only 0, 1 and 2 reach this
                // switch, each mapped to one fragment type in tab order.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = ProgressOfLearningFragment.newInstance(ProgressOfLearningFragment.TYPE_COURSE);
                        break;
                    case 1:
                        fragment = ProgressOfLearningFragment.newInstance(ProgressOfLearningFragment.TYPE_GROUP);
                        break;
                    case 2:
                        fragment = ProgressOfLearningFragment.newInstance(ProgressOfLearningFragment.TYPE_TEACHER);
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the three cases in getItem and getPageTitle and the three radio
                // buttons.
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same index order as getItem: 0 is course, 1 is community, 2 is
                // live.
                String title = "";
                switch (position) {
                    case 0:
                        title = "课程";
                        break;
                    case 1:
                        title = "社群";
                        break;
                    case 2:
                        title = "直播";
                        break;
                }
                return title;
            }
        });
        // checkedId is the id of the newly checked RadioButton, and selectTab switches on it.
        mTabLayout.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId));


    }

    /**
     * Moves the pager to the page for the given radio id, sets the checked tab to 18 and the other
     * two to 14 (setTextSize(float) uses sp). For example, progress_learn_tab_2 gives page 1 with
     * tab 2 at 18. Any other id changes nothing.
     */
    private void selectTab(int id) {
        switch (id) {
            case R.id.progress_learn_tab_1:
                mViewPager.setCurrentItem(0);
                mTab1.setTextSize(18);
                mTab2.setTextSize(14);
                mTab3.setTextSize(14);
                break;
            case R.id.progress_learn_tab_2:
                mViewPager.setCurrentItem(1);
                mTab1.setTextSize(14);
                mTab2.setTextSize(18);
                mTab3.setTextSize(14);
                break;
            case R.id.progress_learn_tab_3:
                mViewPager.setCurrentItem(2);
                mTab1.setTextSize(14);
                mTab2.setTextSize(14);
                mTab3.setTextSize(18);
                break;
        }
    }
}
