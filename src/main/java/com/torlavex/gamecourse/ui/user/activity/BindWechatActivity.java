/*
 * Shows the WeChat binding screen. It loads the cached project logo into the header and makes the
 * close icon finish the activity. On first creation it adds a LoginControlFragment in bind mode to
 * the content container. Callers open the screen through start, which puts the WeChat user info
 * into the launching intent.
 */
package com.torlavex.gamecourse.ui.user.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;

import app.image.loader.ImageLoadHelper;

public class BindWechatActivity extends BaseNoInjectActivity {

    public static final int MODE_WECHAT = 0;
    public static final int MODE_PHONE = 1;
    public int mode;

    /**
     * Filled by BindWechatActivity_ViewBinding when the layout is bound, and set back to null by
     * its unbind.
     */
    @BindView(R.id.login_img_logo)
    public AppCompatImageView mImgLogo;


    @Override
    public int getLayoutId() {
        return R.layout.user_activity_bind_wechat;
    }

    @Override
    public void onPostInit() {
        ProjectInfoBean cacheData = ProjectInfoBean.getCacheData();
        // With no cached project info the logo is never loaded, so the view keeps whatever the
        // layout gives it.
        if (cacheData != null){
            ImageLoadHelper.loadActivityImage(this, R.drawable.ic_img_place_holder, mImgLogo, cacheData.getLoginLogo());
        }
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status bar icons over a white bar, with the content fitted below the system
        // bars.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.4f)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.login_img_close).setOnClickListener(view -> finish());
        //手机号验证页面
        if (getSupportFragmentManager().findFragmentByTag(LoginControlFragment.class.getSimpleName()) != null) {
            // After a rotation or a restore from saved state, the fragment manager already holds a
            // fragment under this tag, and adding another would stack a second copy in the
            // container.
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Argument TYPE_BIND_WECHAT has the same value as MODE_WECHAT, and LoginByPhoneActivity
        // passes TYPE_LOGIN_PHONE. The tag is the class simple name, so a lookup by that tag finds
        // this instance.
        transaction.add(R.id.login_container_content,
                LoginControlFragment.newInstance(LoginControlFragment.TYPE_BIND_WECHAT),
                LoginControlFragment.class.getSimpleName());
        // Runs the add at once rather than on a later pass, and does not throw if the activity
        // state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    public static void start(Context context, WechatUserInfoBean bean){
        Intent intent = new Intent(context, BindWechatActivity.class);
        intent.putExtra("wechatUserBean", bean);
        context.startActivity(intent);
    }
}
