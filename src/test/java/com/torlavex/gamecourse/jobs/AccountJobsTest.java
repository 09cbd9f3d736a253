/*
 * Drives the login and account flows through real activities and fragments under Robolectric, with
 * each request answered by the stub server, and checks results both on screen and by asking the
 * server directly with post. Before each test a device is registered and stored in the shared
 * preferences with an empty token, so every test starts logged out. The helpers chain together:
 * loginScreen builds a LoginActivity and records its controller in logins, phoneForm taps through
 * to the hosted LoginControlFragment, and codeIn fills that form with the code StubServer holds
 * for the phone. started reads the application's queue of started activities and discards what it
 * passes, so each lookup consumes the entries before its match. WeChat replies are built by
 * wechatAnswer and fed straight into WXEntryActivity.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.user.activity.BindWechatActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginByPhoneActivity;
import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;
import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;
import com.king.zxing.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.store.PreferenceHelper;
import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

/** Accounts and login, run through the app's screens against the stub server. */
public class AccountJobsTest extends AppTestBase {

    /** WeChat's public signing certificate, as the WeChat SDK checks it on the installed WeChat app. */
    static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Every helper and test reads and writes the one shared PreferenceHelper instance, so values
     * put here are the same ones the screens see.
     */
    static PreferenceHelper prefs() {
        return PreferenceHelper.getInstance();
    }

    @Before
    public void device() throws Exception {
        // Registers a fresh device with the stub server. The deviceId in the reply's data object
        // is stored under "deviceId".
        JsonObject d = post("public/api/registerDevice", "model=Robo&platform=MOBILE&system=30", null);
        prefs().putValue("deviceId", d.getAsJsonObject("data").get("deviceId").getAsString());
        // The token is set to an empty string rather than removed, because awaitToken and the
        // logout checks treat the empty string as logged out.
        prefs().putValue("token", "");
    }

    /** Login screens of this test: destroyed after it, so their WeChat receivers don't outlive it. */
    static final List<ActivityController<LoginActivity>> logins = new ArrayList<>();

    /**
     * Runs after every test and destroys each LoginActivity that loginScreen built. The list is
     * static, so without the clear the next test would destroy them a second time.
     */
    @After
    public void closeLogins() {
        for (ActivityController<LoginActivity> c : logins) c.destroy();
        logins.clear();
    }

    /** Pops started activities until one of the class; null when none. */
    static Intent started(Class<?> c) {
        Intent i;
        // getNextStartedActivity removes each intent it returns, so non-matching intents are lost
        // and a later started call cannot see them. Intents without a component are skipped.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) return i;
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncer re-arms there). */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent awaitStarted(Class<?> c) {
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals. The intent must be kept because started has already
        // consumed it.
        Intent[] i = new Intent[1];
        await(() -> (i[0] = started(c)) != null);
        return i[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static LoginActivity loginScreen(boolean agree) {
        // setup() takes the activity through create, start and resume. The controller is kept in
        // logins so that closeLogins can destroy it.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        logins.add(c);
        LoginActivity a = c.get();
        // The agreement box is set before any tap, because both login routes check it (see
        // agreementAndWechatCancel).
        a.mCbAgreement.setChecked(agree);
        return a;
    }

    /** LoginActivity -> phone login -> the hosted LoginControlFragment. */
    static LoginControlFragment phoneForm() {
        // The screen is built with the agreement ticked, so the tap starts LoginByPhoneActivity.
        // Robolectric only records that start, so the next line builds the activity from the
        // recorded intent.
        click(loginScreen(true).mContainerLoginPhone);
        Intent i = started(LoginByPhoneActivity.class);
        assertNotNull(i);
        FragmentActivity a = Robolectric.buildActivity(LoginByPhoneActivity.class, i).setup().get();
        // Returns null if no fragment carries this tag, and the callers dereference the result at
        // once.
        return (LoginControlFragment) a.getSupportFragmentManager().findFragmentByTag("LoginControlFragment");
    }

    /** Types the phone, taps "send code", then types the code the server texted (verification runs at 4 digits). */
    static void codeIn(LoginControlFragment f, String phone) {
        f.mEtPhoneNumber.setText(phone);
        click(f.mBtnSendMessageCode);
        // The sent code can only be read back from StubServer. Polling waits until the send
        // request has reached the server.
        await(() -> StubServer.smsCode(phone) != null);
        f.mEtMessageCode.setText(StubServer.smsCode(phone));
        // Next is enabled only after verification of the typed code succeeds (see
        // emptyPhoneAndWrongCodeAreRefused), so this wait marks the point where the form can
        // submit.
        await(() -> f.mBtnNext.isEnabled());
    }

    static String awaitToken() {
        // Polls until a non-empty token is saved. device() emptied it, so any value found here was
        // written by the login under test.
        await(() -> !prefs().getString("token").isEmpty());
        return prefs().getString("token");
    }

    /** What WeChat sends back into the app's WXEntryActivity after a login request. */
    static Intent wechatAnswer(BaseResp resp) {
        // toBundle writes the response fields into the Bundle, and these become the intent's
        // extras that WXEntryActivity reads.
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", 638058496);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is built from the same content, sdk version and package values that are set
        // in the extras above, so changing any of them means changing this call too.
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"));
        return i;
    }

    static SendAuth.Resp authOk(String code) {
        SendAuth.Resp r = new SendAuth.Resp();
        // ERR_OK together with a code marks a successful authorisation. The tests pass codes that
        // the stub server ties to accounts: wx-union-u1 logs in as Player One, and wx-new leads to
        // binding.
        r.errCode = BaseResp.ErrCode.ERR_OK;
        r.code = code;
        r.state = "my_app";
        return r;
    }

    // phone + SMS code, known user: code 1, next, token stored, on to MainActivity
    @Test
    public void logInWithPhoneAndSmsCode() throws Exception {
        LoginControlFragment f = phoneForm();
        codeIn(f, "13800000001");
        // A known phone hides the invitation-code row. Phones 13800000009 and 13800000010 show it
        // instead.
        assertEquals(View.GONE, f.mContainerInvitationCode.getVisibility());
        click(f.mBtnNext);
        String token = awaitToken();
        await(() -> ShadowToast.showedToast("登录成功"));
        assertNotNull(awaitStarted(MainActivity.class));
        // The stored token is checked against the server: user/get with that token returns this
        // account's name.
        assertTrue(post("user/api/user/get", "", token).toString().contains("Player One"));
    }

    // 30102 with partner-platform accounts: PlatformDialog, pick one, register with its name
    @Test
    public void choosePlatformAccount() throws Exception {
        LoginControlFragment f = phoneForm();
        codeIn(f, "13800000009");
        // This phone has partner-platform accounts, so the invitation row shows and Next opens
        // PlatformDialog instead of logging straight in.
        assertEquals(View.VISIBLE, f.mContainerInvitationCode.getVisibility());
        click(f.mBtnNext);
        await(() -> f.getChildFragmentManager().findFragmentByTag("PlatformDialog") != null);
        PlatformDialog d = (PlatformDialog) f.getChildFragmentManager().findFragmentByTag("PlatformDialog");
        // Waits until the list has bound its single row, which is the one partner account the stub
        // holds for this phone.
        await(() -> d.mRvPlatform.getChildCount() == 1);
        // Tapping Use without a selection is refused with a toast and the dialog stays open. The
        // second Use tap, after the row is picked, is the one that registers.
        click(d.getView().findViewById(R.id.login_dialog_btn_use));
        assertEquals("请选择平台", toast());
        click(d.mRvPlatform.getChildAt(0));
        click(d.getView().findViewById(R.id.login_dialog_btn_use));
        String token = awaitToken();
        assertNotNull(awaitStarted(MainActivity.class));
        // After a successful login the phone screen finishes, so it does not remain in the back
        // stack.
        assertTrue(f.getActivity().isFinishing());
        assertTrue(post("user/api/user/get", "", token).toString().contains("Partner Player"));
    }

    // PlatformDialog's "don't use": registers with the phone and the typed invitation code instead
    @Test
    public void platformDialogNotUseKeepsInvitationCode() throws Exception {
        LoginControlFragment f = phoneForm();
        codeIn(f, "13800000009");
        f.mEtInvitationCode.setText("U1CODE");
        click(f.mBtnNext);
        await(() -> f.getChildFragmentManager().findFragmentByTag("PlatformDialog") != null);
        click(f.getChildFragmentManager().findFragmentByTag("PlatformDialog").getView().findViewById(R.id.login_dialog_btn_not_use));
        // The new account is not the partner one. Queried with u1's own token, u1's invite list
        // now contains the new phone's ending 0009, which shows that U1CODE tied the new user to
        // u1.
        assertFalse(post("user/api/user/get", "", awaitToken()).toString().contains("Partner Player"));
        assertTrue(post("user/api/office/queryInviteUser", "", logIn("13800000001")).toString().contains("0009"));
    }

    // new phone, no platform accounts: scan an invitation code, register under its inviter
    @Test
    public void scanInvitationCode() throws Exception {
        LoginControlFragment f = phoneForm();
        codeIn(f, "13800000010");
        assertEquals(View.VISIBLE, f.mContainerInvitationCode.getVisibility());
        // Permission is granted before the tap, so the fragment starts the scanner at once instead
        // of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(f.mBtnInvitationCode);
        Activity host = f.getActivity();
        // peek leaves the request in the queue. Its intent is reused below to hand a result back
        // to the host.
        Intent scan = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the scan as if CaptureActivity had returned, with the code under
        // CameraScan.SCAN_RESULT. The fragment then copies it into the invitation box.
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(com.king.zxing.CameraScan.SCAN_RESULT, "U1CODE"));
        assertEquals("U1CODE", f.mEtInvitationCode.getText().toString());
        click(f.mBtnNext);
        String token = awaitToken();
        // the new account's session starts on the IM as that account
        Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup();
        String id = post("user/api/user/get", "", token).getAsJsonObject("data").get("user_id").getAsString();
        // Polls until the IM client's current user is the new account's user_id.
        await(() -> id.equals(RongIMClient.getInstance().getCurrentUserId()));
        String inviter = logIn("13800000001");
        // Asks for the inviter's first page of 15. The new user, with phone ending 0010, must
        // appear on it.
        assertTrue(post("user/api/office/queryInviteUser", "pageNumber=1&pageSize=15", inviter).toString().contains("0010"));
    }

    // scan without camera permission: granting it starts the scan
    @Test
    public void scanStartsOnceCameraPermissionIsGranted() throws Exception {
        LoginControlFragment f = phoneForm();
        click(f.mBtnInvitationCode);
        Activity host = f.getActivity();
        // Without camera permission the tap requests CAMERA instead of starting the scanner.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer the request itself, so the grant is fed back to the activity
        // under the same request code.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        boolean scanning = false;
        // Drains every for-result start, because other starts may come before the scanner's.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(host).getNextStartedActivityForResult()) != null; )
            scanning |= r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(CaptureActivity.class.getName());
        assertTrue(scanning);
    }

    // (5, 4) a recreated phone or WeChat-bind screen keeps one login form
    @Test
    public void recreatedLoginScreensKeepOneForm() throws Exception {
        for (Class<? extends FragmentActivity> c : List.of(LoginByPhoneActivity.class, BindWechatActivity.class)) {
            // recreate() destroys the activity and rebuilds it from saved state, which restores
            // its fragments. The count checks that no second LoginControlFragment is added on top
            // of the restored one.
            FragmentActivity a = Robolectric.buildActivity(c).setup().recreate().get();
            assertEquals(c.getSimpleName(), 1, a.getSupportFragmentManager().getFragments().stream()
                    .filter(x -> x instanceof LoginControlFragment).count());
        }
    }

    // WeChat: the real SDK sends SendAuth to WeChat; WeChat's answer goes through WXEntryActivity to weChatLogin
    @Test
    public void logInWithWechat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        // Installing WeChat's package with its signing certificate lets the SDK find WeChat
        // installed, with the signature it checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginActivity a = loginScreen(true);
        LaunchJobsTest.assertOnPhoneScreen(a.mContainerLoginWechat, a.mContainerLoginPhone);
        click(a.mContainerLoginWechat);
        // The first tap finds no WeChat app key stored yet, so it shows this toast and fetches the
        // key. The second tap, made after the key arrives, sends the request.
        assertEquals("正在获取数据，请稍后", toast());
        await(() -> "wx0000000000000000".equals(prefs().getString("wechatAppKey")));
        click(a.mContainerLoginWechat);
        // The auth request goes out as an activity start into WeChat's package, and the shadow
        // records it. The scope extra asks for user info.
        Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat's answer enters through WXEntryActivity, carrying the code that the stub server
        // ties to u1.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(authOk("wx-union-u1"))).setup();
        awaitStarted(MainActivity.class);
        assertTrue(post("user/api/user/get", "", awaitToken()).toString().contains("Player One"));
    }

    // 30103: an unbound WeChat account goes to BindWechatActivity and is bound to a new phone
    @Test
    public void bindWechatToPhone() throws Exception {
        // LoginActivity registers WeChat receivers (see logins), so one is built before the answer
        // arrives.
        loginScreen(true);
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(authOk("wx-new"))).setup();
        FragmentActivity b = Robolectric.buildActivity(BindWechatActivity.class, awaitStarted(BindWechatActivity.class)).setup().get();
        LoginControlFragment f = (LoginControlFragment) b.getSupportFragmentManager().findFragmentByTag("LoginControlFragment");
        assertEquals(View.VISIBLE, f.mContainerInvitationCode.getVisibility());
        codeIn(f, "13800000011");
        click(f.mBtnNext);
        awaitStarted(MainActivity.class);
        assertFalse(awaitToken().isEmpty());
        // Logging in with the same code now gives code 1 instead of the unbound 30103, which shows
        // the WeChat account was bound.
        JsonObject again = post("user/api/weChatLogin", "code=wx-new&type=1", null);
        assertEquals(1, again.get("code").getAsInt());
    }

    // the agreement and privacy links open WebViewActivity on their pages
    @Test
    public void readAgreementAndPrivacy() throws Exception {
        LoginActivity a = loginScreen(false);
        // The agreement is unticked, but the links still open; only the login routes require it.
        click(a.findViewById(R.id.user_sign_up_tv_go_service));
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup().get();
        assertEquals("用户协议", w.headerTitle.getText().toString());
        // The agreement page ends in state=2, and the privacy link below ends in state=1.
        assertTrue(shadowOf(w.mainWebView).getLastLoadedUrl().endsWith("userAgreement?state=2"));
        click(a.findViewById(R.id.user_sign_up_tv_go_privacy));
        assertTrue(started(WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL).endsWith("state=1"));
    }

    // log out from the personal centre, and the login-only tab sending a logged-out user to login
    @Test
    public void logOutAndLoginOnlyTab() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 is the login-only tab. When logged out, the tap starts LoginActivity and the pager
        // stays on item 0.
        click(m.mContainerBottomNavigation.tabHolders.get(4).itemView);
        assertNotNull(started(LoginActivity.class));
        assertEquals(0, m.mVpContent.getCurrentItem());

        logIn("13800000001");
        click(m.mContainerBottomNavigation.tabHolders.get(4).itemView);
        // Once logged in, the same tab shows pager item 3, so the tab index and the page index are
        // not the same.
        assertEquals(3, m.mVpContent.getCurrentItem());
        await(() -> personalCentre(m) != null && personalCentre(m).secondFuncAdapter.getItemCount() > 0);
        PersonalCenterFragment p = personalCentre(m);
        int logout = 0;
        // Finds the logout row by id 10. The last match wins, and if nothing matches, row 0 is
        // used.
        for (int i = 0; i < p.secondFuncAdapter.getItemCount(); i++) if (p.secondFuncAdapter.getItem(i).getId() == 10) logout = i;
        // The listener is called directly with a null view, which stands for tapping the row.
        p.secondFuncListener.onItemClick(p.secondFuncAdapter, null, logout);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the dialog empties both token and userInfo and finishes MainActivity.
        assertEquals("", prefs().getString("token"));
        assertEquals("", prefs().getString("userInfo"));
        assertTrue(m.isFinishing());
        assertNotNull(started(LoginActivity.class));
    }

    // Login-only action on a details screen: a logged-out tap opens login and reaches no server path
    @Test
    public void loginOnlyActionSendsLoggedOutUserToLogin() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("id", "t1");
        TeacherDetailsActivity t = Robolectric.buildActivity(TeacherDetailsActivity.class, i).setup().get();
        click(t.findViewById(R.id.teacher_details_btn_follow));
        assertNotNull(started(LoginActivity.class));
        // When logged out, the tap starts login and leaves the button enabled. The server still
        // reports is_follow 0 for t1 to u1, so no follow request was sent.
        assertTrue(t.findViewById(R.id.teacher_details_btn_follow).isEnabled());
        JsonObject info = post("public/api/teacher/info", "teacherId=t1", logIn("13800000001"));
        assertEquals(0, info.getAsJsonObject("data").get("is_follow").getAsInt());
    }

    static PersonalCenterFragment personalCentre(MainActivity m) {
        // Returns null until the personal-centre page has been created, which is why the caller
        // polls for it.
        for (androidx.fragment.app.Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) return (PersonalCenterFragment) f;
        return null;
    }

    // Rules: an empty or malformed phone, or a wrong SMS code, is refused with the code's message and no token
    @Test
    public void emptyPhoneAndWrongCodeAreRefused() throws Exception {
        LoginControlFragment f = phoneForm();
        // An empty phone is refused locally. The seven-digit 1380000 reaches the server, whose
        // failure toast appears and whose reply re-enables the send button.
        click(f.mBtnSendMessageCode);
        assertEquals("手机号不能为空", toast());
        f.mEtPhoneNumber.setText("1380000");
        click(f.mBtnSendMessageCode);
        await(() -> ShadowToast.showedToast("获取验证码失败") && f.mBtnSendMessageCode.isEnabled());
        f.mEtPhoneNumber.setText("13800000001");
        click(f.mBtnSendMessageCode);
        await(() -> StubServer.smsCode("13800000001") != null);
        // Picks a code that is sure to differ from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        String wrong = StubServer.smsCode("13800000001").equals("0000") ? "1111" : "0000";
        f.mEtMessageCode.setText(wrong);
        // No tap is needed, because four typed digits start verification. The failure shows this
        // toast, keeps Next disabled and stores no token.
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(f.mBtnNext.isEnabled());
        assertEquals("", prefs().getString("token"));
    }

    // Rules: both login routes need the agreement ticked; WeChat's cancel answer shows the code's message
    @Test
    public void agreementAndWechatCancel() throws Exception {
        LoginActivity a = loginScreen(false);
        // Both taps are refused with the same toast, and neither starts the phone screen.
        click(a.mContainerLoginPhone);
        assertEquals("请同意用户协议和隐私政策", toast());
        click(a.mContainerLoginWechat);
        assertEquals("请同意用户协议和隐私政策", toast());
        assertNull(started(LoginByPhoneActivity.class));
        // authOk(null) with errCode set to ERR_USER_CANCEL gives a cancel reply that carries no
        // auth code.
        SendAuth.Resp cancel = authOk(null);
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(cancel)).setup();
        assertEquals("登录取消", toast());
    }

    // Through the app's repository: a login-only call without a token gets the login prompt
    @Test
    public void loginOnlyCallWithoutTokenIsRefused() throws Exception {
        LoginActivity a = loginScreen(true);
        AtomicReference<UIState<UserBean>> last = new AtomicReference<>();
        // Subscribes to the repository's user call directly. Each emitted UIState overwrites last,
        // so the wait ends at the first state that is not loading.
        a.loginViewModel.repository.getUser().subscribe(last::set);
        await(() -> last.get() != null && !last.get().isLoading());
        assertTrue(last.get().isError());
        // Without a token, a login-only call fails with code 10001 and the message 请先登录.
        assertEquals(10001, last.get().getCode());
        assertEquals("请先登录", last.get().getMessage());
    }
}
