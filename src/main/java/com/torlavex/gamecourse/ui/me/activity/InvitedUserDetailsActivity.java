/*
 * Shows one invited user's details, fetched by id, above a three-tab pager of that user's records.
 * start packs the id into the Intent extra "id". onPostInit reads it back, asks
 * PersonalCenterViewModel.searchUser for the user and gives the same id to
 * InvitedDetailsPageAdapter. initData creates the view model and observes its invitee LiveData,
 * whose UIState shows a loading dialog, shows an error toast or fills the header fields. switchTab
 * turns tab selection into pager pages 0 to 2, and the back view, wired by the binding class,
 * calls finish.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.InvitedDetailsPageAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;

import javax.inject.Inject;

/**
 * @desc : 被邀请人详情
 */

public class InvitedUserDetailsActivity extends BaseActivity {
    @BindView(R.id.me_tv_title)
    public AppCompatTextView meTvTitle;

    @BindView(R.id.invited_tv_user_name)
    public AppCompatTextView mTvUserName;

    @BindView(R.id.invited_tv_user_number)
    public AppCompatTextView mTvUserNumber;

    @BindView(R.id.invited_tv_register_date)
    public AppCompatTextView mTvRegisterDate;

    @BindView(R.id.invited_tv_user_role)
    public AppCompatTextView mTvUserRole;

    @BindView(R.id.invited_tv_total_commission)
    public AppCompatTextView mTvTotalCommission;

    @BindView(R.id.invited_tv_total_course)
    public AppCompatTextView mTvTotalCourse;

    @BindView(R.id.invited_tv_total_charges)
    public AppCompatTextView mTvTotalCharges;

    @BindView(R.id.invited_img_head_portrait)
    public AppCompatImageView mImgHeadPortrait;

    @BindView(R.id.invited_details_tab_commission)
    public RadioButton mTabCommission;

    @BindView(R.id.invited_details_tab_consume)
    public RadioButton mTabConsume;

    @BindView(R.id.invited_details_tab_learning)
    public RadioButton mTabLearning;

    @BindView(R.id.invited_details_tab_layout)
    public RadioGroup mTabLayout;

    @BindView(R.id.invited_details_view_pager)
    public ViewPagerNotSlide mViewPager;

    /**
     * Read from the launching Intent in onPostInit, and null if the activity was started without
     * the "id" extra.
     */
    public String userId;
    /**
     * Must be injected before initData, which hands it to ViewModelProviders.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Set in initData and used in onPostInit, so initData has to run first or searchUser is called
     * on null.
     */
    public PersonalCenterViewModel personalCenterViewModel;

    /**
     * The extra key "id" must match the key that onPostInit reads.
     */
    public static void start(Context context,String userId) {
        Intent intent = new Intent(context, InvitedUserDetailsActivity.class);
        intent.putExtra("id",userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_invited_user_details;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {
        // Scoping the view model to this activity returns the same instance across configuration
        // changes, so the observed LiveData survives a rotation.
        personalCenterViewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);

        //观察
        personalCenterViewModel.getInviteeLiveData().observe(this, new Observer<UIState<InvitedUserBean>>() {
            @Override
            public void onChanged(UIState<InvitedUserBean> data) {
                // States are tested in the order loading, error, success, and a state that reports
                // none of them leaves the screen unchanged.
                if(data.isLoading()) {
                    showDialog();
                }else if(data.isError()) {
                    // Both finishing branches dismiss the dialog shown during loading before
                    // updating the UI.
                    dismissDialog();
                    ToastUtils.showToast(data.getMessage());
                }else if(data.isSuccess()) {
                    dismissDialog();

                    InvitedUserBean bean = data.getData();
                    //拿到数据进行布局
                    ImageLoadHelper.loadActivityImageWithTransform(InvitedUserDetailsActivity.this,
                            R.drawable.user_ic_placeholder, new RoundedCorners(16),mImgHeadPortrait,
                            bean.getHeadPortrait());

                    mTvUserName.setText(bean.getUserName());
                    mTvUserNumber.setText(String.format("ID:%s", bean.getUserNumber()));
                    // The \n puts the registration date on the line below the label.
                    mTvRegisterDate.setText(String.format("注册时间\n%s", bean.getRegisterDate()));
                    mTvUserRole.setText(String.format("(当前身份:%s)", bean.getRole()));
                    // Wrapping the count in String.valueOf makes setText show it as text rather
                    // than treat a number as a string resource id.
                    mTvTotalCourse.setText(String.valueOf(bean.getTotalCourse()));

                    // These two values go to setText as returned, with no unit or formatting added
                    // here.
                    mTvTotalCharges.setText(bean.getTotalPurchased());
                    mTvTotalCommission.setText(bean.getTotalCommission());
                }
            }
        });

    }

    @Override
    public void initViews() {
        meTvTitle.setText("被邀请人");
        // As in switchTab, the listener receives the checked button's view id, not a tab position.
        mTabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            switchTab(checkedId);
        });
    }

    @Override
    public void onPostInit() {
        userId = getIntent().getStringExtra("id");
        // The request starts here, but its result is handled by the observer registered in
        // initData.
        personalCenterViewModel.searchUser(userId);
        //设置pager
        mViewPager.setOffscreenPageLimit(2);

        InvitedDetailsPageAdapter pageAdapter =
                new InvitedDetailsPageAdapter(getSupportFragmentManager(),userId);
        mViewPager.setAdapter(pageAdapter);
    }



    /**
     * tabIndex is a RadioButton view id. The chosen tab gets 18sp and the others 14sp, and any
     * unknown id does nothing.
     */
    private void switchTab(int tabIndex) {
        switch (tabIndex) {
            case R.id.invited_details_tab_commission:
                mViewPager.setCurrentItem(0);

                mTabCommission.setTextSize(18);
                mTabConsume.setTextSize(14);
                mTabLearning.setTextSize(14);
                break;
            case R.id.invited_details_tab_consume:
                mViewPager.setCurrentItem(1);

                mTabCommission.setTextSize(14);
                mTabConsume.setTextSize(18);
                mTabLearning.setTextSize(14);
                break;
            case R.id.invited_details_tab_learning:
                mViewPager.setCurrentItem(2);

                mTabCommission.setTextSize(14);
                mTabConsume.setTextSize(14);
                mTabLearning.setTextSize(18);
                break;
            default:
                break;
        }
    }

    /**
     * Runs through the debounced click listener that the binding class installs on
     * invited_header_back.
     */
    @OnClick(R.id.invited_header_back)
    public void onViewClicked() {
        finish();
    }

}
