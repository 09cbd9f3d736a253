/*
 * Robolectric tests drive the teacher, follow, live-room, recording, calendar and push screens
 * against the server that post() and logIn() reach, and check both what the screens show and what
 * the server holds. startApp signs a user in and brings up the splash and main screens, and most
 * tests run it first so that later screens find a cached user and a connected chat client. open,
 * clickRow, text, fragment and nextStarted are shared steps: build a screen from string extras,
 * tap a list row, read a label, find an attached fragment, and take the next started intent.
 * followed() asks the server directly for the follow list, so a changed button label is checked
 * against real server state and not only against the UI.
 */
package com.torlavex.gamecourse.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.main.activity.SplashActivity;
import com.torlavex.gamecourse.ui.main.jpush.MyReceiver;
import com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity;
import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.fragment.LiveCalendarFragment;
import com.torlavex.gamecourse.ui.school.fragment.LiveTeacherIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.TodayLiveListFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chatroom.ChatRoomManager;
import app.store.PreferenceHelper;
import app.store.UserCache;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/** Teachers, following, live lessons and their chat room, recordings, push notifications. */
public class TeacherLiveJobsTest extends AppTestBase {

    /** A returning user signed in: Splash caches the platform info, MainActivity loads the user and connects Rong. */
    static String startApp() throws Exception {
        // Every test that signs in without naming a phone uses this one number.
        return startApp("13800000001");
    }

    static String startApp(String phone) throws Exception {
        // The token is kept so tests can later call the server as this same user through post().
        String token = logIn(phone);
        // The flag is written before the splash screen is built, so the splash reads it on its
        // first run.
        PreferenceHelper.getInstance().putValue("firstEntryApp", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The main screen is built only once the splash has stored a non-empty projectInfo
        // preference.
        await(() -> !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("projectInfo")));
        Robolectric.buildActivity(MainActivity.class).setup();
        // the live room's chat reads the signed-in user that the main screen stores
        await(() -> RongIMClient.getInstance().getCurrentUserId() != null && UserCache.create().getLastUser() != null);
        // Callers such as followAndUnfollowTeacher pass this token to followed() to read the
        // server's follow list.
        return token;
    }

    /**
     * Extras come as key and value pairs taken two at a time, so open(X, "id", "lr1", "roomId",
     * "r1") puts id=lr1 and roomId=r1; an odd count throws ArrayIndexOutOfBoundsException at
     * extras[k + 1].
     */
    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        // setup() takes the activity to resumed and visible() attaches its window, so views can be
        // clicked.
        return Robolectric.buildActivity(cls, i).setup().visible().get();
    }

    static void clickRow(RecyclerView rv, int position) {
        // scrollToPosition only marks a pending scroll; the next layout applies it, so the target
        // row is bound inside the box.
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        // Without this measure and layout no view holders are bound,
        // findViewHolderForAdapterPosition returns null and performClick throws a
        // NullPointerException.
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not in the layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JsonArray followed(String token) throws Exception {
        // Only the first page of ten follows is read; the tests expect zero or one.
        return post("public/api/teacher/follow/list", "pageNumber=1&pageSize=10", token)
                .getAsJsonObject("data").getAsJsonArray("rows");
    }

    /** The row of the first recording (live type 2) in a list of live rows. */
    static int firstRecord(List<Object> rows) {
        // The rows can hold entries that are not LiveBean, which instanceof skips; for rows
        // [header, course, live type 1, live type 2] the result is 3.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i) instanceof LiveBean && ((LiveBean) rows.get(i)).getLiveType() == 2) return i;
        // Fails the test and prints the rows, so a list without recordings shows what it held.
        throw new AssertionError("no recording in " + rows);
    }

    static Intent nextStarted(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // one after it; the push tests use peekNextStartedActivity to wait without consuming.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Matches the full class name of the started component.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    // browse teachers by category and sort, open one
    @Test
    public void browseTeachers() throws Exception {
        startApp();
        AllTeachersActivity a = open(AllTeachersActivity.class);
        // Two teachers load before any filter is picked.
        await(() -> a.teacherAdapter.getItemCount() == 2);
        // Three category entries, with entry 0 showing every teacher, as the later tap on entry 0
        // gives [t1, t2].
        assertEquals(3, a.parentTypeAdapter.getItemCount());
        assertEquals("Design", a.parentTypeAdapter.getItem(1).getTitle());
        // Category 1 keeps only t1 and category 2 only t2.
        clickRow(a.mTabLayout, 1);
        await(() -> teacherIds(a).equals("[t1]"));
        clickRow(a.mTabLayout, 2);
        await(() -> teacherIds(a).equals("[t2]"));
        clickRow(a.mTabLayout, 0);
        await(() -> teacherIds(a).equals("[t1, t2]"));
        // Sorting by fan count puts t2 first, so row 0 then opens t2.
        a.findViewById(R.id.teacher_rb_sort_funs_number).performClick();
        await(() -> teacherIds(a).equals("[t2, t1]"));
        clickRow(a.mRvContentList, 0);
        assertEquals("t2", nextStarted(a, TeacherDetailsActivity.class).getStringExtra("id"));
    }

    /**
     * Builds a string such as "[t1, t2]" through List.toString, so await can compare it with one
     * equals call.
     */
    static String teacherIds(AllTeachersActivity a) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < a.teacherAdapter.getItemCount(); i++) ids.add(a.teacherAdapter.getItem(i).getId());
        return ids.toString();
    }

    // teacher details: a course row and a recording row open their pages; follow, then unfollow
    @Test
    public void followAndUnfollowTeacher() throws Exception {
        String token = startApp();
        TeacherDetailsActivity a = open(TeacherDetailsActivity.class, "id", "t1");
        await(() -> "Lin Wei".equals(text(a, R.id.teacher_details_tv_teacher_name)));
        // The row after the course heading is the first course row; if the heading were missing,
        // indexOf would return -1 and row 0 would be clicked.
        clickRow(a.mRvGiftList, a.items.indexOf("课程") + 1);
        assertEquals("c1", nextStarted(a, CourseDetailsActivity.class).getStringExtra("courseId"));
        // The tap must start the recording page with that recording's id.
        clickRow(a.mRvGiftList, firstRecord(a.items));
        assertEquals("lr1", nextStarted(a, LiveRecordDetailsActivity.class).getStringExtra("id"));
        // The button starts in the not-followed label, so this user follows nobody yet.
        assertEquals("关注", a.mBtnFollow.getText().toString());
        a.mBtnFollow.performClick();
        await(() -> "已关注".equals(a.mBtnFollow.getText().toString()));
        // After the label changes, the server must hold exactly one follow for this token.
        assertEquals(1, followed(token).size());
        a.mBtnFollow.performClick();
        await(() -> "关注".equals(a.mBtnFollow.getText().toString()));
        // The second tap undoes the follow on the server too, not only on the button.
        assertEquals(0, followed(token).size());
    }

    // the teachers I follow; unfollow from the list
    @Test
    public void myFollowedTeachers() throws Exception {
        String token = startApp();
        // The follow is made through the API before the screen opens, so the list loads with one
        // row.
        post("public/api/teacher/follow", "teacherId=t2", token);
        MyFollowTeacherActivity a = open(MyFollowTeacherActivity.class);
        await(() -> a.followTeacherAdapter.getItemCount() == 1);
        // The click goes to the follow button inside the row, not to the row, so the list is laid
        // out by hand here instead of through clickRow.
        a.mRvContentList.measure(0, 0);
        a.mRvContentList.layout(0, 0, 1080, 1920);
        a.mRvContentList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.teacher_details_btn_follow).performClick();
        await(() -> a.followTeacherAdapter.getItemCount() == 0);
        // The row leaves the list and the toast confirms the unfollow.
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, followed(token).size());
    }

    // live hub: banner of the room on air, today's list (a recording opens), the calendar by day
    @Test
    public void browseLiveLessons() throws Exception {
        startApp();
        LiveListActivity a = open(LiveListActivity.class);
        await(() -> a.bannerAdapter.getCount() > 0);
        // The first banner is the room on air, r1.
        assertEquals("r1", a.bannerAdapter.banners.get(0).getRoomId());
        TodayLiveListFragment today = fragment(a, TodayLiveListFragment.class);
        await(() -> today.multiTypeAdapter.getItemCount() > 0);
        // The first recording in today's list opens its detail page.
        clickRow(today.mRvTodayLiveList, firstRecord(today.liveList));
        assertEquals("lr1", nextStarted(a, LiveRecordDetailsActivity.class).getStringExtra("id"));
        a.findViewById(R.id.live_radio_tab_calendar).performClick();
        // Switching to the calendar tab changes the header title before the calendar fragment is
        // looked up.
        assertEquals("直播日历", text(a, R.id.header_title));
        await(() -> fragment(a, LiveCalendarFragment.class) != null);
        LiveCalendarFragment calendar = fragment(a, LiveCalendarFragment.class);
        // The arguments are year, month and day; on that day the list holds the single recording
        // lr1.
        calendar.mCalendarView.scrollToCalendar(2026, 1, 3);
        await(() -> calendar.adapter.getItemCount() == 1);
        assertEquals("lr1", calendar.adapter.getItem(0).getId());
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Looks only at fragments held by the activity's own support manager and returns the first
        // of the given class, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (F) f;
        return null;
    }

    // watch a live lesson, join its chat room, send and receive, member count
    @Test
    @SuppressWarnings("unchecked")
    public void watchLiveAndChat() throws Exception {
        startApp();
        LivingDetailsActivity a = open(LivingDetailsActivity.class, "id", "r1");
        // The chat fragment is awaited first; by then the player fragment is expected to be
        // attached as well.
        await(() -> fragment(a, ChatRoomFragment.class) != null);
        assertNotNull(fragment(a, QiNiuPlayFragment.class));
        ChatRoomFragment chat = fragment(a, ChatRoomFragment.class);
        // The room opens with two chat rows, and ChatRoomManager records r1 as the joined room.
        await(() -> chat.adapter.getItemCount() == 2);
        assertEquals("r1", ChatRoomManager.getRoomId());
        // The discussion tab label carries the member count, here one.
        await(() -> text(a, R.id.live_details_tab_discussion).contains("1人"));
        chat.mContainerInput.editor.setText("hello room");
        chat.mContainerInput.sendButton.performClick();
        // A sent message adds one row, taking the count from 2 to 3.
        await(() -> chat.adapter.getItemCount() == 3);
        TextMessage in = TextMessage.obtain("welcome");
        in.setUserInfo(new UserInfo("u2", "Two", null));
        // Calling the manager's listener with 0 left delivers one incoming message from u2, taking
        // the count to 4.
        ChatRoomManager.messageListener.onReceived(Message.obtain("r1", Conversation.ConversationType.CHATROOM, in), 0);
        await(() -> chat.adapter.getItemCount() == 4);
        // a burst through the app's own receive listener reaches the room whole
        java.lang.reflect.Field f = RongIMClient.class.getDeclaredField("receiveListeners");
        f.setAccessible(true);
        for (RongIMClient.OnReceiveMessageListener l : (List<RongIMClient.OnReceiveMessageListener>) f.get(RongIMClient.getInstance())) {
            // The manager's own listener was already called directly above, so it is skipped here.
            if (l == ChatRoomManager.messageListener) continue;
            // The second argument counts messages still to come in the burst, so 1 and then 0 send
            // a burst of two.
            l.onReceived(Message.obtain("r1", Conversation.ConversationType.CHATROOM, in), 1);
            l.onReceived(Message.obtain("r1", Conversation.ConversationType.CHATROOM, in), 0);
        }
        // With one such listener both messages of the burst are shown, taking 4 to 6, not only the
        // last of them.
        await(() -> chat.adapter.getItemCount() == 6);
    }

    // watch a live recording: the edited video plays, the room's chat is below
    @Test
    public void watchLiveRecording() throws Exception {
        startApp();
        LiveRecordDetailsActivity a = open(LiveRecordDetailsActivity.class, "id", "lr1", "roomId", "r1");
        await(() -> fragment(a, QiNiuPlayFragment.class) != null);
        // The recording has an edited cut, and its address is the edited file.
        assertTrue(a.viewModel.isEditVideoPresent());
        assertEquals("rec1_edit.mp4", a.viewModel.recordDetails.getEditVideoUrl());
        // The room's chat is attached below the player.
        assertNotNull(fragment(a, ChatRoomFragment.class));
    }

    // (29/32) the live room's teacher tab follows the teacher
    @Test
    public void followFromLiveRoom() throws Exception {
        String token = startApp();
        LivingDetailsActivity a = open(LivingDetailsActivity.class, "id", "r1");
        await(() -> fragment(a, ChatRoomFragment.class) != null);
        // Tapping the introduce tab must attach the teacher fragment and make it visible before
        // its button is used.
        a.mRbTabIntroduce.performClick();
        LiveTeacherIntroduceFragment intro = fragment(a, LiveTeacherIntroduceFragment.class);
        assertNotNull(intro);
        assertTrue(intro.isVisible());
        intro.getView().findViewById(R.id.teacher_details_btn_follow).performClick();
        // The label inside the fragment switches to the followed text once the server accepts.
        await(() -> "已关注".equals(((TextView) intro.getView().findViewById(R.id.teacher_details_btn_follow)).getText().toString()));
        // The server's first followed row names the room's teacher, t1.
        assertEquals("t1", followed(token).get(0).getAsJsonObject().get("teacher_id").getAsString());
    }

    // a recording without an edited cut plays its source through a private Qiniu link on the platform's live domain
    @Test
    public void recordingWithoutEditUsesPrivatePath() throws Exception {
        // The server's static db field is read by reflection, and the first record's edit_video is
        // blanked before the app starts, so the detail request returns it that way.
        java.lang.reflect.Field db = stubserver.StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        ((com.google.gson.JsonObject) db.get(null)).getAsJsonArray("records").get(0).getAsJsonObject().addProperty("edit_video", "");
        startApp();
        LiveRecordDetailsActivity a = open(LiveRecordDetailsActivity.class, "id", "lr1", "roomId", "r1");
        await(() -> fragment(a, QiNiuPlayFragment.class) != null);
        // With no edited cut, getEditVideoUrl gives the source file's link.
        assertFalse(a.viewModel.isEditVideoPresent());
        String url = a.viewModel.recordDetails.getEditVideoUrl();
        // The link is built on the server's base URL with the source file path and a query
        // starting with e=; the assertion message is the URL, so a failure prints it.
        assertTrue(url, url.startsWith(stubserver.StubServer.baseUrl() + "files/live/rec1.mp4?e="));
    }

    // a tapped push notification opens the live list (type 1) or the message (type 2)
    @Test
    public void openPushNotification() throws Exception {
        startApp();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // An opened notification whose JSON extra has type 1 and targetId r1.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1,\"targetId\":\"r1\"}"));
        // Starts from the receiver are queued on the application's shadow, since it is given the
        // application as context.
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("r1", live.getStringExtra("id"));
        // Built from the push intent, the live list starts the room named by its id extra on its
        // own.
        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class, live).setup().get();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("r1", nextStarted(a, LivingDetailsActivity.class).getStringExtra("id"));
        // Type 2 opens the message page with the target id as its id extra.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":2,\"targetId\":\"m1\"}"));
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageNoticeDetailsActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("m1", message.getStringExtra("id"));
    }

    // A push without targetId, or of another type, opens nothing.
    @Test
    public void pushWithoutTargetOpensNothing() {
        // No user signs in here; routing depends only on the notification's extra.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Type 1 without targetId.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1}"));
        // A type other than 1 or 2, with a target.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":3,\"targetId\":\"x\"}"));
        // Null after both calls means neither push queued a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // A live room the server doesn't know shows the server's message and no player.
    @Test
    public void unknownLiveRoomShowsError() throws Exception {
        startApp();
        // The server has no room with this id.
        LivingDetailsActivity a = open(LivingDetailsActivity.class, "id", "nope");
        await(() -> ShadowToast.getLatestToast() != null);
        // An error toast appears and no player fragment is attached.
        assertNull(fragment(a, QiNiuPlayFragment.class));
    }

    // Following needs a signed-in user: the tap opens the login screen and nothing reaches the server.
    @Test
    public void followWhenSignedOutAsksToLogIn() throws Exception {
        // No logIn here, so no user is cached.
        PreferenceHelper.getInstance().putValue("firstEntryApp", true);
        TeacherDetailsActivity a = open(TeacherDetailsActivity.class, "id", "t1");
        await(() -> "Lin Wei".equals(text(a, R.id.teacher_details_tv_teacher_name)));
        a.mBtnFollow.performClick();
        // The label stays unchanged, since the tap does not follow.
        assertEquals("关注", a.mBtnFollow.getText().toString());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        // Only the class name's ending is checked, so the login screen's package does not matter.
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
    }

    // A live list opened from a push starts the live room once; recreating the screen (a turn) doesn't start it again.
    @Test
    public void pushOpenedLiveRoomStartsOnce() throws Exception {
        startApp();
        // The controller is kept so the same activity can be recreated later.
        org.robolectric.android.controller.ActivityController<LiveListActivity> c = Robolectric.buildActivity(LiveListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("id", "r1")).setup();
        await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        // nextStarted consumes the first start, so any start found later comes from the recreated
        // screen.
        assertEquals("r1", nextStarted(c.get(), LivingDetailsActivity.class).getStringExtra("id"));
        c.recreate();
        // The recreated screen has loaded its banner before the queue is checked.
        await(() -> c.get().bannerAdapter.getCount() > 0);
        // Null means the recreated screen did not start the room a second time.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    // The calendar's month arrow marks the live days of the month it turns to (January 2026 has them).
    @Test
    public void calendarMonthArrowMarksShownMonth() throws Exception {
        startApp();
        LiveListActivity a = open(LiveListActivity.class);
        a.findViewById(R.id.live_radio_tab_calendar).performClick();
        await(() -> fragment(a, LiveCalendarFragment.class) != null);
        LiveCalendarFragment calendar = fragment(a, LiveCalendarFragment.class);
        // Arguments are year, month and day; the calendar starts at February 2026, one arrow tap
        // after January.
        calendar.mCalendarView.scrollToCalendar(2026, 2, 1);
        // Answers to the requests sent for February land here, before the observer is added.
        settle();
        List<UIState<List<LiveTimeInMonthBean>>> marked = new java.util.ArrayList<>();
        // Only successful states are collected; loading and error states are ignored.
        calendar.viewModel.getMonthsState().observeForever(state -> {
            if (state.isSuccess()) marked.add(state);
        });
        // Clearing drops any success delivered when the observer was added, so only answers after
        // the tap count.
        marked.clear();
        a.findViewById(R.id.live_img_previous_month).performClick();
        // answers to requests sent before the tap may come first; the last answer is for the month tapped to
        await(() -> !marked.isEmpty() && !marked.get(marked.size() - 1).getData().isEmpty());
        // Waiting again lets any late answer land, so the check below sees the true last one.
        settle();
        // An older request's empty answer arriving last would fail here even though the await had
        // passed.
        assertFalse(marked.get(marked.size() - 1).getData().isEmpty());
    }

    /** Runs the main looper for a while, so the requests already sent have answered. */
    static void settle() {
        // 1500 ms of wall-clock time, measured from the call.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }
}
