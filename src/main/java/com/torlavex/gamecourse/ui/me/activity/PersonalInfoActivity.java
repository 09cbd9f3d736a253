/*
 * Lets the user view and edit name, region, birthday and sex, with links to change the head
 * portrait and to enter an invitation code. The form is filled from the UserCache LiveData. Region
 * and birthday are then changed through pickers, and the picked region parts are kept in the
 * province, city and area fields. Save passes everything to ModifyUserInfoViewModel.updateProfile,
 * and that model's UIState LiveData drives a progress dialog, an error toast, or on success a
 * reload through UserInfoViewModel followed by closing the screen. Both view models are created in
 * initData, so clicks that use modifyUserInfoViewModel depend on initData having run first.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.component.picker.city.PickCityDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.store.UserCache;
import app.util.DateUtils;
import app.util.ToastUtils;

import javax.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 个人信息
 */

public class PersonalInfoActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.personal_img_head_portrait)
    public AppCompatImageView mImgHeadPortrait;
    @BindView(R.id.personal_tv_user_name)
    public AppCompatEditText mEtUserName;
    @BindView(R.id.personal_tv_selected_area)
    public AppCompatTextView mTvSelectedArea;
    @BindView(R.id.personal_tv_selected_birthday)
    public AppCompatTextView mTvSelectedBirthday;
    @BindView(R.id.personal_gb_selected_sex)
    public RadioGroup mRgSelectedSex;
    @BindView(R.id.personal_container_invitation_code)
    public View mContainerInvitationCode;

    public ModifyUserInfoViewModel modifyUserInfoViewModel;
    public UserInfoViewModel userInfoViewModel;


    @OnClick({R.id.header_back,
            R.id.personal_container_head_portrait,
            R.id.personal_container_user_name,
            R.id.personal_container_invitation_code,
            R.id.personal_img_clear_user_name,
            R.id.personal_tv_selected_area,
            R.id.personal_tv_selected_birthday,
            R.id.personal_btn_save
    })
    public void onViewClicked(View view) {
        // Clicks that ViewUtils.isFastClick flags are dropped before any branch runs, on top of
        // the binding's own debouncing.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.header_back:
                // togo 返回
                finish();
                break;
            case R.id.personal_container_head_portrait:
                // togo 修改头像
                launchActivity(ModifyHeadPortraitActivity.class);
                break;
            case R.id.personal_container_invitation_code:
                // togo 填写邀请码
                if (TextUtils.isEmpty(modifyUserInfoViewModel.getUser().getInviter_id())) {
                    launchActivity(ModifyNameAndCodeActivity.class);
                }
                break;
            case R.id.personal_img_clear_user_name:
                mEtUserName.setText("");
                break;
            case R.id.personal_tv_selected_area:
                // togo 选择城市
                PickCityDialog dialog = new PickCityDialog(cityPickerListener);
                dialog.show(getSupportFragmentManager(), PickCityDialog.class.getSimpleName());
                break;
            case R.id.personal_tv_selected_birthday:
                // togo 选择生日
                Calendar startDate = Calendar.getInstance();
                // Selection runs from 1 January 1900 up to the current moment, which is held in
                // selectedDate and passed as the upper bound. endDate is moved back one year and
                // used as the date the wheel shows first.
                startDate.set(1900, Calendar.JANUARY, 1);
                Calendar endDate = Calendar.getInstance();
                final Calendar selectedDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, -1);
                new TimePickerBuilder(PersonalInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is written as yyyy-MM-dd into the TextView. Save later
                        // reads the value back from that view's text.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        mTvSelectedBirthday.setText(simpleDateFormat.format(date));
                    }
                }).setRangDate(startDate, selectedDate).setDate(endDate).build().show();
                break;
            case R.id.personal_btn_save:
                // togo 保存
                modifyUserInfoViewModel.updateProfile(mEtUserName.getText().toString(),
                        province,
                        city,
                        area,
                        mTvSelectedBirthday.getText().toString(),
                        mRgSelectedSex.getCheckedRadioButtonId() == R.id.personal_rb_sex_man ? 1 : 2);
                break;
            default:
                break;
        }
    }

    /**
     * Set only by cityPickerListener. Filling the form from the cached user shows the region text
     * but leaves these fields untouched.
     */
    public String province;
    public String city;
    public String area;

    public PickCityDialog.OnAddressPickedListener cityPickerListener = new PickCityDialog.OnAddressPickedListener() {
        @Override
        public void onAddressPicked(String province, String city, String area) {
            PersonalInfoActivity.this.province = province;
            PersonalInfoActivity.this.city = city;
            PersonalInfoActivity.this.area = area;
            // The parts are shown joined by dashes, so A, B and C are shown as A-B-C.
            mTvSelectedArea.setText(String.format("%s-%s-%s", province, city, area));
        }
    };

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {
        // Both view models come from the same injected factory and are scoped to this activity.
        modifyUserInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(ModifyUserInfoViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);

        modifyUserInfoViewModel
                .getUserInfoLiveData()
                .observe(this, new Observer<UIState<Object>>() {
                    @Override
                    public void onChanged(UIState<Object> state) {
                        // Loading shows the dialog, and both error and success dismiss it, so the
                        // dialog stays up until one of those states arrives.
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else if (state.isSuccess()) {
                            // On success the user info is requested again before the screen
                            // closes, so the saved values are fetched anew.
                            userInfoViewModel.loadUserInfo();
                            dismissDialog();
                            ToastUtils.showToast("修改成功");
                            finish();
                        }
                    }
                });

        UserCache.getUserLiveData()
                .observe(this, new Observer<UserBean>() {
                    @Override
                    public void onChanged(UserBean userBean) {
                        if (userBean == null) return;
                        ImageLoadHelper.loadActivityImageWithTransform(PersonalInfoActivity.this,
                                R.drawable.user_ic_placeholder,
                                new CircleCrop(),
                                mImgHeadPortrait,
                                userBean.getHeadPortrait());
                        mEtUserName.setText(userBean.getName());
                        // The invitation row is visible only while the user has no inviter id.
                        mContainerInvitationCode.setVisibility(TextUtils.isEmpty(userBean.getInviter_id()) ? View.VISIBLE : View.GONE);
                        // Any sex value other than 1 checks the woman button, so the group always
                        // has a checked button after this line.
                        mRgSelectedSex.check(userBean.getSex() == 1 ? R.id.personal_rb_sex_man : R.id.personal_rb_sex_woman);
                        // Region text is replaced only when a province is present; otherwise the
                        // view keeps its current text.
                        if (!TextUtils.isEmpty(userBean.getProvince())) {
                            mTvSelectedArea.setText(String.format("%s-%s-%s", userBean.getProvince(), userBean.getCity(), userBean.getArea()));
                        }

                        if (!TextUtils.isEmpty(userBean.getBirthday())) {
                            // DateUtils.toDateOnly converts the stored birthday into the text
                            // shown here, and save sends that displayed text back.
                            mTvSelectedBirthday.setText(DateUtils.toDateOnly(userBean.getBirthday()));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_personal_info;
    }

    @Override
    public void initViews() {
        headerTitle.setText("个人信息");
    }

    @Override
    public void onPostInit() {

    }
}
