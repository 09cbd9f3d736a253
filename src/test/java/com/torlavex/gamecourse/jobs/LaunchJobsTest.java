/*
 * Robolectric tests cover the app's start: the first-run splash with its banner, privacy agreement
 * and device registration, the returning splash countdown, the session set up after login, the
 * update offer and download, the home page and its tabs, the exit on a double back press, and the
 * app's injection. Helpers seed preferences as a completed first launch leaves them, set the
 * installed versionCode through the package manager shadow, read the model behind a Glide request
 * by reflection, and check that views lie inside a phone-sized window. The update tests set the
 * installed version to 0 to get the offer and to 1 to get none.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.SplashActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginByPhoneActivity;
import com.torlavex.library.component.upgrade.UpdateApkIntentService;
import com.torlavex.library.component.upgrade.UpdateAppAlterDialog;

import app.activity.ActivityStack;
import app.common.base.util.download.DownloadHelper;
import app.store.PreferenceHelper;
import cn.jpush.android.api.JPushInterface;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Launch, first run, session bootstrap, update check, home page, exit. */
public class LaunchJobsTest extends AppTestBase {

    static PreferenceHelper prefs() {
        return PreferenceHelper.getInstance();
    }

    /** The url a Glide request on this view was made for. */
    static Object glideModel(ImageView v) throws Exception {
        // Glide stores its request in the view's tag under its own id; a missing tag fails the
        // test.
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull("no image request", request);
        // The names are tried in order on the current object, and each one present replaces the
        // object with that field's value, so a request that wraps another is unwrapped step by
        // step down to its model. Names absent at a step are skipped; if none match, the request
        // itself is returned.
        for (String name : new String[]{"full", "primary", "model"}) {
            try {
                Field f = request.getClass().getDeclaredField(name);
                f.setAccessible(true);
                request = f.get(request);
            } catch (NoSuchFieldException e) {
                // not a field of this request kind
            }
        }
        return request;
    }

    static void installedVersion(int code) {
        // The shadow's package info is the object the app's package manager reports, so changing
        // versionCode changes the version the update check compares.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionCode = code;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Only top-level fragments are searched, which covers HomeFragment2 and the update dialog
        // fragment; the result is null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /** Lays the window out at a phone's display (1080x2160 px); each view has a size there and lies on the screen. */
    static void assertOnPhoneScreen(View... views) {
        // Every view is assumed to share the first view's window, which is measured and laid out
        // once at 1080 x 2160.
        View root = views[0].getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Only the top-left corner is checked against the display edge, together with a
            // non-zero size, so a view may still run past the right or bottom edge.
            assertTrue(v + " at " + at[0] + "," + at[1], v.getWidth() > 0 && v.getHeight() > 0 && at[0] < 1080 && at[1] < 2160);
        }
    }

    /** MainActivity as the splash leaves it: the device is registered first. */
    static MainActivity main() throws Exception {
        // A device is registered first only when none is stored, as the splash would have done.
        if (prefs().getString("deviceId").isEmpty()) returningInstall();
        // No intent is passed, so MainActivity starts with its defaults.
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** A returning install: registered device and cached project info, as the first launch leaves them. */
    static void returningInstall() throws Exception {
        // firstEntryApp true records the agreement as accepted.
        prefs().putValue("firstEntryApp", true);
        // The registration is a form post; its response's data holds the new deviceId.
        JsonObject device = post("public/api/registerDevice", "model=x&platform=MOBILE&system=35", null);
        prefs().putValue("deviceId", device.getAsJsonObject("data").get("deviceId").getAsString());
        // The platform info is stored as JSON text, which the splash later reads for the startup
        // image.
        prefs().putValue("projectInfo", post("public/api/platform/info", "", null).get("data").toString());
    }

    // First launch
    @Test
    public void firstLaunchSwipesAgreesRegistersAndEnters() throws Exception {
        // On a fresh install the splash shows its banner, with the entry button hidden until the
        // last page.
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        assertEquals(View.GONE, a.mBtnEntry.getVisibility());
        // Moving to page 1 and then page 2 without animation reaches the page that reveals the
        // button.
        a.mLoveBanner.setCurrentItem(1, false);
        a.mLoveBanner.setCurrentItem(2, false);
        // Page-change callbacks are delivered on the main looper, so it is drained before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.mBtnEntry.getVisibility());

        // The agreement dialog is already up from the start of the splash.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Agreeing saves the flag at once and then registers the device and fetches platform info
        // asynchronously.
        agreement.findViewById(R.id.tv_sure).performClick();
        assertTrue(prefs().getBoolean("firstEntryApp"));
        // The wait covers four stored values: the device id, the project info and both app keys.
        await(() -> !prefs().getString("deviceId").isEmpty() && !prefs().getString("projectInfo").isEmpty()
                && !prefs().getString("rongCloudAppKey").isEmpty() && !prefs().getString("wechatAppKey").isEmpty());
        assertTrue(prefs().getString("deviceId").startsWith("dev-"));
        assertEquals("rongkey000", prefs().getString("rongCloudAppKey"));
        assertEquals("wx0000000000000000", prefs().getString("wechatAppKey"));
        assertTrue(prefs().getString("projectInfo").contains("startup.png"));

        // Entry starts MainActivity and finishes the splash.
        a.mBtnEntry.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        // visible() is not needed, since the agreement dialog shows after setup alone.
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling the agreement closes the splash with a toast and stores nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        assertEquals("您必须同意隐私权限才能正常使用应用", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("firstEntryApp"));
        assertEquals("", prefs().getString("deviceId"));
    }

    // Returning launch
    @Test
    public void returningLaunchShowsStartupImageThenCountsDownIntoMain() throws Exception {
        returningInstall();
        // With the agreement accepted, the splash shows the startup image instead of the banner.
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        assertEquals(View.GONE, a.mLoveBanner.getVisibility());
        assertEquals(View.GONE, a.mBtnEntry.getVisibility());
        assertEquals(View.VISIBLE, a.mTvBreak.getVisibility());
        // The image is requested from the startup URL that the platform info names.
        assertEquals(StubServerUrl.files() + "startup.png", glideModel(a.mImgAdvertisement));
        // After 1.1 s the countdown label shows 2 or 3 in parentheses, and no screen has started
        // yet.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(a.mTvBreak.getText().toString().matches("\\([23]\\)跳过"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Three seconds later the countdown has ended: the label drops its number and MainActivity
        // starts.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("跳过", a.mTvBreak.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // a returning launch registers the device that the first launch failed to register
    @Test
    public void returningLaunchRegistersTheDeviceWhenTheFirstRegistrationFailed() throws Exception {
        // The agreement is recorded but no deviceId is stored, as when the first registration
        // failed.
        prefs().putValue("firstEntryApp", true);
        Robolectric.buildActivity(SplashActivity.class).setup().visible();
        // The splash registers again, and a "dev-" id appears.
        await(() -> prefs().getString("deviceId").startsWith("dev-"));
    }

    @Test
    public void skipEntersAtOnceAndTheCountdownDoesNotEnterAgain() throws Exception {
        returningInstall();
        // The controller is kept so the splash can be taken through pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<SplashActivity> c =
                Robolectric.buildActivity(SplashActivity.class).setup().visible();
        SplashActivity a = c.get();
        a.mTvBreak.performClick();
        // The skip tap starts a screen at once, and this check removes that intent from the queue.
        assertNotNull(shadowOf(a).getNextStartedActivity());
        // Destroying the splash before the countdown ends must cancel its pending entry.
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // Five seconds cover the whole countdown, and no second start is queued.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Session bootstrap after login
    @Test
    public void sessionBootstrapAfterLogin() throws Exception {
        // The token is kept to query the server as u1 later.
        String token = logIn("13800000001");
        // the IM and push stand-ins are process-wide: start from another session
        JPushInterface.setAlias(null, 0, null);
        // The client is first connected as another user, so the wait below can see the bootstrap
        // reconnect it as u1.
        RongIMClient.getInstance().connect("someone", new RongIMClient.ConnectCallback() {
            @Override public void onSuccess(String userId) { }
            @Override public void onError(RongIMClient.ErrorCode errorCode) { }
        });
        MainActivity m = main();
        // The bootstrap connects the IM client as u1, stores the user info, saves the IM app key
        // and sets the push alias to u1.
        await(() -> "u1".equals(RongIMClient.getInstance().getCurrentUserId()));
        assertTrue(prefs().getString("userInfo").contains("\"u1\""));
        await(() -> "rongkey000".equals(prefs().getString("rongCloudAppKey")));
        assertEquals("u1", JPushInterface.getAlias());
        assertEquals("u1", m.mainViewModel.localStore.userId);
        // The server records a last_login for u1 when the session starts.
        assertFalse(post("user/api/user/get", "", token).getAsJsonObject("data").get("last_login").getAsString().isEmpty());

        // A private text message to u1 should raise the unread badge on the second navigation
        // item.
        Message msg = Message.obtain("u1", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi"));
        RongIMClient.getInstance().sendMessage(msg, null, null, new io.rong.imlib.IRongCallback.ISendMessageCallback() {
            @Override public void onAttached(Message message) { }
            @Override public void onSuccess(Message message) { }
            @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) { }
        });
        // The message callbacks reach the UI on the main looper, so it is drained before reading
        // the badge.
        ShadowLooper.idleMainLooper();
        TextView badge = ((ViewGroup) m.mContainerBottomNavigation.getChildAt(1)).findViewById(R.id.main_item_tv_bat_message_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    // Update check
    @Test
    public void updateCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        // Version 0 is older than the one the server offers, so an update is offered.
        installedVersion(0);
        MainActivity m = main();
        // The dialog is a fragment added once the version info arrives, so the test polls for it.
        await(() -> fragment(m, UpdateAppAlterDialog.class) != null);
        UpdateAppAlterDialog dialog = fragment(m, UpdateAppAlterDialog.class);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertTrue(alert.isShowing());
        assertEquals("Current version", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts the download service without waiting for user input.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateApkIntentService.class.getName(), start.getComponent().getClassName());
        assertEquals(StubServerUrl.files() + "app.apk", start.getStringExtra("spec"));
        // The expected path is the one DownloadHelper gives for version 1, the offered version.
        String local = DownloadHelper.getLocalPath(m, 1);
        assertEquals(local, start.getStringExtra("localFilePath"));

        // The service is built from the started intent, and its work runs synchronously on the
        // test thread.
        UpdateApkIntentService service = Robolectric.buildService(UpdateApkIntentService.class, start).create().get();
        service.onHandleIntent(start);
        // After the download the file exists at the local path, and the service opens it with an
        // install view intent typed as an APK.
        assertTrue(new File(local).exists());
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    // an update dialog restored with its recreated screen still downloads on confirm
    @Test
    public void updateDialogRestoredAfterRecreationStillDownloads() throws Exception {
        // Any FragmentActivity can host the dialog; the login screen is used here.
        org.robolectric.android.controller.ActivityController<LoginByPhoneActivity> c = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
        // The dialog is shown for version 1 with the download URL and the message; the final
        // argument is true.
        UpdateAppAlterDialog.showDefault(c.get(), 1, StubServerUrl.files() + "app.apk", "Current version", true);
        ShadowLooper.idleMainLooper();
        // recreate() rebuilds the activity, and its fragment manager restores the dialog, which
        // must still start the download.
        UpdateAppAlterDialog restored = fragment(c.recreate().get(), UpdateAppAlterDialog.class);
        ((AlertDialog) restored.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpdateApkIntentService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void noUpdateDialogWhenTheInstalledVersionIsCurrent() throws Exception {
        // At version 1 the installed app matches the server's offer.
        installedVersion(1);
        MainActivity m = main();
        // The version info has arrived, yet no update dialog was added.
        await(() -> m.mainViewModel.observeVersionInfo().getValue() != null);
        assertNull(fragment(m, UpdateAppAlterDialog.class));
    }

    // The home page
    @Test
    public void homePageShowsLogoBannerHintBadgeAndItsTabs() throws Exception {
        logIn("13800000001");
        installedVersion(1);
        // The search hint position starts at 12.
        prefs().putValue("defaultSearchPosition", 12);
        MainActivity m = main();
        HomeFragment2 home = fragment(m, HomeFragment2.class);
        // The wait needs the banner adapter, the unread badge and the search hint, since all three
        // load separately.
        await(() -> home.mBanner.adapter != null && home.mTvMessageNumber.getVisibility() == View.VISIBLE
                && home.mTvGoSearch.getText().length() > 0);
        assertEquals(2, home.mBanner.adapter.getItemCount());
        assertEquals("2", home.mTvMessageNumber.getText().toString());
        assertEquals("基本面和技术面", home.mTvGoSearch.getText().toString());
        // Showing the hint advances the stored position by one, from 12 to 13.
        assertEquals(13, prefs().getInt("defaultSearchPosition"));
        // Glide may issue the logo request after the other data, so reading it is retried, and a
        // missing request counts as not yet loaded.
        await(() -> {
            try { return (StubServerUrl.files() + "logo.png").equals(glideModel(home.mImgLogo)); }
            catch (Exception e) { return false; }
        });

        ViewGroup nav = m.mContainerBottomNavigation;
        assertEquals(5, nav.getChildCount());
        // The five navigation items, the search field, the notice icon and the four home tabs must
        // all lie within a phone's window.
        assertOnPhoneScreen(nav.getChildAt(0), nav.getChildAt(1), nav.getChildAt(2), nav.getChildAt(3), nav.getChildAt(4),
                home.mTvGoSearch, home.getView().findViewById(R.id.home_img_notice), home.getView().findViewById(R.id.home_radio_tab_course),
                home.getView().findViewById(R.id.home_radio_tab_group), home.getView().findViewById(R.id.home_radio_tab_product),
                home.getView().findViewById(R.id.home_radio_tab_work_together));

        // Each tab is paired with the page it shows; checking the course tab last also shows that
        // the pager can move back to page 0.
        int[] tabs = {R.id.home_radio_tab_group, R.id.home_radio_tab_product, R.id.home_radio_tab_work_together, R.id.home_radio_tab_course};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            home.mHomeRadioGroup.check(tabs[i]);
            assertEquals(pages[i], home.mVpContent.getCurrentItem());
        }
    }

    @Test
    public void loginOnlyTabsSendAGuestToLoginAndFallBackHome() throws Exception {
        // At version 1 no update dialog gets in the way.
        installedVersion(1);
        MainActivity m = main();
        HomeFragment2 home = fragment(m, HomeFragment2.class);
        // A guest is sent to login on the cooperation tab, and the course tab is checked again.
        home.mHomeRadioGroup.check(R.id.home_radio_tab_work_together);
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.home_radio_tab_course, home.mHomeRadioGroup.getCheckedRadioButtonId());
        assertEquals(0, home.mVpContent.getCurrentItem());

        // Navigation item 1 also needs login and leaves the pager on page 0, while item 3 opens
        // page 2 for a guest.
        m.mContainerBottomNavigation.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, m.mVpContent.getCurrentItem());
        m.mContainerBottomNavigation.getChildAt(3).performClick();
        assertEquals(2, m.mVpContent.getCurrentItem());
    }

    @Test
    public void anExpiredTokenOnTheUnreadCountAsksForLoginAgain() throws Exception {
        installedVersion(1);
        // With an expired token the unread-count request fails, which shows the login toast.
        prefs().putValue("token", "expired");
        MainActivity m = main();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Intent next;
        boolean login = false;
        // Several screens may have started, so the whole queue is drained and login must be among
        // them.
        while ((next = shadowOf(m).getNextStartedActivity()) != null) {
            login |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(login);
    }

    // Double back press to exit
    @Test
    public void doubleBackPressExitsThroughActivityStack() throws Exception {
        installedVersion(1);
        MainActivity m = main();
        // The first back press only warns with a toast.
        m.onBackPressed();
        assertEquals(m.getString(R.string.main_text_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());

        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        try {
            // checkPermission allows everything so the test can run, while checkExit records the
            // exit status and throws, so System.exit cannot end the test JVM.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission perm) { }
                @Override public void checkExit(int status) {
                    exit[0] = status;
                    throw new SecurityException("exit trapped");
                }
            });
        } catch (UnsupportedOperationException e) {
            // JVMs that refuse to install a SecurityManager skip the test rather than fail it.
            Assume.assumeNoException(e);
        }
        try {
            // The second press exits; the finally block restores the previous manager even if the
            // press throws.
            m.onBackPressed();
        } finally {
            System.setSecurityManager(before);
        }
        // The exit finished the activity, emptied the activity stack and asked for status 0.
        assertTrue(m.isFinishing());
        assertEquals(0, ActivityStack.getInstance().getActivityCount());
        assertEquals(0, exit[0]);
    }

    // App.onCreate completes behind its guard; activities and fragments get their factory.
    @Test
    public void appStartsBehindItsGuardAndScreensGetTheirInjectedFactory() throws Exception {
        // The test application is the app's own App class.
        App app = (App) RuntimeEnvironment.getApplication();
        assertFalse(app.isDebuggable());
        assertSame(app, App.getAppContext());
        // The injector exists once onCreate has finished.
        assertNotNull(app.injector);
        installedVersion(1);
        MainActivity m = main();
        // The activity's factory, IM manager and view model are injected before it is used, and
        // the home fragment also gets its own factory and the main view model.
        assertNotNull(m.viewModelFactory);
        assertNotNull(m.rongManager);
        assertNotNull(m.mainViewModel);
        HomeFragment2 home = fragment(m, HomeFragment2.class);
        assertNotNull(home.viewModelFactory);
        assertNotNull(home.mainViewModel);
    }

    static final class StubServerUrl {
        /**
         * Static files are served under "files/" at the stub server's base URL.
         */
        static String files() {
            return stubserver.StubServer.baseUrl() + "files/";
        }
    }
}
