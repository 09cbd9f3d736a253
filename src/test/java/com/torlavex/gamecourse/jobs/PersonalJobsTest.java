/*
 * Drives the personal-centre screens under Robolectric. Each test signs in, and most open
 * MainActivity through mainLoaded, switch to the personal-centre tab and follow the intents its
 * entries start. They then check both what the screens show and what the stub server stored, read
 * back with me. Screens are opened with setup().visible(), and screen measures the decor view and
 * gathers every visible text through texts. The content providers declared here answer the
 * picker's Uris and refuse gallery inserts, and db reaches into the stub server's data by
 * reflection so a test can change rules before a screen loads them.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.AboutUsBean;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.media.activity.PreviewActivity;
import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import com.torlavex.gamecourse.ui.me.activity.*;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;
import com.torlavex.library.component.picker.city.PickCityDialog;
import com.torlavex.library.component.picker.city.PickCityFragment;

import app.data.remote.AppRemoteApi;
import app.di.module.AppModule;
import okhttp3.OkHttpClient;

/** The personal centre, profile, invitations, points, purchases, office, daily analysis, about us, and push settings. */
public class PersonalJobsTest extends AppTestBase {

    /**
     * The account every test here signs in with.
     */
    static final String U1 = "13800000001";

    /** Every text on screen, RecyclerView rows included. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // A view that is not visible returns nothing, so hidden subtrees add no text.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each text is followed by '|', so a check for "|57%|" matches one whole text; buttons
        // count because they are TextViews.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Children are visited depth-first in child order, so RecyclerView rows appear in
        // on-screen order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String screen(Activity a) {
        View d = a.getWindow().getDecorView();
        // The decor view is measured and laid out at an exact 1080x4000 before reading, so lists
        // have bound their rows.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
        return texts(d);
    }

    static void awaitToast(String text) {
        try {
            // On timeout the error is rethrown with the last toast actually shown, which makes
            // failures readable.
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // A null intent becomes an explicit intent for the class; visible() attaches the window so
        // views get real sizes.
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().visible().get();
    }

    /** The activity a screen started last, opened as the user would see it. */
    static <T extends Activity> T follow(Activity from, Class<T> c) {
        // Takes the next started intent, so each call reads the one after the intent taken before;
        // it fails if nothing was started or another screen was.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    static JsonObject me(String token) throws Exception {
        // The signed-in user as the server currently holds it.
        return post("user/api/user/get", "", token).getAsJsonObject("data");
    }

    static PersonalCenterFragment centre(MainActivity a) {
        // Returns the first PersonalCenterFragment found among the activity's fragments.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) return (PersonalCenterFragment) f;
        throw new AssertionError("no personal centre");
    }

    static MainActivity mainLoaded() {
        MainActivity a = open(MainActivity.class, null);
        // The bottom-navigation view tagged 4 switches to the personal centre.
        a.mContainerBottomNavigation.findViewWithTag(4).performClick();
        PersonalCenterFragment f = centre(a);
        // Waits until both the view model and the name field show the loaded user.
        await(() -> f.userInfoViewModel.getUserInfo() != null && "Player One".contentEquals(f.mTvUserName.getText()));
        // MainActivity's start-up loads the user once more after the Rong key check (checkLogin); let that
        // load land too, so it cannot overwrite what a test changes on the server afterwards.
        await(() -> a.mainViewModel.observeLoginState().getValue() != null
                && !a.mainViewModel.observeLoginState().getValue().isLoading()
                && a.userInfoViewModel.getUserInfoResult().getValue() != null
                && !a.userInfoViewModel.getUserInfoResult().getValue().isLoading());
        return a;
    }

    // personal centre shows the user; daily check-in reaches the server once
    @Test
    public void personalCentreAndCheckIn() throws Exception {
        String token = logIn(U1);
        MainActivity a = mainLoaded();
        PersonalCenterFragment f = centre(a);
        // The centre shows the user's ID, and the check-in label reads 签到 before checking in.
        assertEquals("ID:100001", f.mTvUserId.getText().toString());
        assertEquals("签到", f.mTvUserSign.getText().toString());
        f.mTvUserSign.performClick();
        awaitToast("签到成功");
        assertEquals("已签到", f.mTvUserSign.getText().toString());
        // The check-in adds 10 points to the 200, and the server reflects it.
        assertEquals(210, me(token).get("score").getAsInt());
        await(() -> f.userInfoViewModel.getUserInfo().getIsSignIn());
        // Clearing tag -1 lets the next click pass the fast-click guard (the same step is used on
        // the save button in invitationCodeAndSharePoints).
        f.mTvUserSign.setTag(-1, null);
        // A second check-in is refused locally with a toast and awards nothing, so the score stays
        // 210.
        f.onViewClicked(f.mTvUserSign);
        assertEquals("您已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(210, me(token).get("score").getAsInt());
    }

    // profile: nickname, region from region.json, gender saved
    @Test
    public void editPersonalInfo() throws Exception {
        String token = logIn(U1);
        MainActivity a = mainLoaded();
        centre(a).mImgUserHeaderPortrait.performClick();
        PersonalInfoActivity p = follow(a, PersonalInfoActivity.class);
        // The loaded name is awaited before editing, so the edits are made on top of the loaded
        // profile.
        await(() -> "Player One".contentEquals(p.mEtUserName.getText()));
        p.mEtUserName.setText("Neo");
        pickFirstRegions(p, 3);
        String area = p.mTvSelectedArea.getText().toString();
        // The area text joins province, city and area with "-".
        assertEquals(p.province + "-" + p.city + "-" + p.area, area);
        p.mRgSelectedSex.check(R.id.personal_rb_sex_woman);
        p.findViewById(R.id.personal_btn_save).performClick();
        awaitToast("修改成功");
        JsonObject u = me(token);
        assertEquals("Neo", u.get("nick_name").getAsString());
        assertEquals(p.province, u.get("location_province").getAsString());
        assertEquals(p.area, u.get("location_area").getAsString());
        // Choosing the woman button is stored as user_sex 2, and saving finishes the screen.
        assertEquals(2, u.get("user_sex").getAsInt());
        assertTrue(p.isFinishing());
    }

    // avatar from the gallery, cropped, uploaded through Qiniu, saved as the user's photo
    @Test
    public void changeAvatarFromGallery() throws Exception {
        String token = logIn(U1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ModifyHeadPortraitActivity m = open(ModifyHeadPortraitActivity.class, null);
        m.findViewById(R.id.modify_btn_selected_photo_form_album).performClick();
        // The gallery pick is started for a result; a real 400x300 PNG written to the cache is
        // returned as its data.
        Intent pick = shadowOf(m).getNextStartedActivityForResult().intent;
        File png = new File(m.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(m).getNextStartedActivityForResult().intent;
        // The crop request is run as a real UCropActivity, and its result code and intent are
        // handed back to the avatar screen.
        ActivityController<com.yalantis.ucrop.UCropActivity> c = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        shadowOf(m).receiveResult(crop, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        awaitToast("修改成功");
        String photo = me(token).get("user_photo").getAsString();
        // The stored photo key carries the user_head_portrait/ prefix, and the stub server serves
        // the file under files/ with status 200.
        assertTrue(photo, photo.startsWith("user_head_portrait/"));
        java.net.HttpURLConnection file = (java.net.HttpURLConnection) new java.net.URL(stubserver.StubServer.baseUrl() + "files/" + photo).openConnection();
        assertEquals(200, file.getResponseCode());
    }

    // inviter code entered once; the entry disappears afterwards
    @Test
    public void setInviterCode() throws Exception {
        String token = logIn(U1);
        MainActivity a = mainLoaded();
        centre(a).mImgUserHeaderPortrait.performClick();
        PersonalInfoActivity p = follow(a, PersonalInfoActivity.class);
        await(() -> "Player One".contentEquals(p.mEtUserName.getText()));
        // The inviter entry shows only while no inviter is set.
        assertEquals(View.VISIBLE, p.mContainerInvitationCode.getVisibility());
        p.mContainerInvitationCode.performClick();
        ModifyNameAndCodeActivity m = follow(p, ModifyNameAndCodeActivity.class);
        // The surrounding spaces do not stop the code from matching; the server then records
        // inviter u3, and the entry hides.
        m.mEtContent.setText(" U3CODE ");
        m.mHeaderBtnSend.performClick();
        awaitToast("修改邀请码成功");
        assertEquals("u3", me(token).get("inviter_id").getAsString());
        await(() -> p.mContainerInvitationCode.getVisibility() == View.GONE);
    }

    // my invitation code: QR from the server's share url; a WeChat share success earns points
    @Test
    public void invitationCodeAndSharePoints() throws Exception {
        String token = logIn(U1);
        MainActivity a = mainLoaded();
        centre(a).mTvUserName.performClick();
        MyInvitationCodeActivity m = follow(a, MyInvitationCodeActivity.class);
        // The QR image is awaited until it is drawn.
        await(() -> m.mImgInvitationCode.getDrawable() != null);
        // the poster is shared as an image of its size on the screen
        m.findViewById(R.id.me_code_img_share_to_friend).performClick();
        // Sharing renders mShareLayout into codeBitmap at exactly the layout's width and height.
        await(() -> m.codeBitmap != null);
        assertTrue(m.mShareLayout.getHeight() > 0);
        assertEquals(m.mShareLayout.getWidth(), m.codeBitmap.getWidth());
        assertEquals(m.mShareLayout.getHeight(), m.codeBitmap.getHeight());
        assertTrue(screen(m).contains("Player One"));
        // saved to the gallery once storage access is granted
        shadowOf(m.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving succeeds only once storage permission is granted.
        m.findViewById(R.id.me_code_container_save_photo).performClick();
        await(() -> "保存成功，请在相册中查看".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // a gallery that refuses the image is told as a failure
        Robolectric.setupContentProvider(RefusingGallery.class, android.provider.MediaStore.AUTHORITY);
        View save = m.findViewById(R.id.me_code_container_save_photo);
        save.setTag(-1, null); // tapped again after the fast-click guard's half second
        save.performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // WeChat answers the share through WXEntryActivity
        WXEntryActivity wx = open(WXEntryActivity.class, null);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // errCode 0 on a send response is a share success; the award then raises the score from
        // 200 to 205, and it is awaited because it lands asynchronously.
        wx.onResp(resp);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        await(() -> { try { return me(token).get("score").getAsInt() == 205; } catch (Exception e) { throw new AssertionError(e); } });
    }

    // points record and ways to earn
    @Test
    public void scoreRecordAndWaysToEarn() throws Exception {
        String token = logIn(U1);
        // Checking in through the server first gives the record one entry and a total of 210.
        post("user/api/user/checkIn", "", token);
        MainActivity a = mainLoaded();
        // Item id 5 opens the points record; position turns the id into an adapter position.
        centre(a).mainFuncListener.onItemClick(centre(a).funcAdapter, null, position(centre(a), 5));
        MyScoreActivity s = follow(a, MyScoreActivity.class);
        await(() -> "210".contentEquals(s.mTvAbleTotalScore.getText()));
        assertEquals(1, s.scoreAdapter.getItemCount());
        assertEquals("每日签到", s.scoreAdapter.getItem(0).getTitle());
        s.findViewById(R.id.score_tv_get_score_way).performClick();
        GetScoreWayActivity g = follow(s, GetScoreWayActivity.class);
        assertTrue(screen(g).length() > 0);
    }

    /** Opens the region picker and picks the first row at each of its first levels. */
    static PickCityDialog pickFirstRegions(PersonalInfoActivity p, int levels) {
        // The picker dialog is added asynchronously and is awaited by its tag.
        p.mTvSelectedArea.performClick();
        await(() -> p.getSupportFragmentManager().findFragmentByTag("PickCityDialog") != null);
        PickCityDialog d = (PickCityDialog) p.getSupportFragmentManager().findFragmentByTag("PickCityDialog");
        for (int level = 0; level < levels; level++) {
            PickCityFragment pf = (PickCityFragment) d.fragments.get(level);
            // Each level's list is awaited before its first row is picked, because picking a row
            // loads the next level.
            await(() -> pf.adapter != null && !pf.adapter.items.isEmpty());
            pf.adapter.listener.onCityClick(pf.adapter.items.get(0));
        }
        return d;
    }

    static int position(PersonalCenterFragment f, int id) {
        // Maps an item id to its adapter position and throws if the centre does not list it.
        for (int i = 0; i < f.funcAdapter.getItemCount(); i++) if (f.funcAdapter.getItem(i).getId() == id) return i;
        throw new AssertionError("no item " + id);
    }

    // purchase records
    @Test
    public void consumeRecords() throws Exception {
        logIn(U1);
        MainActivity a = mainLoaded();
        // Item id 4 opens the purchase records, which total ￥78.00 with 10.00 saved.
        centre(a).mainFuncListener.onItemClick(centre(a).funcAdapter, null, position(centre(a), 4));
        MyConsumeActivity c = follow(a, MyConsumeActivity.class);
        await(() -> "￥78.00".contentEquals(c.mTvTotalConsume.getText()));
        assertEquals("共为您节省了10.00元", c.mTvDeductedTotalConsume.getText().toString());
        assertTrue(screen(c).contains("Endgame practice") && screen(c).contains("Level designers"));
    }

    // a later page of purchase records fails: the rows already shown stay on screen
    @Test
    public void consumeRecordsStayAfterAFailedLaterPage() throws Exception {
        logIn(U1);
        MainActivity a = mainLoaded();
        centre(a).mainFuncListener.onItemClick(centre(a).funcAdapter, null, position(centre(a), 4));
        MyConsumeActivity c = follow(a, MyConsumeActivity.class);
        await(() -> screen(c).contains("Endgame practice"));
        // Sets an error state directly, as a failed later page would; the rows already bound must
        // stay on screen.
        c.consumeRecordViewModel.recordState.setValue(UIState.error(500, "timeout"));
        assertTrue(screen(c), screen(c).contains("Endgame practice"));
    }

    // office: commission, invitees and details, hierarchy search, rules
    @Test
    public void officeInviteesAndRules() throws Exception {
        logIn(U1);
        MainActivity a = mainLoaded();
        centre(a).getView().findViewById(R.id.me_tv_my_office).performClick();
        OfficeActivity o = follow(a, OfficeActivity.class);
        // The office shows 50.00 commission and one invitee, and the detail entry opens the
        // commission screen.
        await(() -> "50.00".contentEquals(o.mTvMyCommission.getText()));
        assertEquals("1", o.mTvNumberOfInvitedPeople.getText().toString());
        o.mTvPositionDetails.performClick();
        MyCommissionActivity mc = follow(o, MyCommissionActivity.class);
        await(() -> "￥50.00".contentEquals(mc.mTvAbleDrawCommission.getText()));
        // The invitee, detail, hierarchy and rule screens are opened directly instead of being
        // followed.
        MyInvitedUserActivity iu = open(MyInvitedUserActivity.class, null);
        await(() -> screen(iu).contains("Player Two"));
        InvitedUserDetailsActivity d = open(InvitedUserDetailsActivity.class,
                new Intent(iu, InvitedUserDetailsActivity.class).putExtra("id", "u2"));
        await(() -> screen(d).contains("Player Two"));
        HierarchicalActivity h = open(HierarchicalActivity.class, null);
        await(() -> screen(h).contains("Player Two"));
        // A search for a name that matches nobody removes the invitee from the hierarchy list.
        h.mEtSearchCondition.setText("nobody");
        h.findViewById(R.id.hierarchical_img_search).performClick();
        await(() -> !screen(h).contains("Player Two"));
        CommissionRuleActivity r = open(CommissionRuleActivity.class, null);
        await(() -> screen(r).contains("课程10%"));
    }

    // withdraw to a picked bank card; more than the commission is refused, a valid amount goes through
    @Test
    public void withdrawToBankCard() throws Exception {
        String token = logIn(U1);
        post("user/api/user/card/save", "userName=P&idcardNo=1&cardNo=6222020000000001&cardPhone=13800000001&cardBank=ICBC", token);
        mainLoaded();
        WithDrawActivity w = open(WithDrawActivity.class, null);
        assertEquals("可提现金额：50.00", w.mTvAbleWithdrawValue.getText().toString());
        w.findViewById(R.id.withdraw_img_switch_card).performClick();
        Intent pick = shadowOf(w).getNextStartedActivityForResult().intent;
        BankListActivity b = open(BankListActivity.class, pick);
        // The clock is moved on 2 seconds so the bank list's delayed load starts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // its pull-to-refresh starts after a delay
        RecyclerView list = b.findViewById(R.id.bank_rv_content_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        // screen lays the list out so child 0 exists to be clicked; the click sets the result that
        // is handed back to the withdraw screen.
        screen(b);
        list.getChildAt(0).performClick();
        shadowOf(w).receiveResult(pick, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        assertEquals("ICBC", w.mTvBankName.getText().toString());
        assertEquals("6222020000000001", w.mTvBankCardNo.getText().toString());
        // 60 is more than the 50.00 commission and is refused locally.
        w.mEtEntryMoney.setText("60");
        w.findViewById(R.id.withdraw_btn_submit).performClick();
        assertEquals("提现金额不能超过余额", ShadowToast.getTextOfLatestToast());
        w.mEtEntryMoney.setText("20");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The guard tag is cleared so the second submit is not dropped; withdrawing 20 leaves 50 -
        // 20 = 30 on the server.
        w.findViewById(R.id.withdraw_btn_submit).setTag(-1, null);
        w.findViewById(R.id.withdraw_btn_submit).performClick();
        awaitToast("申请成功");
        assertEquals(30.0, me(token).get("commission").getAsDouble(), 0.001);
    }

    // daily analysis list; a tapped picture opens the preview at that picture; a teacher's publish entry opens the publish screen
    @Test
    public void dailyAnalysisList() throws Exception {
        logIn(U1);
        mainLoaded();
        DailyAnalysisListActivity d = open(DailyAnalysisListActivity.class, null);
        await(() -> screen(d).contains("Opening mistakes"));
        // In the first row's nine-grid, the second picture opens the preview at position 1, with
        // the picture list passed along.
        ViewGroup pictures = d.mRvContentList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_item_container_nine_grid);
        pictures.getChildAt(1).performClick();
        Intent preview = shadowOf(d).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertTrue(preview.getStringArrayListExtra("arrayList").get(1).endsWith("files/a1b.png"));
        TextView publish = d.findViewById(R.id.header_text_right);
        assertEquals("发布", publish.getText().toString());
        // The publish button offers a choice dialog; item 0 opens the publish screen with type 0.
        publish.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(0, follow(d, SendDailyAnalysisActivity.class).getIntent().getIntExtra("type", -1));
    }

    /** The device's media store as the picker's Uris resolve there: content://test.media/<file path> answers its "_data". */
    public static class MediaProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    static File png(Activity a, String name) throws Exception {
        // Writes a 400x300 ARGB PNG into the activity's cache directory and returns the file.
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    // publish an analysis with two pictures: picked, uploaded to Qiniu, saved with their keys
    @Test
    public void publishAnalysisWithPictures() throws Exception {
        logIn(U1);
        // Registers MediaProvider under test.media, the authority of the picked Uris below.
        Robolectric.buildContentProvider(MediaProvider.class).create("test.media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SendDailyAnalysisActivity s = open(SendDailyAnalysisActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendDailyAnalysisActivity.class).putExtra("type", 0));
        s.pickPhotoClickListener.onClick(s.mRvNinePicture);
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Two Uris in ClipData stand for a multi-pick; both become pictures on the screen.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.parse("content://test.media" + png(s, "a.png").getPath()));
        clip.addItem(new android.content.ClipData.Item(Uri.parse("content://test.media" + png(s, "b.png").getPath())));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(2, s.pictureAdapter.getPictures().size());
        s.mEtTitle.setText("My read");
        s.mEtContent.setText("Two boards");
        s.mBtnSend.performClick();
        awaitToast("发布成功");
        JsonObject page = post("public/api/analysis/info/query", "pageNumber=1&pageSize=15", null).getAsJsonObject("data");
        // The newest post is the last row of page 1; coverUrl joins the uploaded keys with commas,
        // so two pictures give two keys under analysis/.
        JsonObject last = page.getAsJsonArray("rows").get(page.getAsJsonArray("rows").size() - 1).getAsJsonObject();
        assertEquals("My read", last.get("title").getAsString());
        assertEquals("Two boards", last.get("content").getAsString());
        String[] keys = last.get("coverUrl").getAsString().split(",");
        assertEquals(2, keys.length);
        assertTrue(keys[0], keys[0].startsWith("analysis/"));
    }

    // rules: publishing nothing is refused; withdrawal amounts the code refuses never reach the server
    @Test
    public void refusedInputsStayLocal() throws Exception {
        String token = logIn(U1);
        SendDailyAnalysisActivity s = open(SendDailyAnalysisActivity.class, null);
        // Empty title, content and pictures are refused before any request is made.
        s.mBtnSend.performClick();
        assertEquals("请填写内容或选择文件后发布", ShadowToast.getTextOfLatestToast());
        mainLoaded();
        WithDrawActivity w = open(WithDrawActivity.class, null);
        View submit = w.findViewById(R.id.withdraw_btn_submit);
        // Each case runs through onViewClicked with the guard tag cleared: an empty amount is
        // refused first, then a missing card.
        String[][] cases = {{"", "请输入提现金额"}, {"10", "请选择银行卡"}};
        for (String[] c : cases) {
            w.mEtEntryMoney.setText(c[0]);
            submit.setTag(-1, null);
            w.onViewClicked(submit);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // With a card id set, an amount of 0 is refused as not above zero.
        w.bankId = "card-x";
        w.mEtEntryMoney.setText("0");
        submit.setTag(-1, null);
        w.onViewClicked(submit);
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        // The all-money box fills the whole 50.00, and the server's commission is untouched by any
        // of these refusals.
        w.mCbAllMoney.performClick();
        assertEquals("50.00", w.mEtEntryMoney.getText().toString());
        assertEquals(50.0, me(token).get("commission").getAsDouble(), 0.001);
    }

    // server refusals reach the user: a wrong inviter code, a check-in already made elsewhere, an empty search
    @Test
    public void serverRefusalsAreShown() throws Exception {
        String token = logIn(U1);
        ModifyNameAndCodeActivity m = open(ModifyNameAndCodeActivity.class, null);
        m.mEtContent.setText("NOPE");
        m.mHeaderBtnSend.performClick();
        awaitToast("邀请码无效");
        assertTrue(!m.isFinishing());
        // The invalid code leaves the screen open and the inviter empty on the server.
        assertEquals("", me(token).get("inviter_id").getAsString());
        MainActivity a = mainLoaded();
        // The check-in is made on the server after the centre has loaded, so the server's refusal
        // is shown and the label keeps reading 签到.
        post("user/api/user/checkIn", "", token);
        centre(a).mTvUserSign.performClick();
        awaitToast("今天已签到");
        assertEquals("签到", centre(a).mTvUserSign.getText().toString());
        HierarchicalActivity h = open(HierarchicalActivity.class, null);
        // A blank search is refused locally.
        h.mEtSearchCondition.setText("  ");
        h.findViewById(R.id.hierarchical_img_search).performClick();
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
    }

    /** A gallery whose insert fails, as a full store does. */
    public static class RefusingGallery extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        /**
         * The null insert Uri makes the save fail.
         */
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The stub server's live data (test set-up only). */
    static JsonObject db() throws Exception {
        // Reads StubServer's private static db field by reflection; the object is live, so edits
        // change what the server answers next.
        java.lang.reflect.Field f = stubserver.StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return (JsonObject) f.get(null);
    }

    // rates such as 0.29 show as 29%, not one percent less, on the user card, the positions and the further teams
    @Test
    public void commissionRatesShowWholePercent() throws Exception {
        logIn(U1);
        JsonObject rule = db().getAsJsonObject("rule");
        // In double, 0.29 × 100 is 28.999999999999996, so truncating would show 28%; 0.57 and 0.58
        // give 56.99999999999999 and 57.99999999999999 the same way.
        rule.addProperty("cus1_reward_course", "0.29");
        com.google.gson.JsonArray teams = rule.getAsJsonArray("teamList");
        teams.get(0).getAsJsonObject().getAsJsonArray("positionList").get(0).getAsJsonObject().addProperty("position_reward_course", "0.57");
        // The second team is a deep copy of the first with only its group rate changed, so it adds
        // a further team row.
        JsonObject second = teams.get(0).getAsJsonObject().deepCopy();
        second.addProperty("team_reward_group", "0.58");
        teams.add(second);
        CommissionRuleActivity r = open(CommissionRuleActivity.class, null);
        await(() -> screen(r).contains("课程29%"));
        assertTrue(screen(r), screen(r).contains("|57%|"));
        assertTrue(screen(r), screen(r).contains("社群58%"));
    }

    // withdraw: the full amount fills as a number on a comma-decimal device; a lone "." is refused, not a crash
    @Test
    public void withdrawAmountInput() throws Exception {
        logIn(U1);
        mainLoaded();
        java.util.Locale locale = java.util.Locale.getDefault();
        // Under the German locale a formatted 50.00 would read 50,00; the field must still hold a
        // dot-decimal number and the box stay checked.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        WithDrawActivity w;
        try {
            w = open(WithDrawActivity.class, null);
            w.mCbAllMoney.performClick();
            assertEquals("50.00", w.mEtEntryMoney.getText().toString());
            assertTrue(w.mCbAllMoney.isChecked());
        } finally {
            // The default locale is restored in finally, so later tests never run under German.
            java.util.Locale.setDefault(locale);
        }
        View submit = w.findViewById(R.id.withdraw_btn_submit);
        // A lone "." is treated as an empty amount instead of failing to parse.
        w.mEtEntryMoney.setText(".");
        submit.setTag(-1, null);
        w.onViewClicked(submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    // a photo taken while the screen was recreated (camera in front) still goes to the crop
    @Test
    public void avatarPhotoAfterRecreate() throws Exception {
        logIn(U1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ModifyHeadPortraitActivity> c = Robolectric.buildActivity(ModifyHeadPortraitActivity.class).setup();
        c.get().findViewById(R.id.modify_btn_take_a_photo).performClick();
        // Taking a photo sets photoFile before the camera would open; recreate then replaces the
        // activity instance.
        File photo = c.get().photoFile;
        c.recreate();
        // The result is delivered to the new instance, which must still know the file and pass its
        // Uri as the crop's input.
        c.get().onActivityResult(ModifyHeadPortraitActivity.REQUEST_CODE_TAKE_PHOTO, Activity.RESULT_OK, null);
        Intent crop = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
    }

    /** A media store that finds no row for the picked Uri. */
    public static class NoRowMediaProvider extends MediaProvider {
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // An empty cursor, so the Uri resolves to no file.
            return new android.database.MatrixCursor(new String[]{"_data"});
        }
    }

    // a picked picture the media store has no row for is left out of the post; with none left the upload fails
    @Test
    public void publishWithUnresolvedPicture() throws Exception {
        logIn(U1);
        Robolectric.buildContentProvider(MediaProvider.class).create("test.media");
        // One picture resolves through test.media and one does not through test.norow; only one
        // key reaches the post.
        Robolectric.buildContentProvider(NoRowMediaProvider.class).create("test.norow");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SendDailyAnalysisActivity s = open(SendDailyAnalysisActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendDailyAnalysisActivity.class).putExtra("type", 0));
        s.pickPhotoClickListener.onClick(s.mRvNinePicture);
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.parse("content://test.media" + png(s, "a.png").getPath()));
        clip.addItem(new android.content.ClipData.Item(Uri.parse("content://test.norow" + png(s, "b.png").getPath())));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, picked);
        s.mEtTitle.setText("My read");
        s.mBtnSend.performClick();
        awaitToast("发布成功");
        JsonObject page = post("public/api/analysis/info/query", "pageNumber=1&pageSize=15", null).getAsJsonObject("data");
        JsonObject last = page.getAsJsonArray("rows").get(page.getAsJsonArray("rows").size() - 1).getAsJsonObject();
        assertEquals(1, last.get("coverUrl").getAsString().split(",").length);
        // Submitting with only the unresolvable picture leaves nothing to upload and ends in the
        // upload-failed toast.
        s.analysisViewModel.submit("", "Only missing", 0, java.util.Collections.singletonList(Uri.parse("content://test.norow/x.png")));
        awaitToast("图片上传失败");
    }

    // daily analysis: an empty further page keeps the rows already shown
    @Test
    public void dailyAnalysisEmptyLaterPage() throws Exception {
        logIn(U1);
        mainLoaded();
        DailyAnalysisListActivity d = open(DailyAnalysisListActivity.class, null);
        await(() -> screen(d).contains("Opening mistakes"));
        // pageNumber reaching 3 marks the further page as answered; the earlier rows must still be
        // on screen.
        d.onLoadMore(d.mRefreshLayout);
        await(() -> d.analysisViewModel.pageNumber == 3);
        assertTrue(screen(d).contains("Opening mistakes"));
    }

    // region picker: picking a province again resets the later tabs; the open picker survives the screen's recreation
    @Test
    public void regionPickerRepickAndRecreate() throws Exception {
        logIn(U1);
        ActivityController<PersonalInfoActivity> c = Robolectric.buildActivity(PersonalInfoActivity.class).setup().visible();
        PersonalInfoActivity p = c.get();
        // Two levels are picked, then the province tab is shown again and a different province is
        // picked.
        PickCityDialog d = pickFirstRegions(p, 2);
        d.viewPager.setCurrentItem(0);
        PickCityFragment provinces = (PickCityFragment) d.fragments.get(0);
        provinces.adapter.listener.onCityClick(provinces.adapter.items.get(1));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The re-pick leaves two tabs, the new province and an unselected second level.
        assertEquals(2, d.tabLayout.getTabCount());
        assertEquals(provinces.adapter.items.get(1).getName(), d.tabLayout.getTabAt(0).getText().toString());
        assertEquals("未选择", d.tabLayout.getTabAt(1).getText().toString());
        // The open picker dialog is restored with the recreated activity.
        c.recreate();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("PickCityDialog"));
    }

    // about us shows the company info from the server
    @Test
    public void aboutUs() throws Exception {
        logIn(U1);
        MainActivity a = mainLoaded();
        PersonalCenterFragment f = centre(a);
        for (int i = 0; i < f.secondFuncAdapter.getItemCount(); i++)
            if (f.secondFuncAdapter.getItem(i).getId() == 6) f.secondFuncListener.onItemClick(f.secondFuncAdapter, null, i);
        AboutUsActivity u = follow(a, AboutUsActivity.class);
        await(() -> screen(u).contains("400-000-0000"));
        assertTrue(screen(u).contains("Game Course teaches"));
        // The logo is loaded through Glide from the stub server's files path.
        assertEquals(LaunchJobsTest.StubServerUrl.files() + "logo.png", LaunchJobsTest.glideModel(u.mImgLogo));
    }

    // push settings: the centre lists no push item (the code's toast case has no entry); the orphaned screen opens and closes
    @Test
    public void pushSettings() throws Exception {
        logIn(U1);
        MainActivity a = mainLoaded();
        PersonalCenterFragment f = centre(a);
        // No second-list item has id 8, so the push screen is opened directly and its back button
        // finishes it.
        for (int i = 0; i < f.secondFuncAdapter.getItemCount(); i++) assertTrue(f.secondFuncAdapter.getItem(i).getId() != 8);
        PushSettingActivity p = open(PushSettingActivity.class, null);
        assertEquals("推送设置", p.headerTitle.getText().toString());
        p.headerBack.performClick();
        assertTrue(p.isFinishing());
    }

    // One repository call through AppModule's OkHttp client, signed, back as UIState
    @Test
    public void repositoryCallIsSignedAndMapped() throws Exception {
        logIn(U1);
        AppModule module = new AppModule(RuntimeEnvironment.getApplication());
        AtomicReference<String> sign = new AtomicReference<>();
        // A network interceptor on a copy of the module's client records the outgoing sign header.
        OkHttpClient client = module.provideHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> { sign.set(chain.request().header("sign")); return chain.proceed(chain.request()); }).build();
        // The API is built on that client; getAboutUs emits a loading state, then success with the
        // parsed data.
        AppRemoteApi api = new AppRemoteApi(module.provideApiService(client), null);
        java.util.List<UIState<AboutUsBean>> states = new java.util.ArrayList<>();
        api.getAboutUs().subscribe(states::add);
        await(() -> states.size() == 2);
        assertTrue(states.get(0).isLoading());
        assertTrue(states.get(1).isSuccess());
        assertEquals("400-000-0000", states.get(1).getData().getAbout_phone());
        assertTrue(sign.get() != null && !sign.get().isEmpty());
    }
}
