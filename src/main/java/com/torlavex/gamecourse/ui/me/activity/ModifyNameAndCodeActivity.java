/*
 * Edit screen that collects an invite code from a text field and, on save, sends the trimmed text
 * through ModifyUserInfoViewModel.updateSignature. The header labels are set in initViews, and the
 * invite-code title, hint and note in onPostInit. The observer on the view model's user info state
 * shows a dialog while loading and toasts the message on error. Otherwise it reloads user info,
 * toasts success and closes the screen.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.widget.SuperEditTexts;

import app.util.ToastUtils;

import javax.inject.Inject;

public class ModifyNameAndCodeActivity extends BaseActivity {

    @BindView(R.id.modify_info_header_cancel)
    public AppCompatTextView mHeaderCancel;
    @BindView(R.id.modify_info_header_btn_send)
    public AppCompatButton mHeaderBtnSend;
    @BindView(R.id.modify_info_header_title)
    public AppCompatTextView mHeaderTitle;
    @BindView(R.id.modify_info_et_content)
    public SuperEditTexts mEtContent;
    @BindView(R.id.modify_tv_hint_code)
    public AppCompatTextView mTvHintCode;


    public UserInfoViewModel userInfoViewModel;
    public ModifyUserInfoViewModel modifyUserInfoViewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_modiy_name_or_code;
    }

    @Override
    public void initViews() {
        mHeaderCancel.setText("取消");
        mHeaderBtnSend.setText("保存");
    }

    @Override
    public void onPostInit() {
        // The title, the field hint and the note under the field all refer to the invite code.
        mHeaderTitle.setText("设置邀请码");
        mEtContent.setHint("请填写邀请码");
        mTvHintCode.setText("邀请码只能填写一次");
    }

    @Override
    public void initData() {
        modifyUserInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ModifyUserInfoViewModel.class);

        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(UserInfoViewModel.class);

        modifyUserInfoViewModel
                .getUserInfoLiveData()
                .observe(this, new Observer<UIState<Object>>() {
                    @Override
                    public void onChanged(UIState<Object> state) {
                        // Any state that is neither loading nor error is treated as success; the
                        // avatar screen checks isSuccess explicitly instead.
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else {
                            // Reloads user info so the saved value is fetched again, then
                            // dismisses the dialog and closes the screen.
                            userInfoViewModel.loadUserInfo();
                            dismissDialog();
                            ToastUtils.showToast("修改邀请码成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Cancel closes without saving. Save only hands off to the view model, and the screen closes
     * once the observer sees a non-loading, non-error state.
     */
    @OnClick({R.id.modify_info_header_cancel,
            R.id.modify_info_header_btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_info_header_cancel:
                finish();
                break;
            case R.id.modify_info_header_btn_send:

                // The trimmed text is sent as is, so an empty or all-space field results in a call
                // with an empty string.
                modifyUserInfoViewModel.updateSignature(mEtContent.getText().toString().trim());
                break;
        }
    }
}
