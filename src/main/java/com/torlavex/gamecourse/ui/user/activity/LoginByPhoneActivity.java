/*
 * Hosts phone-number login. It sets a welcome line from the cached app name and makes the close
 * icon finish the activity. It also adds a LoginControlFragment in phone-login mode, unless one
 * has already been restored.
 */
package com.torlavex.gamecourse.ui.user.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;

public class LoginByPhoneActivity extends BaseNoInjectActivity {

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_login_by_phone;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initViews() {
        AppCompatTextView tvWelcome = findViewById(R.id.login_tv_welcome_desc);
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        if (cacheData != null){
            // With no cached project info, the welcome text stays as the layout sets it.
            tvWelcome.setText(String.format("欢迎来到%s", cacheData.getName()));
        }
        findViewById(R.id.login_img_close).setOnClickListener(view -> finish());
        //手机号验证页面
        if (getSupportFragmentManager().findFragmentByTag(LoginControlFragment.class.getSimpleName()) != null) {
            // Same guard as in BindWechatActivity: a restored fragment under this tag is kept
            // instead of adding a duplicate.
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.login_container_content,
                LoginControlFragment.newInstance(LoginControlFragment.TYPE_LOGIN_PHONE),
                LoginControlFragment.class.getSimpleName());
        // Commits at once, and still succeeds if the activity state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void initData() {

    }
}
