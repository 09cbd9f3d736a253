/*
 * Shows a profile header for an invited person above three record tabs that drive a pager that
 * cannot be swiped. onPostInit fills the header from the most recent user held by the injected
 * UserCache, and builds the three totals from the literal 100 with a half-size unit suffix.
 * initViews wires the back button and the RadioGroup listener. switchTab maps each checked radio
 * id to pager page 0, 1 or 2 and enlarges that tab's label. The view fields are assigned and
 * cleared by InvitedPeopleDetailsActivity_ViewBinding.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.store.UserCache;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

import javax.inject.Inject;

/**
 * @desc : 被邀请人详情
 */

public class InvitedPeopleDetailsActivity extends BaseActivity {
    /**
     * Source of the header data, read once in onPostInit through getLastUser, so it has to be
     * injected before onPostInit runs.
     */
    @Inject
    public UserCache userManager;
    @BindView(R.id.me_invited_user_img_back)
    public AppCompatImageView mImgBack;
    @BindView(R.id.me_tv_title)
    public AppCompatTextView mTvTitle;

    @BindView(R.id.me_img_user_header_portrait)
    public AppCompatImageView mImgUserHeaderPortrait;

    @BindView(R.id.me_tv_user_name)
    public AppCompatTextView mTvUserName;

    @BindView(R.id.me_tv_user_id)
    public AppCompatTextView mTvUserId;

    @BindView(R.id.me_invited_user_tv_roles)
    public AppCompatTextView mTvRoles;

    @BindView(R.id.me_invited_user_tv_total_commission)
    public AppCompatTextView mTvTotalCommission;

    @BindView(R.id.me_invited_tv_total_charges)
    public AppCompatTextView mTvTotalCharges;

    @BindView(R.id.me_invited_tv_total_course_number)
    public AppCompatTextView mTvTotalCourseNumber;

    @BindView(R.id.me_invited_user_tab_commission_record)
    public RadioButton mTabCommissionRecord;

    @BindView(R.id.me_invited_user_tab_consume_record)
    public RadioButton mTabConsumeRecord;

    @BindView(R.id.me_invited_user_tab_learning_record)
    public RadioButton mTabLearningRecord;

    @BindView(R.id.me_invited_user_tab_layout)
    public RadioGroup mTabLayout;

    @BindView(R.id.me_invited_user_view_pager)
    public ViewPagerNotSlide mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_invited_people_details;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPostInit() {
        // TODO: 模拟数据待处理逻辑
        UserBean bean = userManager.getLastUser();
        // Loads the bean's head portrait into the avatar view with a CircleCrop transform, passing
        // user_ic_placeholder as the placeholder resource.
        ImageLoadHelper.loadActivityImageWithTransform(this,R.drawable.user_ic_placeholder,
                new CircleCrop(), mImgUserHeaderPortrait,bean.getHeadPortrait());
        mTvUserName.setText(bean.getName());
        mTvUserId.setText(String.format("ID:%s", bean.getUserNumber()));
        // The role label depends only on getIsTeacher: true shows 老师 (teacher) and false shows 用户
        // (user), inside full-width parentheses.
        mTvRoles.setText(String.format("（当前身份：%s）", bean.getIsTeacher()?"老师":"用户"));

        // Each total is the number followed by a one-character unit, as in "100元". The unit must
        // stay a single character because the span below shrinks only the last character.
        String totalComm = String.format("%s元", 100);
        String totalCharge = String.format("%s元", 100);
        String totalCourse = String.format("%s节", 100);

        // The span covers [length - 1, length). For "100元" (length 4) only index 3, the unit, is
        // drawn at half size, and the digits keep full size.
        mTvTotalCommission.setText(
                ViewUtils.createRelativeSizeSpan(totalComm, 0.5f, totalComm.length() - 1, totalComm.length()));
        mTvTotalCharges.setText(
                ViewUtils.createRelativeSizeSpan(totalCharge, 0.5f, totalCharge.length() - 1, totalCharge.length()));
        mTvTotalCourseNumber.setText(
                ViewUtils.createRelativeSizeSpan(totalCourse, 0.5f, totalCourse.length() - 1, totalCourse.length()));

        //viewpager
        mViewPager.setOffscreenPageLimit(2);//缓存页面
    }


    @Override
    public void initViews() {
        mImgBack.setOnClickListener(view->finish());
        mTvTitle.setText("被邀请人");
        //tab 切换
        mTabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            switchTab(checkedId);
        });
    }

    /**
     * Despite its name, tabIndex is a RadioButton view id, and any other id falls to default and
     * changes nothing. The case order maps commission to page 0, consume to page 1 and learning to
     * page 2. The chosen tab gets 18sp and the other two 14sp, since setTextSize(float) takes sp
     * units.
     */
    private void switchTab(int tabIndex) {
        switch (tabIndex) {
            case R.id.me_invited_user_tab_commission_record:
                mViewPager.setCurrentItem(0);

                mTabCommissionRecord.setTextSize(18);
                mTabConsumeRecord.setTextSize(14);
                mTabLearningRecord.setTextSize(14);
                break;
            case R.id.me_invited_user_tab_consume_record:
                mViewPager.setCurrentItem(1);

                mTabCommissionRecord.setTextSize(14);
                mTabConsumeRecord.setTextSize(18);
                mTabLearningRecord.setTextSize(14);
                break;
            case R.id.me_invited_user_tab_learning_record:
                mViewPager.setCurrentItem(2);

                mTabCommissionRecord.setTextSize(14);
                mTabConsumeRecord.setTextSize(14);
                mTabLearningRecord.setTextSize(18);
                break;
            default:
                break;
        }
    }

}
