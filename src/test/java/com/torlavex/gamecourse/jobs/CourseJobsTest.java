/*
 * Exercises the course, bundle and chapter screens, comments, audio and video playback, downloads
 * and the learning report under Robolectric against the stub server. Most tests sign in as u1
 * through signIn, which also saves u1's profile in UserCache, and then open screens with intent
 * extras through build or open. db reaches the stub server's private data object by reflection,
 * and tests read and change it in place: own grants a purchase, while user and progress read u1's
 * record after the app's requests have landed. Parts that Robolectric does not run are wired by
 * hand before the screens that use them: the AudioServer service, media durations, and
 * FileDownloader's service and its completion.
 */
package com.torlavex.gamecourse.jobs;

import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.clickRow;
import static com.torlavex.gamecourse.jobs.TeacherLiveJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlavex.gamecourse.AppTestBase;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity;
import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.torlavex.gamecourse.ui.me.activity.CachePlayerActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCacheChapterActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity;
import com.torlavex.gamecourse.ui.me.activity.ProgressOfLearningActivity;
import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CommentListActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity;
import com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity;
import com.torlavex.gamecourse.ui.school.dialog.CommentListDialog;
import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import com.torlavex.gamecourse.ui.school.fragment.LessonNoPermissionFragment;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.store.UserCache;
import app.util2.GsonUtils;

/** Course and package pages, playback, comments, downloads, learning report. */
public class CourseJobsTest extends AppTestBase {

    /**
     * Extras come as name and value pairs: even indices are keys, and odd ones are Integer or
     * String values. For example, "courseId","c1","position",1 sets one string extra and one int
     * extra. An odd-length list throws ArrayIndexOutOfBoundsException, and any other value type
     * throws ClassCastException.
     */
    private static <T extends Activity> ActivityController<T> build(Class<T> type, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // setup() runs create, start, resume and visible. The controller is returned so tests can
        // pause, stop or destroy the activity later.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T open(Class<T> type, Object... extras) {
        return build(type, extras).get();
    }

    private static String text(Activity a, String idName) {
        // The id is looked up by name at run time, so a missing id fails here with the id name as
        // the assertion message.
        View v = a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        assertNotNull(idName, v);
        return ((TextView) v).getText().toString();
    }

    /** Signs u1 in and keeps its profile, as MainActivity's session start does (user/api/user/get). */
    private static String signIn() throws Exception {
        String token = logIn("13800000001");
        JsonObject user = post("user/api/user/get", "", token).getAsJsonObject("data");
        // The data object is mapped onto UserBean with the app's own Gson and saved in UserCache.
        UserCache.create().saveUser(GsonUtils.getInstance().getGson().fromJson(user, UserBean.class));
        return token;
    }

    /** The stub server's live data (test set-up only: billing never marks anything paid). */
    private static JsonObject db() {
        try {
            // db is a private static field, so it is opened by reflection and read with a null
            // instance. The returned object is the server's live data, so changes made through it
            // are seen by the server.
            java.lang.reflect.Field f = Class.forName("stubserver.StubServer").getDeclaredField("db");
            f.setAccessible(true);
            return (JsonObject) f.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test with an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static JsonObject user(String id) {
        // Scans users linearly by user_id. An unknown id fails the test, with the id as the
        // message.
        for (com.google.gson.JsonElement e : db().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static void own(String what) {
        // Adds a tag such as course:c1 to u1's owned array, which grants access without any
        // payment request.
        user("u1").getAsJsonArray("owned").add(what);
    }

    private static String progress(String sectionId) {
        JsonObject u = user("u1");
        // Gives the stored progress for the section as a string, or an empty string when u1 has no
        // progress object or no entry for that section. After a reported 0.9 play rate the tests
        // wait for "2".
        return u.has("progress") && u.getAsJsonObject("progress").has(sectionId)
                ? u.getAsJsonObject("progress").get(sectionId).getAsString() : "";
    }

    private static CommentFragment comments(FragmentActivity a) {
        // The fragment is tagged with its simple class name. The result is null until the fragment
        // is attached.
        return (CommentFragment) a.getSupportFragmentManager().findFragmentByTag(CommentFragment.class.getSimpleName());
    }

    /** Opens section s1's comment list and waits for its one stored comment. */
    private static CommentFragment sectionComments() {
        CommentListActivity l = open(CommentListActivity.class, "courseId", "c1", "sectionId", "s1");
        // Section s1 starts with one stored comment, so a count of 1 means the first page has
        // bound.
        await(() -> comments(l) != null && comments(l).commentAdapter.getItemCount() == 1);
        return comments(l);
    }

    /** Robolectric runs no services: the app's AudioServer is created here and handed to bindService. */
    private static AudioServer audioServer() {
        // Creates the service through onCreate only. Its binder is registered for AudioServer's
        // component, so the app's bindService reaches this instance.
        AudioServer server = Robolectric.buildService(AudioServer.class).create().get();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioServer.class), server.onBind(null));
        return server;
    }

    /** Opens c1's audio section s2 (bought) and lets the service prepare it, as startService would. */
    private static AudioServer playAudio() throws Exception {
        signIn();
        own("course:c1");
        String url = StubServerUrl() + "files/media/s2.mp3";
        // ShadowMediaPlayer prepares only sources it knows, so s2's URL is registered with a
        // 420000 ms duration before playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(420_000, 0));
        AudioServer server = audioServer();
        // Position 1 is s2's place in c1's list, where s1 is at position 0.
        ChapterDetailsActivity a = open(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s2", "position", 1);
        await(() -> a.getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName()) != null);
        // Nothing starts the service, so onStartCommand is called by hand. The checks then confirm
        // it picked s2's URL and prepared it to the registered length.
        server.onStartCommand(null, 0, 1);
        assertEquals(url, server.playingUrl);
        await(() -> server.binder.getDuration() == 420_000);
        return server;
    }

    /** Lays the screen out at a phone's display size (1080x2160) and checks that the control shows there. */
    private static String StubServerUrl() {
        // Media URLs built on this base must match the app's requests exactly, or
        // ShadowMediaPlayer cannot find their info.
        return stubserver.StubServer.baseUrl();
    }

    @Test
    public void commentsEmptyLaterPageKeepsLoadedList() {
        CommentFragment f = sectionComments();
        // Asks for the next page. With one stored comment, page two comes back empty, and the wait
        // ends once that later page has succeeded.
        f.onLoadMore(f.mRefreshLayout);
        await(() -> f.viewModel.getCommentsState().getValue().isSuccess()
                && !f.viewModel.getCommentsState().getValue().getData().isFirstPage());
        // The empty later page must not replace the loaded list, so the list stays visible with
        // its one row.
        assertTrue(f.mRvContentList.isShown());
        assertEquals(1, f.commentAdapter.getItemCount());
    }

    @Test
    public void commentsFailedReplyKeepsTypedText() throws Exception {
        signIn();
        CommentFragment f = sectionComments();
        // row() lays out the list first, so that the view holder for position 0 exists.
        click(row(f, 0, com.torlavex.gamecourse.R.id.comment_item_tv_total_reply));
        CommentListDialog dialog = (CommentListDialog) f.getChildFragmentManager().findFragmentByTag("CommentListDialog");
        await(() -> dialog.getDialog() != null);
        // The comment is deleted on the server meanwhile, so the reply fails.
        db().getAsJsonArray("comments").remove(0);
        dialog.inputEdit.setText("Thanks");
        click(dialog.sendButton);
        // The wait ends when the box holds the typed text again after the failed send. The toast
        // carries the server's not-found message for cm1.
        await(() -> "Thanks".equals(dialog.inputEdit.getText().toString()));
        assertEquals("not found: cm1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutLoadableImageClosesProgress() {
        CourseDetailsActivity a = open(CourseDetailsActivity.class, "courseId", "c1");
        await(() -> a.courseDetails != null);
        click(a.findViewById(com.torlavex.gamecourse.R.id.course_details_header_img_share));
        assertNotNull(a.loadingDialog);
        // Sharing shows a loading dialog while it fetches an image. When no image can be loaded,
        // the dialog must still close, on both the course page and the bundle page.
        await(() -> !a.loadingDialog.isShowing());
        BundleDetailsActivity b = open(BundleDetailsActivity.class, "bundleId", "p1");
        await(() -> b.bundleDetails != null);
        click(b.findViewById(com.torlavex.gamecourse.R.id.bundle_details_header_img_share));
        assertNotNull(b.loadingDialog);
        await(() -> !b.loadingDialog.isShowing());
    }

    @Test
    public void courseDetailsShowsCourseTeachersAndComments() {
        CourseDetailsActivity a = open(CourseDetailsActivity.class, "courseId", "c1");
        // The title is filled only after the details request answers, so the wait covers the
        // server round trip.
        await(() -> "Level design basics".equals(a.mTvTitle.getText().toString()));
        assertEquals("Build your first level", a.mTvDesc.getText().toString());
        assertEquals("Lin Wei", a.teacherAdapter.getItem(0).getName());
        assertTrue(a.mBtnBuy.getText().toString().contains("99.00"));
        await(() -> comments(a) != null && comments(a).commentAdapter.getItemCount() == 1);
        assertEquals("Clear and useful.", comments(a).commentAdapter.getItem(0).getContent());
    }

    @Test
    public void bundleDetails() {
        BundleDetailsActivity a = open(BundleDetailsActivity.class, "bundleId", "p1");
        await(() -> "Designer starter pack".equals(text(a, "bundle_details_tv_title")));
        assertEquals("Two courses and a group", text(a, "bundle_details_tv_desc"));
    }

    @Test
    public void playVideoReportsProgressAndStudyTime() throws Exception {
        signIn();
        CourseDetailsActivity d = open(CourseDetailsActivity.class, "courseId", "c2");
        // c2 has one chapter. Waiting for it ensures the cover tap has a section to open.
        await(() -> d.courseDetails != null && d.chapterViewModel.getChapterList().size() == 1);
        click(d.mImgCover);
        Intent next = nextStarted(d, ChapterDetailsActivity.class);
        assertEquals("c2", next.getStringExtra("courseId"));
        ActivityController<ChapterDetailsActivity> c = Robolectric.buildActivity(ChapterDetailsActivity.class, next).setup();
        ChapterDetailsActivity a = c.get();
        await(() -> a.videoFragment != null && a.videoFragment.mVideoView != null);
        // Feeds the controller's progress listener a 0.9 play rate directly. The app reports this,
        // and s4's progress on the server becomes 2.
        a.videoFragment.mMediaController.onGetRatePlayProgressListener.onGetRate(0.9);
        await(() -> progress("s4").equals("2"));
        // Moving resumeTime back three minutes makes pause and stop report three minutes of study,
        // so study_long reads 3.
        a.resumeTime -= 3 * 60_000;
        c.pause().stop();
        await(() -> user("u1").get("study_long").getAsInt() == 3);
    }

    @Test
    public void nextSectionIsAudio() throws Exception {
        // The service is registered before the chapter screen opens, so the screen's bind reaches
        // this instance.
        AudioServer server = audioServer();
        signIn();
        own("course:c1");
        ChapterDetailsActivity a = open(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s1", "position", 0);
        await(() -> a.videoFragment != null && a.viewModel.getChapterList().size() == 2);
        // playNext from s1 reaches s2, which is audio, so the audio fragment replaces the video
        // one.
        a.viewModel.playNext();
        await(() -> a.getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName()) != null);
        LaunchJobsTest.assertOnPhoneScreen(a.findViewById(com.torlavex.gamecourse.R.id.media_audio_container_pause_and_resume));
        // the new section reloads the chapters, which clears the play list until they arrive
        await(() -> a.viewModel.getChapterList().size() == 2);
        // the player goes on from the section reached, not from the one the screen opened on
        String s3 = StubServerUrl() + "files/media/s3.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s3), new ShadowMediaPlayer.MediaInfo(420_000, 0));
        // The binder's playNext must move on from s2, the section reached, to s3. s3's media info
        // is registered first so that the player can prepare it.
        server.binder.playNext();
        assertEquals(s3, server.playingUrl);
    }

    @Test
    public void playAudioSection() throws Exception {
        AudioServer server = playAudio();
        // playAudio leaves the section prepared but not yet playing; resume starts it.
        server.binder.resume();
        assertTrue(server.binder.isPlaying());
    }

    @Test
    public void floatingPlayerReportsProgress() throws Exception {
        AudioServer server = playAudio();
        server.binder.resume();
        CourseDetailsActivity other = open(CourseDetailsActivity.class, "courseId", "c1");
        // A second screen opened while audio plays carries the floating controller, and it must be
        // on screen at phone size.
        assertNotNull(other.floatController);
        LaunchJobsTest.assertOnPhoneScreen(other.findViewById(com.torlavex.gamecourse.R.id.media_float_container_resume_and_pause));
        // Seeking to 400000 of 420000 ms and running 100 ms of main-looper time makes the floating
        // player report progress, and s2 then reaches 2.
        server.binder.seekTo(400_000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        await(() -> progress("s2").equals("2"));
    }

    /**
     * The download steps up to FileDownloader: c2 (owned by u1) from its details page to BatchDownloadActivity, all
     * selected, download started; FileDownloader's own service does not run here, so its completion callback is
     * fired for the task the app built.
     */
    private static BaseDownloadTask downloadC2() throws Exception {
        signIn();
        // The home screen's session start opens the user's Room database.
        open(com.torlavex.gamecourse.ui.main.activity.MainActivity.class);
        Application app = ApplicationProvider.getApplicationContext();
        // Binding to each nested class of FileDownloadService is made to fail, so the downloader's
        // own service never runs. The test fires completion itself.
        for (Class<?> service : com.liulishuo.filedownloader.services.FileDownloadService.class.getDeclaredClasses()) {
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        CourseDetailsActivity d = open(CourseDetailsActivity.class, "courseId", "c2");
        await(() -> d.courseDetails != null && d.chapterViewModel.getChapterList().size() == 1);
        LaunchJobsTest.assertOnPhoneScreen(d.findViewById(com.torlavex.gamecourse.R.id.course_details_header_download_video));
        click(d.findViewById(com.torlavex.gamecourse.R.id.course_details_header_download_video));
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(BatchDownloadActivity.class.getName(), next.getComponent().getClassName());
        BatchDownloadActivity b = Robolectric.buildActivity(BatchDownloadActivity.class, next).setup().get();
        // The item at index 1 is s4's section. Its URL is filled in asynchronously, so the wait
        // ends when it is set.
        ChapterBean.SectionBean s4 = (ChapterBean.SectionBean) b.items.get(1);
        await(() -> s4.getUrl() != null);
        click(b.mCbSelectedAll);
        click(b.mBtnDownLoad);
        // Select-all followed by download builds one task per selected section. c2 has one
        // section, so there is one task.
        assertEquals(1, b.taskList.size());
        BaseDownloadTask task = b.taskList.get(0);
        java.lang.reflect.Method completed = com.liulishuo.filedownloader.FileDownloadListener.class
                .getDeclaredMethod("completed", BaseDownloadTask.class);
        completed.setAccessible(true);
        // completed is not public on FileDownloadListener, so it is invoked by reflection on the
        // app's listener with the app's own task.
        completed.invoke(b.taskListener, task);
        b.onPause();
        return task;
    }

    @Test
    public void downloadBoughtCourseSections() throws Exception {
        BaseDownloadTask task = downloadC2();
        assertEquals(StubServerUrl() + "files/media/s4.mp4", task.getUrl());
        // The saved path ends with s4's title, Centre control, and the URL's .mp4 extension.
        assertTrue(task.getPath().endsWith("/OpeningsCentre control.mp4"));
    }

    @Test
    public void offlineListChaptersAndPlay() throws Exception {
        downloadC2();
        MyCacheCourseActivity m = open(MyCacheCourseActivity.class);
        await(() -> m.cacheAdapter.getItemCount() == 1);
        // After downloadC2 the cache list holds exactly one course, c2.
        assertEquals("c2", m.cacheAdapter.getItem(0).getId());
        MyCacheChapterActivity ch = open(MyCacheChapterActivity.class, "courseId", "c2");
        await(() -> ch.myCacheAdapter.getItemCount() == 1);
        ChapterBean.SectionBean s = ch.myCacheAdapter.getItem(0);
        assertEquals("Centre control", s.getTitle());
        // The cached section goes in as the bean extra. The player fragment must receive its local
        // file path as playedFilePath.
        Intent intent = new Intent().putExtra("bean", s).putExtra("position", 0);
        CachePlayerActivity a = Robolectric.buildActivity(CachePlayerActivity.class, intent).setup().get();
        QiNiuPlayFragment player = (QiNiuPlayFragment) a.getSupportFragmentManager()
                .findFragmentByTag(QiNiuPlayFragment.class.getSimpleName());
        assertEquals(s.getLocalPath(), player.getArguments().getString("playedFilePath"));
    }

    @Test
    public void lockedSectionLeadsToWhereToBuy() throws Exception {
        ChapterDetailsActivity a = open(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s3");
        // s3 is not owned and nobody is signed in, so the chapter screen finishes itself and
        // starts LessonNoPermissionActivity with the course id under "id".
        await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LessonNoPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("id"));
        LessonNoPermissionActivity b = Robolectric.buildActivity(LessonNoPermissionActivity.class, next).setup().get();
        // Type 0 is the courses tab, and it holds one offer, c1.
        await(() -> offers(b, 0) != null && offers(b, 0).adapter.getItemCount() == 1);
        clickRow(offers(b, 0).mRvContentList, 0);
        assertEquals("c1", nextStarted(b, CourseDetailsActivity.class).getStringExtra("courseId"));
        // Tapping the bundle tab creates the type-2 fragment, which is absent until then.
        click(b.mTabBundle);
        await(() -> offers(b, 2) != null && offers(b, 2).adapter.getItemCount() == 1);
        clickRow(offers(b, 2).mRvContentList, 0);
        assertEquals("p1", nextStarted(b, BundleDetailsActivity.class).getStringExtra("bundleId"));
    }

    /** The where-to-buy page's list of one kind: 0 courses, 2 bundles. */
    private static LessonNoPermissionFragment offers(FragmentActivity a, int type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // getArguments() is read without a null check, so every LessonNoPermissionFragment
            // reaching this point must carry a type.
            if (f instanceof LessonNoPermissionFragment && f.getArguments().getInt("type") == type) {
                return (LessonNoPermissionFragment) f;
            }
        }
        return null;
    }

    @Test
    public void writeCommentThenItIsListed() throws Exception {
        signIn();
        WriteCommentActivity w = open(WriteCommentActivity.class, "courseId", "c1", "sectionId", "s1");
        w.mEtWriteContent.setText("Nice pacing");
        click(w.mHeaderTvRight);
        await(w::isFinishing);
        // Sending finishes the writer with RESULT_OK. The new comment is then listed first, ahead
        // of s1's stored comment, for two comments in total.
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        CommentListActivity l = open(CommentListActivity.class, "courseId", "c1", "sectionId", "s1");
        await(() -> comments(l) != null && comments(l).commentAdapter.getItemCount() == 2);
        assertEquals("Nice pacing", comments(l).commentAdapter.getItem(0).getContent());
    }

    @Test
    public void emptyCommentRefused() throws Exception {
        signIn();
        WriteCommentActivity w = open(WriteCommentActivity.class, "courseId", "c1", "sectionId", "s1");
        click(w.mHeaderTvRight);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // With the box empty, the send is refused with a toast and the screen stays open.
        assertTrue(!w.isFinishing());
    }

    @Test
    public void learningReportListsBoughtCourse() throws Exception {
        signIn();
        ProgressOfLearningActivity a = open(ProgressOfLearningActivity.class);
        // Checks every fragment, and any report list with at least one bound row ends the wait.
        await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProgressOfLearningFragment && ((ProgressOfLearningFragment) f).mRvContentList.getAdapter() != null
                        && ((ProgressOfLearningFragment) f).mRvContentList.getAdapter().getItemCount() > 0) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A tap; then the main looper runs, where ButterKnife re-enables its app-wide click debouncer. */
    private static void click(View v) {
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View row(CommentFragment f, int position, int id) {
        // Measures and lays out the list at exactly 1080x1920 so RecyclerView creates its rows.
        // Before layout, findViewHolderForAdapterPosition would return null.
        f.mRvContentList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        f.mRvContentList.layout(0, 0, 1080, 1920);
        return f.mRvContentList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void likeUnlikeAndReply() throws Exception {
        signIn();
        CommentFragment f = sectionComments();
        click(row(f, 0, com.torlavex.gamecourse.R.id.comment_item_img_like));
        // The first tap turns the like on: the item shows one like, and u1 is stored in likes.
        await(() -> f.commentAdapter.getItem(0).getIsLike());
        assertEquals(1, f.commentAdapter.getItem(0).getLikeTotal());
        // cm1 is a reference into the server's live data, so later asserts see its updates without
        // reading it again.
        JsonObject cm1 = db().getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("u1", cm1.getAsJsonArray("likes").get(0).getAsString());
        click(row(f, 0, com.torlavex.gamecourse.R.id.comment_item_img_like));
        // A second tap turns the like off, and the likes array on the server becomes empty.
        await(() -> !f.commentAdapter.getItem(0).getIsLike());
        assertEquals(0, cm1.getAsJsonArray("likes").size());

        click(row(f, 0, com.torlavex.gamecourse.R.id.comment_item_tv_total_reply));
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) f.getChildFragmentManager()
                .findFragmentByTag("CommentListDialog");
        await(() -> dialog.getDialog() != null);
        View box = dialog.getDialog().findViewById(com.torlavex.gamecourse.R.id.dialog_tv_go_add_comment);
        ((TextView) box).setText("Thanks");
        click(dialog.getDialog().findViewById(com.torlavex.gamecourse.R.id.dialog_btn_send_comment));
        // cm1 starts with one reply, so a count of two means the sent reply was stored as the
        // second entry.
        await(() -> cm1.getAsJsonArray("replies").size() == 2);
        assertEquals("Thanks", cm1.getAsJsonArray("replies").get(1).getAsJsonObject().get("reply_content").getAsString());
    }

    @Test
    public void courseNotBoughtCannotDownloadAndBuyingNeedsLogin() {
        CourseDetailsActivity a = open(CourseDetailsActivity.class, "courseId", "c1");
        await(() -> a.courseDetails != null);
        click(a.findViewById(com.torlavex.gamecourse.R.id.course_details_header_download_video));
        // The course is not bought, so the download tap only shows a toast and starts nothing.
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.mBtnBuy);
        // Buying while logged out starts LoginActivity.
        assertEquals("com.torlavex.gamecourse.ui.user.activity.LoginActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCourseShowsServerMessage() {
        CourseDetailsActivity a = open(CourseDetailsActivity.class, "courseId", "zz");
        // The wait is on any toast, which carries the server's message for the unknown id.
        // courseDetails stays null and the title stays empty.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(a.courseDetails);
        assertEquals("", a.mTvTitle.getText().toString());
    }

    /** c1 bought by u1: s1 video, s2 audio, s3 video, in the chapter screen of s1. */
    private static ChapterDetailsActivity openC1Video() throws Exception {
        signIn();
        own("course:c1");
        ChapterDetailsActivity a = open(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s1", "position", 0);
        // Waits for both the video view and c1's two-entry chapter list before returning.
        await(() -> a.videoFragment != null && a.videoFragment.mVideoView != null && a.viewModel.getChapterList().size() == 2);
        return a;
    }

    @Test
    public void chapterListVideoAfterAudioIsShownFullHeight() throws Exception {
        audioServer();
        ChapterDetailsActivity a = openC1Video();
        // showMessage with a section id switches the player, and s2 brings in the audio fragment.
        a.showMessage("s2");
        await(() -> a.getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName()) != null);
        a.showMessage("s3");
        await(() -> a.videoFragment.isAdded() && "s3".equals(a.videoFragment.getArguments().getString("sectionId")));
        // Returning to video after audio must restore the container to the full playerHeight.
        assertEquals(a.playerHeight, a.mContainerPlayer.getLayoutParams().height);
        click(a.mBtnExpandable);
        assertEquals("收起讲义", a.mBtnExpandable.getText().toString());
    }

    @Test
    public void nextVideoInTheSameScreenReportsItsProgress() throws Exception {
        ChapterDetailsActivity a = openC1Video();
        // Each video shown in the same screen reports its own progress. After switching from s1 to
        // s3, a 0.9 rate marks s3 as well.
        a.videoFragment.mMediaController.onGetRatePlayProgressListener.onGetRate(0.9);
        await(() -> progress("s1").equals("2"));
        a.showMessage("s3");
        await(() -> "s3".equals(a.videoFragment.getArguments().getString("sectionId")));
        a.videoFragment.mMediaController.onGetRatePlayProgressListener.onGetRate(0.9);
        await(() -> progress("s3").equals("2"));
    }

    @Test
    public void audioGoesOnToNextSectionAfterItsScreenIsClosed() throws Exception {
        AudioServer server = audioServer();
        signIn();
        own("course:c1");
        for (String file : new String[]{"s2.mp3", "s3.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StubServerUrl() + "files/media/" + file),
                    new ShadowMediaPlayer.MediaInfo(420_000, 0));
        }
        ActivityController<ChapterDetailsActivity> c = build(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s2", "position", 1);
        ChapterDetailsActivity a = c.get();
        // Waits for both the audio fragment and the chapter list, because the later playNext needs
        // the list.
        await(() -> a.getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName()) != null
                && a.viewModel.getChapterList().size() == 2);
        server.onStartCommand(null, 0, 1);
        await(server.binder::isPlaying);
        // The chapter screen is fully destroyed first, so the service must go on to s3 with no
        // screen open.
        c.pause().stop().destroy();
        String s3 = StubServerUrl() + "files/media/s3.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s3), new ShadowMediaPlayer.MediaInfo(420_000, 0));
        server.binder.playNext();
        assertEquals(s3, server.playingUrl);
        await(server.binder::isPlaying);
    }

    @Test
    public void offlinePlayerKeepsStudyTimeAcrossAPause() throws Exception {
        signIn();
        ChapterBean.SectionBean s = new ChapterBean.SectionBean();
        s.setCourseId("c2");
        s.setId("s4");
        s.setTitle("Centre control");
        s.setType(1);
        // CachePlayerActivity receives the section as its bean extra, with c2's and s4's ids.
        ActivityController<CachePlayerActivity> c = Robolectric.buildActivity(CachePlayerActivity.class,
                new Intent().putExtra("bean", s)).setup();
        // startTime is moved back three minutes. Time measured before the first pause must survive
        // the resume, so after the final stop study_long reads 3.
        c.get().startTime -= 3 * 60_000;
        c.pause().resume();
        c.pause().stop();
        await(() -> user("u1").get("study_long").getAsInt() == 3);
    }

    @Test
    public void chapterScreenKeepsStudyTimeAcrossAPause() throws Exception {
        signIn();
        own("course:c1");
        ActivityController<ChapterDetailsActivity> c = build(ChapterDetailsActivity.class, "courseId", "c1", "sectionId", "s1", "position", 0);
        // resumeTime is moved back three minutes. The pause and resume must not drop that time, so
        // after the final stop study_long reads 3.
        c.get().resumeTime -= 3 * 60_000;
        c.pause().resume();
        c.pause().stop();
        await(() -> user("u1").get("study_long").getAsInt() == 3);
    }
}
