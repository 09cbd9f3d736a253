/*
 * Runs the app's main screen: a four-page ViewPager driven by a five-tab bottom bar. The middle
 * tab opens a separate activities list instead of a page. After setup it checks for a new version,
 * loads user info and, for a logged-in user, sets the push alias and connects to chat. It also
 * shows the unread chat count as a badge on the second tab. Any successful user-info load runs the
 * same login sync again. The fromLogin and aliasSet flags ensure the home reload and the alias
 * save each happen once.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import com.torlavex.gamecourse.ui.media.fragment.ChatListFragment;
import com.torlavex.gamecourse.ui.news.NewsFragment;
import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.component.tab.LoveBottomNavigation;
import com.torlavex.library.component.upgrade.UpdateAppAlterDialog;

import app.chat.ChatManager;
import app.chat.ConnectionCallback;
import app.activity.ActivityStack;
import app.home.item.MainTabAdapter;
import app.store.PreferenceHelper;
import app.store.UserCache;
import app.util.ToastUtils;

import javax.inject.Inject;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.List;

import app.log.Logger;

/**
 * Pages and tabs are not one to one. Tabs 0, 1, 3 and 4 map to pages 0, 1, 2 and 3, and tab 2 only
 * launches ActivitiesListActivity.
 */
public class MainActivity extends BaseActivity {

    // ==================== ViewModel & Injection ====================

    public MainViewModel mainViewModel;
    public UserInfoViewModel userInfoViewModel;

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public ChatManager rongManager;

    // ==================== UI Bindings ====================

    @BindView(R.id.main_view_pager)
    public ViewPager mVpContent;
    @BindView(R.id.main_container_bottom_navigation)
    public LoveBottomNavigation mContainerBottomNavigation;

    // ==================== 初始化标志 ====================

    /** 是否从登录页跳转而来 */
    public boolean fromLogin;
    /** 极光别名是否已设置 */
    public boolean aliasSet;
    public final int startTab = 0;
    /** 融云登录重试次数 */
    public int loginRetryCount = 0;

    // ==================== 工具实例 ====================

    public MainTabAdapter bottomNavAdapter;
    public long lastBackPressTime = 0;

    // ==================== 融云消息监听 ====================

    public IUnReadMessageObserver unreadObserver = new IUnReadMessageObserver() {
        // Registered in onPostInit for every conversation type, so count is the unread total
        // across all of them.
        @Override
        public void onCountChanged(int count) {
            Logger.debug("未读消息数量：%s", count);
            // The null check skips updates that arrive before initViews has built the tab adapter.
            if (bottomNavAdapter != null) {
                // The badge is on the tab at index 1, the one that opens the chat page. The cast
                // only works if MainTabAdapter puts a BadgeTabItem in that slot.
                MainTabAdapter.BadgeTabItem badgeTabItem = (MainTabAdapter.BadgeTabItem)
                        bottomNavAdapter.getTabs().get(1);
                badgeTabItem.setBadgeCount(count);
                mContainerBottomNavigation.updateTabs();
            }
        }
    };

    // ==================== BaseActivity 模板方法 ====================

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 初始化状态栏沉浸
     */
    @Override
    public void initImmersionBar() {
        // Kept in a field because onPageSelected reconfigures this same instance on each page
        // change.
        immersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.4f);
        immersionBar.init();
    }

    /**
     * 初始化视图：ViewPager + FragmentPagerAdapter + BottomNavigation + 页面切换样式
     */
    @Override
    public void initViews() {
        bottomNavAdapter = new MainTabAdapter(getApplicationContext());

        // A limit of 4 is at least the three neighbours any page can have, so all four pages stay
        // alive once they have been created.
        mVpContent.setOffscreenPageLimit(4);
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getCount returns 4, so the pager only asks for positions 0 to 3, and the null
                // return is never reached.
                if (position == 0) {
                    return new HomeFragment2();
                } else if (position == 1) {
                    return new ChatListFragment();
                } else if (position == 2) {
                    return new NewsFragment();
                } else if (position == 3) {
                    return new PersonalCenterFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                return 4;
            }
        });

        // 页面切换时切换状态栏样式
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no-op
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 to 2 use a white bar with dark icons. Page 3, the personal center, uses
                // the primary colour with light icons.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        immersionBar.statusBarColor(R.color.white)
                                .statusBarDarkFont(true, 0.4f)
                                .fitsSystemWindows(true)
                                .init();
                        break;
                    case 3:
                        immersionBar.statusBarColor(R.color.colorPrimary)
                                .fitsSystemWindows(true)
                                .statusBarDarkFont(false)
                                .init();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no-op
            }
        });

        mContainerBottomNavigation.setAdapter(bottomNavAdapter);
        mContainerBottomNavigation.setOnTabCheckListener((v, beforePosition, position) -> {
            Logger.debug("beforePosition %s   position:%s", beforePosition, position);
            switch (position) {
                case 0:
                    mVpContent.setCurrentItem(0, false);
                    break;
                case 1:
                    // If requireLogin returns true, the pager and the bar go back to the first
                    // tab, so the chat page is not shown.
                    if (UserCache.requireLogin(MainActivity.this)) {
                        mVpContent.setCurrentItem(0, false);
                        mContainerBottomNavigation.setCurrentItem(0);
                    } else {
                        mVpContent.setCurrentItem(1, false);
                    }
                    break;
                case 2:
                    // The bar is reset to the previous tab so the activities tab never stays
                    // selected.
                    mContainerBottomNavigation.setCurrentItem(beforePosition);
                    // 活动 Tab 没有对应页面，其后的 Tab 对应的页面位置需减一
                    int curPosition = beforePosition >= 2 ? beforePosition - 1 : beforePosition;
                    mVpContent.setCurrentItem(curPosition, false);
                    launchActivity(ActivitiesListActivity.class);
                    break;
                case 3:
                    // Tab 3 comes after the activities tab, so it maps one page lower, to page 2.
                    mVpContent.setCurrentItem(2, false);
                    break;
                case 4:
                    if (UserCache.requireLogin(MainActivity.this)) {
                        mContainerBottomNavigation.setCurrentItem(0);
                        mVpContent.setCurrentItem(0, false);
                    } else {
                        mVpContent.setCurrentItem(3, false);
                    }
                    break;
            }
        });
    }

    /**
     * 启动后：检查版本更新、保存用户信息、按需加载用户信息、处理登录跳转标志、同步登录状态并注册未读消息监听
     */
    @Override
    public void onPostInit() {
        // checkVersion and the later calls report through observers registered in initData, so
        // initData must already have run.
        mainViewModel.checkVersion();
        userInfoViewModel.saveUserInfo();
        Logger.debug("rongCloudLogin: setUpData");
        // The sync below may start a second user-info load when no cached user exists.
        if (!UserCache.isLoggedOut()) {
            userInfoViewModel.loadUserInfo();
        }
        // Only the presence of "type" matters. startFromLogin puts 0, but its value is never read.
        fromLogin = getIntent().hasExtra("type");
        Logger.info("setUpData mIsFromLogin %s", fromLogin);

        // Together with the guard in syncLoggedInUser, the alias and user id are saved once
        // per activity instance.
        aliasSet = false;
        syncLoggedInUser();
        rongManager.addUnreadObserver(unreadObserver, Conversation.ConversationType.values());
    }

    /**
     * 初始化数据：设置用户信息加载回调、登录状态回调、版本检查回调
     */
    @Override
    public void initData() {
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);

        // A successful user-info load re-enters syncLoggedInUser, which is how a missing
        // cached user is resolved.
        userInfoViewModel.getUserInfoResult().observe(this, (state) -> {
            // Only a successful load re-enters the sync. Loading and error states are ignored
            // here.
            if (state.isSuccess()) {
                Logger.debug("rongCloudLogin: onGetUserInfoResult");
                syncLoggedInUser();
            }
        });

        mainViewModel.observeLoginState().observe(this, (state) -> {
            // The loading dialog is closed on both error and success. On success a new user-info
            // load starts, which leads back into syncLoggedInUser.
            if (state.isLoading()) {
                showDialog();
            } else if (state.isError()) {
                dismissDialog();
                ToastUtils.showToast(state.getMessage());
            } else if (state.isSuccess()) {
                dismissDialog();
                userInfoViewModel.loadUserInfo();
            }
        });

        mainViewModel.observeVersionInfo().observe(this, (versionBean) -> {
            if (versionBean != null) {
                Logger.debug(versionBean.toString());
                // A dialog is shown only when a non-null result reports a newer version for this
                // context.
                if (versionBean.isHaveNewVersion(getApplicationContext())) {
                    UpdateAppAlterDialog.showDefault(this, versionBean.getCode(),
                            versionBean.getUrl(), versionBean.getDesc(), true);
                }
            }
        });
    }

    /**
     * 双击返回退出（2秒内连按两次返回键）
     */
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the app: ActivityStack.restartApp finishes every
        // activity and ends the process.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            ActivityStack.getInstance().restartApp(this);
        } else {
            ToastUtils.showToast(getString(R.string.main_text_exit_hint));
            // For example, a press at 10000 ms and another at 11500 ms (1500 ms apart) exit. If
            // the second comes at 12500 ms, the hint shows again and the timer restarts. The
            // starting value of 0 makes the first press always show the hint.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        if (rongManager != null) {
            // Removed before super.onDestroy so the chat manager stops calling into a destroyed
            // activity's views.
            rongManager.removeUnreadObserver(unreadObserver);
        }
        super.onDestroy();
    }

    /**
     * 处理新 Intent：支持从外部跳转并直接定位到指定页面位置
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info("==========onNewIntent==========mIsFormLogin  %s", intent.hasExtra("type"));

        // Arriving from login again sets the flag and reloads user info. The success observer then
        // reaches syncLoggedInUser, which refreshes the home page once.
        if (intent.hasExtra("type")) {
            fromLogin = true;
            userInfoViewModel.loadUserInfo();
        }
        // -1 means the extra is absent. The value is used as a ViewPager page index (0 to 3), not
        // as a bottom-tab index.
        int position = intent.getIntExtra("position", -1);
        if (position != -1) {
            mVpContent.setCurrentItem(position, false);
        }
    }

    // ==================== Private Methods ====================

    /**
     * 用户登录后同步：设置极光别名、从登录页进入时刷新首页、登录融云
     */
    private void syncLoggedInUser() {
        // Logged out: nothing is synced and nothing is loaded.
        if (UserCache.isLoggedOut()) {
            return;
        }
        UserBean user = UserCache.create().getLastUser();
        // With no cached user, the method falls to the else branch and asks for user info. Its
        // success observer calls this method again.
        if (user != null) {
            // aliasSet is reset only in onPostInit, so repeat syncs from later user-info loads
            // skip the alias and the user-id save.
            if (!aliasSet) {
                aliasSet = true;
                JPushInterface.setAlias(getApplicationContext(), 0, user.getId());
                mainViewModel.saveUserId(user.getId());
            }

            if (fromLogin) {
                // Cleared before the search so later syncs skip it, even if no HomeFragment2 is
                // attached yet.
                fromLogin = false;
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HomeFragment2) {
                        Logger.debug("============调用刷新了熬");
                        HomeFragment2 home = (HomeFragment2) fragment;
                        home.reloadChildLists();
                        break;
                    }
                }
            }

            // The first time the stored flag is unset, it is set and checkLogin runs instead of
            // connecting. Success there reloads user info and re-enters this method, which then
            // takes the connect branch.
            if (!PreferenceHelper.getInstance().getBoolean("resetRongAppToken")) {
                PreferenceHelper.getInstance().putValue("resetRongAppToken", true);
                mainViewModel.checkLogin();
            } else {
                loginRongCloud(user.getRcToken());
            }
        } else {
            userInfoViewModel.loadUserInfo();
        }
    }

    /**
     * 登录融云连接，失败时自动重试（错误码 31008，最多重试5次）
     * @param token 融云用户 Token
     */
    private void loginRongCloud(String token) {
        rongManager.connect(token, new ConnectionCallback<String>() {
            @Override
            public void onSuccess(String success) {
                Logger.debug("登录成功：%s", success);
            }

            @Override
            public void onError(int code) {
                Logger.debug("登录失败 错误码：%s", code);
                // Only error 31008 triggers a retry. The counter is checked before it grows and is
                // never reset, so errors at counts 0 to 4 give at most five retries.
                if (code == 31008) {
                    if (loginRetryCount < 5) {
                        loginRongCloud(token);
                    }
                    loginRetryCount++;
                }
            }
        });
    }

    // ==================== Navigation ====================

    /**
     * 从登录页跳转到 MainActivity（带 "type" 标志参数）
     * @param context Activity 上下文
     */
    public static void startFromLogin(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    /**
     * 跳转到 MainActivity 并指定要显示的页面位置
     * @param context  Activity 上下文
     * @param position ViewPager 页面位置
     */
    public static void startAtPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
