/*
 * Robolectric tests drive the news tab, news category pages, the activities list, invite-activity
 * details and VIP details against a stub HTTP server. Before each test a device is registered
 * through post and its id is stored in preferences. Tests open screens with open, wait for
 * asynchronous loads with await, lay lists out before clicking rows, and read started intents from
 * the shadow's started-activity queue. serveData points the stub server at an edited copy of its
 * data file through a system property and resets it, and the @After step clears that property.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlavex.gamecourse.AppTestBase;
import app.store.PreferenceHelper;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import com.torlavex.gamecourse.ui.news.activity.TradeInfoActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;
import com.torlavex.gamecourse.ui.news.fragment.WebViewFragment;
import com.torlavex.gamecourse.ui.news.NewsFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.google.gson.JsonObject;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import app.pay.share.ShareDialog;
import order.dialog.RuleDialog;
import stubserver.StubServer;
import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Industry news, promotional activities, the invite-new activity, VIP details. */
public class NewsJobsTest extends AppTestBase {

    /** What SplashActivity's first launch leaves behind: the device registered and its id stored. */
    @Before
    public void registeredDevice() throws Exception {
        // The null last argument sits where later calls pass the token returned by logIn; the id
        // is read from the response's data.deviceId.
        String id = post("public/api/registerDevice", "model=robolectric&platform=1&system=15", null)
                .getAsJsonObject("data").get("deviceId").getAsString();
        PreferenceHelper.getInstance().putValue("deviceId", id);
    }

    /**
     * Extras are taken as key/value pairs, so open(X, "id", "ac1") puts extra id=ac1; an odd count
     * reads past the array end and throws.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives the activity through its creation and resume steps, so its views exist when
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks row i of a list as a user would (lays the list out first). */
    private static View row(RecyclerView rv, int i) {
        // Measuring and laying out at a fixed 1080x4000 size makes the RecyclerView bind its
        // holders; without it findViewHolderForAdapterPosition finds nothing, and rows that do not
        // fit in 4000 pixels stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Searches the activity's fragments and one level of their children, returning the first
     * instance in manager order; deeper fragments are not found and yield null.
     */
    private static <F extends Fragment> F find(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return type.cast(c);
            }
        }
        return null;
    }

    /**
     * Children whose view has not been created are skipped, so only a list that can show rows is
     * returned.
     */
    private static TradeInfoListFragment firstList(TradeInfoFragment f) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof TradeInfoListFragment && c.getView() != null) return (TradeInfoListFragment) c;
        }
        return null;
    }

    /** The first started activity of the given class (screens may start others on the way). */
    private static Intent started(Activity a, Class<?> type) {
        // Each getNextStartedActivity call removes an intent from the queue, so intents of other
        // classes ahead of the match are consumed and a later call cannot see them; intents
        // without a component are passed over.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /**
     * Depth-first search that stops at any view that is not visible, so text inside a hidden
     * subtree is never reported; contentEquals needs the whole text to match.
     */
    private static TextView textShown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = textShown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Serves data.json changed by the edit (from the next request on); the original comes back after the test. */
    private static void serveData(String from, String to) throws Exception {
        // The path is relative to the working directory the tests run in.
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/stubserver/data.json")), StandardCharsets.UTF_8);
        // Fails with the searched text as message when the edit target is absent, rather than
        // serving data that was never changed.
        assertTrue(from, text.contains(from));
        Path copy = Files.createTempFile("data", ".json");
        // String.replace edits every occurrence of the searched text, not only the first.
        Files.write(copy, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.data", copy.toString());
        StubServer.reset();
    }

    @After
    public void originalData() throws Exception {
        // Only the property is cleared; tests that restore the data partway through also call
        // StubServer.reset right after clearing it.
        System.clearProperty("stubserver.data");
    }

    /** A new user who signs up with u1's invitation code (counts as invited by u1). */
    private static void invitee(String phone) throws Exception {
        // Sends a code, verifies it with the code the stub server recorded for that phone, then
        // registers with U1CODE, the same code the share link of u1 carries.
        post("user/api/sendMsg", "phone=" + phone, null);
        post("user/api/verifyPhoneCode", "phone=" + phone + "&code=" + StubServer.smsCode(phone), null);
        post("user/api/loginOrRegister", "phone=" + phone + "&code=U1CODE", null);
    }

    @Test
    public void newsTabListsNewsByCategoryAndOpensItem() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Child 3 of the bottom navigation is the news tab; the wait below checks that a
        // TradeInfoFragment appears.
        main.mContainerBottomNavigation.getChildAt(3).performClick();
        // find is repeated because the fragment may not exist yet; the wait ends when three
        // categories are listed.
        await(() -> find(main, TradeInfoFragment.class) != null && find(main, TradeInfoFragment.class).typeAdapter.getItemCount() == 3);
        TradeInfoFragment news = find(main, TradeInfoFragment.class);
        assertEquals("Industry", news.typeAdapter.getItem(1).getTitle());
        // Page 0 lists all three news items, while page 1 (Industry, id nt1) lists only two, as
        // the category test shows.
        TradeInfoListFragment all = firstList(news);
        await(() -> all.adapter.getItemCount() == 3);
        assertNotNull(textShown(row(all.mRvTradeInfo, 0), "Indie games on the rise"));
        row(all.mRvTradeInfo, 0).performClick();
        // Robolectric records the started intent without launching it, so the web page is built
        // from that intent by hand.
        Intent web = started(main, WebViewActivity.class);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("资讯详情", page.headerTitle.getText().toString());
        assertEquals(StubServer.baseUrl() + "files/n1.html", shadowOf(page.mainWebView).getLastLoadedUrl());
        // the 7x24 and calendar tabs load pages that answer with their entries
        NewsFragment tabs = find(main, NewsFragment.class);
        // Pager positions 1 and 2 hold the two web tabs; their pages are fetched and searched for
        // entries from the stub data.
        assertTrue(webTab(tabs, 1, WebViewFragment.PAGE_LIVE_NEWS).contains("Indie studio tops the weekly sales chart"));
        assertTrue(webTab(tabs, 2, WebViewFragment.PAGE_FINANCE_CALENDAR).contains("Quarterly game industry sales report"));
    }

    /** Shows a web tab of the news screen and fetches the page its WebView loaded. */
    private static String webTab(NewsFragment news, int position, String page) throws Exception {
        ((ViewPager) news.getView().findViewById(R.id.news_vp_content)).setCurrentItem(position);
        // Idling the main looper lets the pager attach the selected fragment and its WebView
        // record the URL it loaded.
        ShadowLooper.idleMainLooper();
        for (Fragment c : news.getChildFragmentManager().getFragments()) {
            if (c instanceof WebViewFragment && page.equals(((WebViewFragment) c).page)) {
                // The Robolectric WebView does not load anything, so the recorded URL is fetched
                // over HTTP from the stub server and must answer 200.
                HttpURLConnection h = (HttpURLConnection) new URL(shadowOf(((WebViewFragment) c).mWebView).getLastLoadedUrl()).openConnection();
                assertEquals(200, h.getResponseCode());
                return new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // Reached when no WebViewFragment child has the requested page value.
        throw new AssertionError("no page " + page);
    }

    @Test
    public void categoryPageListsOnlyItsNews() {
        TradeInfoActivity a = open(TradeInfoActivity.class);
        TradeInfoFragment news = find(a, TradeInfoFragment.class);
        await(() -> news.typeAdapter.getItemCount() == 3);
        news.mVpContent.setCurrentItem(1);
        // The pager count must match the three categories; listOf also needs the nt1 page's view
        // to exist before its two rows can be counted.
        await(() -> news.pagerAdapter.getCount() == 3 && listOf(news, "nt1") != null && listOf(news, "nt1").adapter.getItemCount() == 2);
        assertEquals("Design tools compared", listOf(news, "nt1").adapter.getItem(1).getTitle());
    }

    private static TradeInfoListFragment listOf(TradeInfoFragment f, String typeId) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            // Every TradeInfoListFragment child must carry arguments, since getArguments is read
            // without a null check.
            if (c instanceof TradeInfoListFragment && typeId.equals(c.getArguments().getString("id")) && c.getView() != null) {
                return (TradeInfoListFragment) c;
            }
        }
        return null;
    }

    @Test
    public void activitiesTabListsActivitiesAndOpensDetails() throws Exception {
        logIn("13800000001");
        MainActivity main = open(MainActivity.class);
        // Child 2 starts ActivitiesListActivity instead of switching tabs, so the test checks the
        // intent and then opens that screen itself.
        main.mContainerBottomNavigation.getChildAt(2).performClick();
        assertNotNull(started(main, ActivitiesListActivity.class));
        ActivitiesListActivity list = open(ActivitiesListActivity.class);
        await(() -> list.adapter.getItemCount() == 2);
        // The same list holds both kinds of entry: row 0 leads to activity details (ac1), row 1 to
        // VIP details (v1).
        row(list.mRvContentList, 0).performClick();
        assertEquals("ac1", started(list, ActivityDetailsActivity.class).getStringExtra("id"));
        row(list.mRvContentList, 1).performClick();
        assertEquals("v1", started(list, VipDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void loggedOutTapAsksForLogin() {
        ActivitiesListActivity list = open(ActivitiesListActivity.class);
        await(() -> list.adapter.getItemCount() == 2);
        row(list.mRvContentList, 0).performClick();
        // Logged out, the tap starts only the login screen; the following null shows no details
        // screen was queued after it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void enrolShareAndClaimGiftCourse() throws Exception {
        String token = logIn("13800000001");
        ActivityDetailsActivity a = open(ActivityDetailsActivity.class, "id", "ac1");
        await(() -> a.mTvInviteRule.getText().toString().startsWith("规则："));
        assertEquals("立即参与", a.mBtnGoInvite.getText().toString());
        a.mTvInviteRule.performClick();
        assertEquals("Invite three new users to get Puzzle mechanics free.", ((RuleDialog) ShadowDialog.getLatestDialog()).contentView.getText().toString());
        ShadowLooper.idleMainLooper(); // the time between two taps (ButterKnife's debouncer)
        a.mBtnGoInvite.performClick();
        // The button text changes once the enrolment answer arrives; a toast confirms it and the
        // progress line reports one invited and two still needed.
        await(() -> "分享给你的好友".contentEquals(a.mBtnGoInvite.getText()));
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        assertEquals("你已经邀请1人，还差2人", a.mTvTextInvitedProgress.getText().toString());

        // A fresh instance reloads from the server, so its share-state button shows the enrolment
        // was stored there, not only on screen.
        ActivityDetailsActivity again = open(ActivityDetailsActivity.class, "id", "ac1");
        await(() -> "分享给你的好友".contentEquals(again.mBtnGoInvite.getText()));
        again.mBtnGoInvite.performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // The share content carries the activity id and u1's invitation code, the code invitee
        // registers with.
        assertTrue(share.params.content.startsWith(StubServer.baseUrl() + "files/share.html?activity=ac1&code=U1CODE"));
        assertEquals("Invite three friends", share.params.linkUrl);
        share.findViewById(R.id.dialog_wechat_share_container_session).performClick(); // on to the WeChat SDK (no app here)
        // Choosing the session option dismisses the dialog even though no sharing app is
        // installed.
        assertFalse(share.isShowing());

        // Two more sign-ups bring the count to three (1 + 2), which switches the button to its
        // reward state on the next load.
        invitee("13900000011");
        invitee("13900000012");
        ActivityDetailsActivity ready = open(ActivityDetailsActivity.class, "id", "ac1");
        await(() -> "领取奖励".contentEquals(ready.mBtnGoInvite.getText()));
        View course = row(ready.mRvCourseList, 0);
        // Claiming a gift course happens through the price view of the course row, which shows the
        // exchange label while the course is not owned.
        TextView claim = course.findViewById(R.id.activities_item_tv_course_price);
        assertEquals("兑换", claim.getText().toString());
        claim.performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ready.courseAdapter.getItem(0).getIsOwn());
        // The server side is checked too: course c3 now reports is_own as 1.
        JsonObject c3 = post("course/api/course/info", "courseId=c3", token).getAsJsonObject("data");
        assertEquals(1, c3.get("is_own").getAsInt());
        // Once owned, the same view opens the course's details instead of claiming it again.
        row(ready.mRvCourseList, 0).findViewById(R.id.activities_item_tv_course_price).performClick();
        assertEquals("c3", started(ready, CourseDetailsActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void expiredActivityDisablesButton() throws Exception {
        // Moves the activity's expiry into the past, which disables the button and hides the day
        // counter.
        serveData("\"expire_at\": \"2099-12-31 23:59:59\"", "\"expire_at\": \"2020-12-31 23:59:59\"");
        logIn("13800000001");
        ActivityDetailsActivity a = open(ActivityDetailsActivity.class, "id", "ac1");
        await(() -> "活动已过期".contentEquals(a.mBtnGoInvite.getText()));
        assertFalse(a.mBtnGoInvite.isEnabled());
        assertEquals(View.GONE, a.mContainerDay.getVisibility());
    }

    @Test
    public void vipDetailsCoursesTeachersAndBuy() throws Exception {
        logIn("13800000001");
        VipDetailsActivity a = open(VipDetailsActivity.class, "id", "v1");
        await(() -> "Design VIP".contentEquals(a.mTvTitle.getText()));
        assertEquals("￥299.00", a.mTvHeaderPrice.getText().toString());
        assertEquals(View.VISIBLE, a.mContainerFooter.getVisibility());
        // The introduce fragment's url carries the VIP's description text from the stub data.
        assertTrue(find(a, CourseIntroduceFragment.class).url.contains("Every course in Game design."));
        a.mTabCourseList.performClick();
        // List type 0 holds the VIP's courses; items is null until the first answer arrives, hence
        // the null checks before counting two.
        await(() -> vipList(a, 0) != null && vipList(a, 0).items != null && vipList(a, 0).items.size() == 2);
        TextView second = row(vipList(a, 0).mRvContent, 1).findViewById(R.id.home_item_tv_course_title);
        assertEquals("Puzzle mechanics", second.getText().toString());
        row(vipList(a, 0).mRvContent, 1).performClick();
        assertEquals("c3", started(a, CourseDetailsActivity.class).getStringExtra("courseId"));
        a.mTabTeacherList.performClick();
        // List type 1 holds teachers; its adapter is created only once that tab has loaded.
        await(() -> vipList(a, 1) != null && vipList(a, 1).teacherAdapter != null && vipList(a, 1).teacherAdapter.getItemCount() == 1);
        assertEquals("Lin Wei", vipList(a, 1).teacherAdapter.getItem(0).getName());
        a.mBtnSubmit.performClick();
        assertEquals("v1", started(a, OrderVipPrepayActivity.class).getStringExtra("id"));
    }

    /**
     * Matches by the int type argument and searches top-level fragments only, unlike find.
     */
    private static VipDetailsContentListFragment vipList(VipDetailsActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof VipDetailsContentListFragment && f.getArguments().getInt("type") == type) {
                return (VipDetailsContentListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void ownedVipHidesBuyFooter() throws Exception {
        // Adds vip:v1 to the user's owned list, so the details screen treats the VIP as bought.
        serveData("\"owned\": [\"course:c2\", \"group:g2\"]", "\"owned\": [\"course:c2\", \"group:g2\", \"vip:v1\"]");
        logIn("13800000001");
        VipDetailsActivity a = open(VipDetailsActivity.class, "id", "v1");
        await(() -> "Design VIP".contentEquals(a.mTvTitle.getText()));
        assertEquals(View.GONE, a.mContainerFooter.getVisibility());
    }

    @Test
    public void unknownVipShowsServerErrorPage() throws Exception {
        // Renaming v1 to v0 leaves no VIP with id v1, so the details request fails with a
        // not-found message.
        serveData("\"vips\": [{\"id\": \"v1\"", "\"vips\": [{\"id\": \"v0\"");
        VipDetailsActivity a = open(VipDetailsActivity.class, "id", "v1");
        await(() -> textShown(a.getWindow().getDecorView(), "服务器开小差了~") != null);
        assertEquals("not found: v1", ShadowToast.getTextOfLatestToast());
        // Child 0 of the load layout, the content, stays hidden while the error page shows.
        assertEquals(View.GONE, a.dataSource.getLoadLayout().getChildAt(0).getVisibility());
    }

    /** A list goes loading -> error (the server fails) -> reload on a click of the error page -> content. */
    @Test
    public void statusLayout_errorPageReloadsToContent() throws Exception {
        // Renaming the news key leaves the server without news data, so the first list request
        // fails.
        serveData("\"news\": [", "\"newsOff\": [");
        TradeInfoActivity a = open(TradeInfoActivity.class);
        TradeInfoFragment news = find(a, TradeInfoFragment.class);
        View root = a.getWindow().getDecorView();
        await(() -> textShown(root, "服务器开小差了~") != null);
        TradeInfoListFragment list = firstList(news);
        ViewGroup status = list.viewDelegate.getLoadLayout();
        // The status layout wraps the list and adds loading and error pages beside it.
        assertEquals(3, status.getChildCount()); // the list, its loading page, the error page
        assertTrue(ShadowToast.shownToastCount() > 0);

        System.clearProperty("stubserver.data");
        StubServer.reset();
        View error = textShown(root, "服务器开小差了~");
        while (!error.hasOnClickListeners()) error = (View) error.getParent();
        error.performClick();
        await(() -> list.adapter.getItemCount() == 3);
        // After the reload the content child is visible again and the error text is gone.
        assertEquals(View.VISIBLE, status.getChildAt(0).getVisibility());
        assertNull(textShown(root, "服务器开小差了~"));
    }

    /** A later news page that fails, or comes back empty, leaves the news already listed on screen. */
    @Test
    public void newsListKeepsRowsWhenLaterPageFailsOrIsEmpty() throws Exception {
        TradeInfoActivity a = open(TradeInfoActivity.class);
        TradeInfoFragment news = find(a, TradeInfoFragment.class);
        await(() -> firstList(news) != null && firstList(news).adapter.getItemCount() == 3);
        TradeInfoListFragment list = firstList(news);
        View rows = list.viewDelegate.getLoadLayout().getChildAt(0);

        // With news data removed, the next page fails; the rows already listed must stay visible.
        serveData("\"news\": [", "\"newsOff\": [");
        nextPage(list);
        assertEquals(View.VISIBLE, rows.getVisibility());
        System.clearProperty("stubserver.data");
        StubServer.reset();
        // With data restored, the next page returns no further rows, and the count stays at the
        // three already listed.
        nextPage(list);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(3, list.adapter.getItemCount());
    }

    /** Asks for the next page of a news list and waits for its answer. */
    private static void nextPage(TradeInfoListFragment list) {
        // The value is compared by reference, so any newly posted object ends the wait once its
        // status is not 2.
        Object before = list.viewModel.getTradeInfoLiveData().getValue();
        list.onLoadMore(list.mRefreshLayout);
        await(() -> list.viewModel.getTradeInfoLiveData().getValue() != before
                && list.viewModel.getTradeInfoLiveData().getValue().getStatus() != 2);
    }

    /** The rule tapped before an activity's details arrived (here they fail) opens nothing. */
    @Test
    public void activityRuleBeforeDetailsDoesNothing() throws Exception {
        logIn("13800000001");
        // Details for ac0 fail, so activityDetails stays null.
        ActivityDetailsActivity a = open(ActivityDetailsActivity.class, "id", "ac0");
        // Any toast signals the failing answer has arrived before the rule is tapped.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        a.mTvInviteRule.performClick();
        assertNull(a.activityDetails);
        // No rule dialog opens while the details are missing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RuleDialog);
    }
}
