/*
 * Robolectric tests drive the course home and the screens it leads to against the stub server:
 * they sign in with the inherited logIn, build activities, lay lists out at a fixed size so their
 * rows exist as views, tap rows by their visible text and check the intent each tap starts. The
 * helpers find the home's pages among HomeFragment2's child fragments, read Room from a worker
 * thread, and open StubServer's static db by reflection, either to change what the server returns
 * or to read what it received. courseHomeWithStoredTabs is the shared start for several tests: it
 * waits until five function tabs are stored, and openTabEditor builds on it to reach the tab
 * editor.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.AdvertBannerBean;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentByTypeActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.gamecourse.ui.main.fragment.ProductFragment;
import com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment;
import com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity;
import com.torlavex.gamecourse.ui.media.activity.ConversationActivity;
import com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity;
import com.torlavex.gamecourse.ui.me.activity.SystemNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.gamecourse.ui.school.activity.GroupCategoryListActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.dao.HomeFuncTabDao;
import app.store.PreferenceHelper;
import stubserver.StubServer;

/** Course home, search, catalogue, products, cooperation, messages and notices. */
public class HomeJobsTest extends AppTestBase {
  /**
   * Extras come as alternating key and value pairs, so open(X, "type", 1, "title", "level") puts
   * an int "type" of 1 and a String "title". Each value that is not an Integer is cast to String.
   * setup() takes the activity through create, start and resume, and visible() attaches its window
   * so views get laid out.
   */
  private static <T extends Activity> T open(Class<T> type, Object... extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
    for (int i = 0; i < extras.length; i += 2) {
      // The explicit unboxing picks the int overload of putExtra, so screens that read the value
      // with getIntExtra find it.
      if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
      else intent.putExtra((String) extras[i], (String) extras[i + 1]);
    }
    // The activity is returned already resumed and visible, so tests can read its views and its
    // shadow's started intents at once.
    return Robolectric.buildActivity(type, intent).setup().visible().get();
  }

  /** Lays a list out at a fixed size so its rows exist as views (under Robolectric it has none). */
  private static void layout(View v) {
    // The width is an exact 1080 px and the height an exact 8000 px, so a RecyclerView binds as
    // many rows as fit in that tall area rather than only a screenful.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 8000);
  }

  /**
   * Searches depth-first in child order and returns the first TextView whose whole text equals the
   * argument, or null. Only views that exist at the moment are searched, so callers lay lists out
   * first.
   */
  private static TextView find(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }

  /** Taps the row showing text as a user would: the nearest view with a click listener. */
  private static void tap(View root, String text) {
    // A missing text fails the assertion with that text as its message. The loop below then climbs
    // from the label to the first ancestor with a click listener, such as the row's item view.
    View v = find(root, text);
    assertNotNull(text, v);
    while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
    // If no ancestor has a listener the climb ends at the root, and that click does nothing.
    v.performClick();
  }

  /**
   * getNextStartedActivity removes the intent from the shadow's queue, so each call consumes one
   * started screen. A test that taps several rows in a row reads their intents one per tap, in
   * order.
   */
  private static Intent next(Activity a) {
    Intent i = shadowOf(a).getNextStartedActivity();
    assertNotNull("nothing started", i);
    return i;
  }

  /**
   * Looks only one level down: the top-level fragments of MainActivity, then the child fragments
   * of each HomeFragment2. The first CourseFragment found is returned.
   */
  private static CourseFragment courseHome(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof HomeFragment2) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
          if (c instanceof CourseFragment) return (CourseFragment) c;
        }
      }
    }
    // Reaching this point means the home page has not attached its course page, and the test fails
    // here.
    throw new AssertionError("no CourseFragment");
  }

  /**
   * This is the same two-level search as courseHome, generalised to any page type, and it is used
   * for the product and cooperation pages.
   */
  private static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof HomeFragment2) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
          if (type.isInstance(c)) return type.cast(c);
        }
      }
    }
    throw new AssertionError("no " + type);
  }

  /** Room refuses the main thread, so the tests read it from another one. */
  private static <T> T offMain(java.util.concurrent.Callable<T> query) {
    // The query runs on a fresh thread, and get() blocks the test until it finishes. Any
    // exception, including one thrown by the query, is rethrown as an AssertionError so the test
    // fails with its cause.
    java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(query);
    new Thread(task).start();
    try {
      return task.get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Reads the private static field "db" of StubServer (hence the null receiver) and returns a
   * named array from it. The array returned is the server's own data, so removing or editing
   * entries changes what the server answers next, and new entries the server stores show up in it.
   */
  private static JsonArray serverTable(String name) throws Exception {
    Field f = StubServer.class.getDeclaredField("db");
    f.setAccessible(true);
    return ((JsonObject) f.get(null)).getAsJsonArray(name);
  }

  @Test
  public void courseHomeGridAndBlocksOpenTheirScreens() throws Exception {
    // Signed in as u1, with the home blocks shown and the five tabs stored.
    CourseFragment home = courseHomeWithStoredTabs();
    MainActivity main = (MainActivity) home.getActivity();
    // The list is laid out once; taps start screens without changing the home, so the same rows
    // stay valid for every tap below.
    layout(home.mRvCourseContent);
    assertNotNull(find(home.mRvCourseContent, "Recommended courses"));
    tap(home.mRvCourseContent, "Level design basics");
    // Each tap must start exactly one screen, since next() takes the oldest queued intent.
    Intent course = next(main);
    assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
    assertEquals("c1", course.getStringExtra("courseId"));
    // The block header "Courses" opens the catalogue, not a single course.
    tap(home.mRvCourseContent, "Courses");
    assertEquals(CourseCategoryListActivity2.class.getName(), next(main).getComponent().getClassName());
    tap(home.mRvCourseContent, "Level designers");
    assertEquals(GroupDetailsActivity.class.getName(), next(main).getComponent().getClassName());
    // every function tab opens its screen; a category tab opens the catalogue on it
    tap(home.mRvCourseContent, "Live");
    assertEquals(LiveListActivity.class.getName(), next(main).getComponent().getClassName());
    tap(home.mRvCourseContent, "Analysis");
    assertEquals(DailyAnalysisListActivity.class.getName(), next(main).getComponent().getClassName());
    tap(home.mRvCourseContent, "Game design");
    Intent category = next(main);
    assertEquals(CourseCategoryListActivity2.class.getName(), category.getComponent().getClassName());
    // The catalogue receives the tab's title as its "title" extra; catalogueByCategoryAndSort
    // shows that this title picks the category.
    assertEquals("Game design", category.getStringExtra("title"));
    // package and news rows show their names
    assertNotNull(find(home.mRvCourseContent, "Designer starter pack"));
    assertNotNull(find(home.mRvCourseContent, "Indie games on the rise"));
  }

  // a tab the server no longer lists is dropped from the stored tabs on the next load
  @Test
  public void tabGoneFromTheServerLeavesTheStore() throws Exception {
    // The server lists five tabs here, since courseHomeWithStoredTabs waits for five stored rows.
    CourseFragment home = courseHomeWithStoredTabs();
    HomeFuncTabDao dao = home.funcTabViewModel.localRepository.getMessageDao();
    // Removing the entry at index 3 (the one titled "Game design", as the last assertion checks)
    // leaves four tabs on the server.
    serverTable("funcTabs").remove(3);
    // The reload is started directly on the view model, so no UI step is needed to trigger it.
    home.funcTabViewModel.loadTabs();
    // The store is rewritten asynchronously, so the test polls until four rows remain.
    await(() -> offMain(dao::getAll).size() == 4);
    assertFalse(titles(offMain(dao::getAll)).contains("Game design"));
  }

  @Test
  public void customiseHomeTabsKeptInRoom() throws Exception {
    // The editor starts with four chosen tabs and one more to add.
    ChannelManagerActivity a = openTabEditor();
    layout(a.mRvMoreContent);
    // Tapping the one remaining tab in the "more" list moves it into the chosen list, giving five.
    tap(a.mRvMoreContent, "套餐");
    assertEquals(5, a.managerAdapter.getData().size());
    // The header's right button asks for confirmation, and the positive button saves.
    a.findViewById(R.id.header_text_right).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    HomeFuncTabDao dao = a.viewModel.localRepository.getMessageDao();
    // The save reaches Room off the main thread, so the test polls until five rows are flagged as
    // default items.
    await(() -> offMain(() -> dao.getByDefaultItem(true)).size() == 5);
    // Going back hands the saved tabs to the caller as a parcelable list under "arrayList".
    a.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    ArrayList<HomeFuncTabBean> tabs = shadowOf(a).getResultIntent().getParcelableArrayListExtra("arrayList");
    assertEquals(5, tabs.size());
  }

  @Test
  public void searchHistoryFullSearchAndByType() throws Exception {
    logIn("13800000001");
    // The "params" extra is the hint keyword; emptySearchUsesTheHintAndKeepsNoHistory shows it is
    // used when the field is empty.
    SearchConditionActivity cond = open(SearchConditionActivity.class, "params", "strategy");
    cond.mEtEntryCondition.setText("level");
    // The IME search action starts the search with the typed text as "title".
    cond.mEtEntryCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Intent search = next(cond);
    assertEquals("level", search.getStringExtra("title"));
    // The keyword is written to the "searchRecord" preference asynchronously, hence the wait.
    await(() -> PreferenceHelper.getInstance().getString("searchRecord").contains("level"));

    // The results screen is built from the exact intent the search started.
    SearchContentActivity content = Robolectric.buildActivity(SearchContentActivity.class, search).setup().visible().get();
    View list = content.mRvResultCollection;
    // Results arrive from the server later, so each poll lays the list out again before looking
    // for the row.
    await(() -> { layout(list); return find(list, "Level design basics") != null; });
    // a hit shows the keyword marked
    await(() -> { layout(list); return find(list, "Level designers") != null && marked(find(list, "Level designers"), "Level"); });
    tap(list, "Level design basics");
    assertEquals("c1", next(content).getStringExtra("courseId"));
    // u1 is in the group "Level designers": its row enters the group chat
    layout(list);
    ((View) find(list, "Level designers").getParent()).findViewById(R.id.group_chat_item_tv_entry).performClick();
    Intent chat = next(content);
    // The chat intent is resolved through the package manager rather than read from a component,
    // so the test finds ConversationActivity from the intent's other fields.
    assertEquals(ConversationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    assertEquals("g1", chat.getData().getQueryParameter("targetId"));
    // The row reading "共1条" opens the results of one type; its "type" extra is 1.
    tap(list, "共1条");
    Intent byType = next(content);
    assertEquals(1, byType.getIntExtra("type", -1));

    SearchContentByTypeActivity typed = Robolectric.buildActivity(SearchContentByTypeActivity.class, byType).setup().visible().get();
    View rows = typed.mRvCollection;
    // The typed results load asynchronously like the full results did.
    await(() -> { layout(rows); return find(rows, "Level design basics") != null; });
    tap(rows, "Level design basics");
    assertEquals(CourseDetailsActivity.class.getName(), next(typed).getComponent().getClassName());

    // the history shows on the next visit
    SearchConditionActivity again = open(SearchConditionActivity.class, "params", "strategy");
    // A second search screen shows "level" from the stored history once its adapter loads.
    await(() -> again.adapter.getData().contains("level"));
  }

  @Test
  public void catalogueByCategoryAndSort() {
    // opened from a home tab titled with a category: that category is picked and its courses listed
    CourseCategoryListActivity2 a = open(CourseCategoryListActivity2.class, "title", "Game design");
    // The wait ends only when the three parent types, the two child labels and the courses c1 and
    // c3 have all loaded.
    await(() -> a.parentTypeAdapter.getData().size() == 3 && a.childLabelAdapter.getData().size() == 2
        && courseIds(a).equals(java.util.Arrays.asList("c1", "c3")));
    // Position 1 among the parent types is the category named by the title.
    assertEquals(1, a.parentTypeAdapter.selectedPosition);
    layout(a.mRvContent);
    tap(a.mRvContent, "Level design basics");
    assertEquals("c1", next(a).getStringExtra("courseId"));
    // the popup of all categories switches to another one
    a.mImgShowAllType.performClick();
    RecyclerView types = a.categoryPopup.getContentView().findViewById(R.id.school_dialog_rv_show_all_type);
    layout(types);
    // Choosing "Strategy" reloads the list, and the courses become c2 then c4.
    tap(types, "Strategy");
    await(() -> courseIds(a).equals(java.util.Arrays.asList("c2", "c4")));
    // Sorting by course number reverses that pair to c4 then c2, so courseIds compares order as
    // well as content.
    a.mContainerRadioSort.check(R.id.teacher_rb_sort_course_number);
    await(() -> courseIds(a).equals(java.util.Arrays.asList("c4", "c2")));

    // A "套餐" title makes the screen list bundles instead of courses, and a bundle row opens
    // BundleDetailsActivity.
    CourseCategoryListActivity2 bundles = open(CourseCategoryListActivity2.class, "title", "套餐");
    await(() -> bundles.bundleAdapter.getData().size() > 0);
    layout(bundles.mRvContent);
    tap(bundles.mRvContent, "Designer starter pack");
    assertEquals(BundleDetailsActivity.class.getName(), next(bundles).getComponent().getClassName());
  }

  // the two category screens nothing opens yet show their category picker under the header
  @Test
  public void categoryScreensShowTheirPicker() {
    // "position" is passed as an int extra.
    CourseCategoryListActivity course = open(CourseCategoryListActivity.class, "position", 1);
    // A positive height means the picker was laid out in the visible window rather than left
    // collapsed.
    assertTrue(course.categoryView.getHeight() > 0);
    assertEquals("分类", course.headerTitle.getText().toString());
    GroupCategoryListActivity group = open(GroupCategoryListActivity.class, "position", 1);
    assertTrue(group.categorySelectedView.getHeight() > 0);
    // The group screen's picker shows without its radio tabs.
    assertEquals(View.GONE, group.categorySelectedView.mRadioTab.getVisibility());
  }

  /** Whether the row's text colours the word as the search highlight does. */
  private static boolean marked(TextView t, String word) {
    // Only the first occurrence of the word is checked, and the match is case-sensitive.
    CharSequence s = t.getText();
    int at = s.toString().indexOf(word);
    // Plain text carries no spans, and a missing word has nothing to mark; both give false.
    if (!(s instanceof Spanned) || at < 0) return false;
    // A span counts only if it covers exactly the word: for "Level designers" and "Level", the
    // occurrence is at 0, so a span over [0, 5) is needed.
    for (ForegroundColorSpan c : ((Spanned) s).getSpans(0, s.length(), ForegroundColorSpan.class)) {
      if (((Spanned) s).getSpanStart(c) == at && ((Spanned) s).getSpanEnd(c) == at + word.length()) return true;
    }
    return false;
  }

  private static List<String> courseIds(CourseCategoryListActivity2 a) {
    List<String> ids = new ArrayList<>();
    // Each adapter item is cast to CourseBean; the list keeps the adapter's order, so the callers'
    // comparisons check sorting.
    for (Object c : a.courseAdapter.getData()) ids.add(((com.torlavex.gamecourse.data.entity.school.CourseBean) c).getId());
    return ids;
  }

  @Test
  public void productsPageOpensCustomerService() throws Exception {
    // No login is needed for this page.
    MainActivity main = open(MainActivity.class);
    ProductFragment products = homePage(main, ProductFragment.class);
    // The product container opens customer service in a WebViewActivity.
    products.getView().findViewById(R.id.container_product).performClick();
    Intent web = next(main);
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
  }

  @Test
  public void cooperationRequestSent() throws Exception {
    logIn("13800000001");
    MainActivity main = open(MainActivity.class);
    WorkTogetherFragment together = homePage(main, WorkTogetherFragment.class);
    // Marks the page as visible, as the pager would on showing it; the wait then sees the adapter
    // holding its two intentions.
    together.setUserVisibleHint(true);
    await(() -> together.adapter.getCount() == 2);
    // Tapping the intention field opens a popup whose ListView lists the intentions.
    together.mSpIntention.performClick();
    ListView intents = together.popupWindow.getContentView().findViewById(R.id.common_list_view);
    layout(intents);
    // Item 1 is the second intention, shown as "Teacher"; the server records it as "i2".
    intents.performItemClick(intents.getChildAt(1), 1, 1);
    assertEquals("Teacher", together.mSpIntention.getText().toString());
    together.mEtUserName.setText("Ann");
    together.mEtContactInformation.setText("13900000000");
    together.mEtNoteMessage.setText("Let us talk");
    together.getView().findViewById(R.id.together_btn_submit).performClick();
    // The success toast appears only after the server replies, hence the wait.
    await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    // The request is read back from the server's own table, so this checks what was sent rather
    // than what the form held.
    JsonObject sent = serverTable("coopRequests").get(0).getAsJsonObject();
    assertEquals("i2", sent.get("intentId").getAsString());
    assertEquals("Let us talk", sent.get("message").getAsString());
    // A successful submit clears the form.
    assertEquals("", together.mEtUserName.getText().toString());
  }

  @Test
  public void messagesListAndDetails() throws Exception {
    logIn("13800000001");
    MessageNoticeListActivity list = open(MessageNoticeListActivity.class);
    View rv = list.mRvContent;
    // Rows arrive asynchronously, so each poll lays the list out again before searching.
    await(() -> { layout(rv); return find(rv, "Live tonight") != null; });
    tap(rv, "Live tonight");
    Intent details = next(list);
    // The details screen is built from the intent the row tap started.
    MessageNoticeDetailsActivity d = Robolectric.buildActivity(MessageNoticeDetailsActivity.class, details).setup().visible().get();
    TextView body = d.findViewById(R.id.message_tv_details_content);
    await(() -> "Level review at 20:00.".equals(body.getText().toString()));
    // After this notice is opened, the server reports one unread notice left.
    assertEquals(1, post("public/api/msg/unLookCount", "", PreferenceHelper.getInstance().getString("token")).get("data").getAsInt());
  }

  /** A failed later page of messages keeps the messages already listed on screen. */
  @Test
  public void messagesKeepRowsWhenLaterPageFails() throws Exception {
    // The first page loads with the valid token of u1.
    logIn("13800000001");
    MessageNoticeListActivity list = open(MessageNoticeListActivity.class);
    await(() -> list.adapter.getItemCount() == 2);
    // Child 0 of the status layout's load layout holds the list rows, and the test checks that
    // they stay shown.
    View rows = list.dataSource.getLoadLayout().getChildAt(0);
    // Later requests use this token, so the next page fails.
    PreferenceHelper.getInstance().putValue("token", "expired");
    // The current page state is kept so the wait can tell a new emission from the old one by
    // identity.
    Object before = list.viewModel.observeNoticePage().getValue();
    list.onLoadMore(list.mRefreshLayout);
    await(() -> list.viewModel.observeNoticePage().getValue() != before
        && list.viewModel.observeNoticePage().getValue().isError());
    // After the failure the rows remain visible and both items remain in the adapter, rather than
    // an error view replacing them.
    assertEquals(View.VISIBLE, rows.getVisibility());
    assertEquals(2, list.adapter.getItemCount());
  }

  @Test
  public void systemNoticesListAndDetails() throws Exception {
    // The notices are read without logging in.
    SystemNoticeActivity list = open(SystemNoticeActivity.class);
    View rv = list.mRvContentList;
    await(() -> { layout(rv); return find(rv, "Holiday hours") != null; });
    // Each row also shows its notice's date text.
    assertNotNull(find(rv, "2026-01-02"));
    tap(rv, "Holiday hours");
    // The details screen is built from the intent the row tap started.
    SystemNoticeDetailsActivity d = Robolectric.buildActivity(SystemNoticeDetailsActivity.class, next(list)).setup().visible().get();
    TextView body = d.findViewById(R.id.notice_details_tv_content);
    await(() -> "Support is closed on holidays.".equals(body.getText().toString()));
  }

  @Test
  public void cooperationRefusesMissingIntentionAndEmptyFields() throws Exception {
    logIn("13800000001");
    MainActivity main = open(MainActivity.class);
    WorkTogetherFragment together = homePage(main, WorkTogetherFragment.class);
    together.setUserVisibleHint(true);
    // The form is filled only after the two intentions are loaded, so item 0 exists.
    await(() -> together.adapter.getCount() == 2);
    View submit = together.getView().findViewById(R.id.together_btn_submit);
    // Each case gives the name, contact and message, then the toast expected. Only the first case
    // leaves the intention unchosen; the others pick item 0. The cases follow the screen's order
    // of checks: intention, then name, then contact, then message, each with the later fields
    // filled.
    String[][] cases = {{"", "", "", "请选择合作意向"}, {"", "139", "hi", "请输入姓名"}, {"Ann", "", "hi", "请输入联系方式"}, {"Ann", "139", "", "请输入留言"}};
    for (String[] c : cases) {
      if (!c[3].equals("请选择合作意向")) together.selectedIntention = together.adapter.getItem(0);
      together.mEtUserName.setText(c[0]);
      together.mEtContactInformation.setText(c[1]);
      together.mEtNoteMessage.setText(c[2]);
      submit.setTag(-1, null); // a user taps again after the fast-click guard's half second
      ShadowLooper.idleMainLooper(); // and after ButterKnife's one-frame debounce
      submit.performClick();
      // Each refusal shows its own toast, and no request is sent.
      assertEquals(c[3], ShadowToast.getTextOfLatestToast());
    }
    // Drains any queued work so that a request sent late would still appear in the table.
    ShadowLooper.idleMainLooper();
    assertEquals(0, serverTable("coopRequests").size());
  }

  @Test
  public void emptySearchUsesTheHintAndKeepsNoHistory() {
    // The "params" extra "strategy" is the hint.
    SearchConditionActivity cond = open(SearchConditionActivity.class, "params", "strategy");
    cond.mEtEntryCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // With nothing typed, the search runs on the hint keyword.
    assertEquals("strategy", next(cond).getStringExtra("title"));
    ShadowLooper.idleMainLooper();
    // A hint-only search is not written to the history.
    assertEquals("", PreferenceHelper.getInstance().getString("searchRecord"));
  }

  @Test
  public void tabEditorAsksALoggedOutUserToLogIn() {
    PreferenceHelper.getInstance().putValue("deviceId", "d-test"); // registered on first launch
    // No login is made: the device is registered but no user is signed in.
    MainActivity main = open(MainActivity.class);
    CourseFragment home = courseHome(main);
    await(() -> home.dataList != null && home.dataList.size() > 1);
    layout(home.mRvCourseContent);
    // For a guest, the "更多" tab opens login instead of the tab editor.
    tap(home.mRvCourseContent, "更多");
    assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
  }

  @Test
  public void everyLayoutInflates() throws Exception {
    // A bare AppCompatActivity supplies the context used to inflate every layout.
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // An AppCompat theme is set so that layouts using AppCompat widgets and attributes can resolve
    // them.
    a.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    // Only the app module's own layout files count; the path is relative to the directory the
    // tests run from.
    List<String> own = java.util.Arrays.asList(new java.io.File("src/main/res/layout").list());
    java.util.Set<Integer> seen = new java.util.HashSet<>();
    List<String> failed = new ArrayList<>();
    // Layout ids are taken from both the app's R and the library module's R.
    for (Class<?> r : new Class<?>[] {com.torlavex.gamecourse.R.layout.class, com.torlavex.library.R.layout.class}) {
      for (Field f : r.getFields()) {
        // the libraries' own layouts are theirs; both R classes share one id for each layout
        if (!own.contains(f.getName() + ".xml") || !seen.add(f.getInt(null))) continue;
        try {
          // A throwaway FrameLayout supplies layout params without attaching the result.
          LayoutInflater.from(a).inflate(f.getInt(null), new FrameLayout(a), false);
        } catch (Throwable t) {
          // The root cause is kept as well as the thrown error, since inflation errors usually
          // wrap the real one.
          Throwable c = t;
          while (c.getCause() != null) c = c.getCause();
          failed.add(r.getName() + "." + f.getName() + ": " + t + " / " + c);
        }
      }
    }
    // Passing needs no failures and one inflation per own layout file, so a file with no matching
    // field also fails the test.
    assertTrue(failed.toString(), failed.isEmpty() && seen.size() == own.size());
  }

  @Test
  public void homeFeedShowsAOneUrlAdvertAndARecycledAnalysisRowsOwnLabels() throws Exception {
    // The advert is given a single image URL on the stub server.
    String url = StubServer.baseUrl() + "files/ad1.png";
    // Edits the server's first module, on its first data item, before the home loads it.
    serverTable("modules").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().addProperty("imgUrl", url);
    logIn("13800000001");
    // The "type" extra 0 opens MainActivity on the course home.
    CourseFragment home = courseHome(open(MainActivity.class, "type", 0));
    await(() -> home.dataList != null && home.dataList.size() > 1);
    List<Integer> analyses = new ArrayList<>();
    for (int i = 0; i < home.dataList.size(); i++) {
      // Every advert entry in the feed carries the one URL set above.
      if (home.dataList.get(i) instanceof AdvertBannerBean) assertEquals(url, ((AdvertBannerBean) home.dataList.get(i)).getImgUrl());
      // The positions of the analysis entries are collected; the test needs at least two.
      if (home.dataList.get(i) instanceof AnalysisBean) analyses.add(i);
    }
    // One view holder is made for the analysis row type and bound twice, as a recycled row would
    // be.
    LoveBaseViewHolder holder = home.adapter.createViewHolder(home.mRvCourseContent, home.adapter.getItemViewType(analyses.get(0)));
    home.adapter.bindViewHolder(holder, analyses.get(0)); // labels "design" and "levels"
    home.adapter.bindViewHolder(holder, analyses.get(1)); // the row recycled for the entry labelled "strategy"
    ViewGroup labels = holder.itemView.findViewById(R.id.home_item_container_anal_label_layout);
    // After the second bind only the new entry's label is present, so labels from the first bind
    // were removed rather than appended to.
    assertEquals(1, labels.getChildCount());
    assertEquals("strategy", ((TextView) labels.getChildAt(0)).getText().toString());
  }

  @Test
  public void tabEditorKeepsADraggedOrderAndReturnsWhatWasSaved() throws Exception {
    ChannelManagerActivity a = openTabEditor();
    // The expected order moves the first tab to the end.
    List<String> order = titles(a.managerAdapter.getData());
    order.add(order.remove(0));
    // With four tabs, moving position 0 to 3 drags the first across the whole row.
    a.managerAdapter.onItemMove(0, 3); // the first tab dragged across the row to the end
    assertEquals(order, titles(a.managerAdapter.getData()));
    a.findViewById(R.id.header_text_right).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets the confirmed save run before the screen changes again.
    ShadowLooper.idleMainLooper();
    // a tab added after the save is not stored, so it is not handed back either
    layout(a.mRvMoreContent);
    tap(a.mRvMoreContent, "套餐");
    a.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    ArrayList<HomeFuncTabBean> tabs = shadowOf(a).getResultIntent().getParcelableArrayListExtra("arrayList");
    // The result holds the four tabs in the dragged order; the tab added after the save is absent.
    assertEquals(order, titles(tabs));
  }

  /** Signs u1 in and opens the course home once its blocks are shown and its five function tabs stored. */
  static CourseFragment courseHomeWithStoredTabs() throws Exception {
    // Sign-in comes first so the home loads the user's stored tabs.
    logIn("13800000001");
    // The "type" extra 0 selects the course home.
    MainActivity main = open(MainActivity.class, "type", 0);
    CourseFragment home = courseHome(main);
    // The home is ready only when its feed has more than one entry, its DAO exists and Room holds
    // five function tabs. The DAO is read off the main thread because Room refuses main-thread
    // queries.
    await(() -> home.dataList != null && home.dataList.size() > 1 && home.funcTabViewModel.localRepository.getMessageDao() != null
        && offMain(() -> home.funcTabViewModel.localRepository.getMessageDao().getAll()).size() == 5);
    return home;
  }

  /** Signs u1 in and opens the tab editor from the home "更多" tab, with four tabs shown and one more to add. */
  static ChannelManagerActivity openTabEditor() throws Exception {
    // It starts from the home with five stored tabs.
    CourseFragment home = courseHomeWithStoredTabs();
    MainActivity main = (MainActivity) home.getActivity();
    layout(home.mRvCourseContent);
    // For a signed-in user, "更多" opens the tab editor rather than login.
    tap(home.mRvCourseContent, "更多");
    Intent edit = next(main);
    assertEquals(ChannelManagerActivity.class.getName(), edit.getComponent().getClassName());
    // The editor is built from the intent the home started, so it gets the extras the home sends.
    ChannelManagerActivity a = Robolectric.buildActivity(ChannelManagerActivity.class, edit).setup().visible().get();
    // Four tabs are chosen and one is left to add, out of the five stored.
    await(() -> a.managerAdapter.getData().size() == 4 && a.moreAdapter.getData().size() == 1);
    return a;
  }

  /**
   * Titles keep the list's order, so comparisons check ordering too.
   */
  private static List<String> titles(List<HomeFuncTabBean> tabs) {
    List<String> titles = new ArrayList<>();
    for (HomeFuncTabBean tab : tabs) titles.add(tab.getTitle());
    return titles;
  }

  @Test
  public void searchByTypeReloadAfterAFailedPageShowsEachRowOnce() throws Exception {
    logIn("13800000001");
    // "type" goes as an int and "title" as a String, matching what the full results screen sends.
    SearchContentByTypeActivity typed = open(SearchContentByTypeActivity.class, "type", 1, "title", "level");
    await(() -> !typed.dataList.isEmpty());
    // The count after the first page is the baseline for checking duplicates.
    int shown = typed.dataList.size();
    // a later page fails: the error placeholder shows, and the user taps it to reload
    typed.viewModel.resultPageState.setValue(UIState.error(500, "timeout"));
    // Child 0 of the load layout holds the content, and the children from index 1 on are
    // placeholders; each visible placeholder is tapped to reload.
    FrameLayout load = SearchContentByTypeActivity.getStatusLayout(typed).getLoadLayout();
    for (int i = 1; i < load.getChildCount(); i++) if (load.getChildAt(i).getVisibility() == View.VISIBLE) load.getChildAt(i).performClick();
    // The reload is done once no placeholder remains visible.
    await(() -> {
      for (int i = 1; i < load.getChildCount(); i++) if (load.getChildAt(i).getVisibility() == View.VISIBLE) return false;
      return true;
    });
    // The same count after the reload means the rows already loaded were not added a second time.
    assertEquals(shown, typed.dataList.size());
  }
}
