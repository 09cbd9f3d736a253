/*
 * Plays one downloaded course section. It reads the section from the launching intent, fills the
 * comment and chapter panes, chooses a video or audio fragment for the player pane, and asks
 * ChapterViewModel for the section's details. chapterViewModel is only created in initData, so
 * initData must run before onPostInit. onResume first builds the player from the cached section. A
 * details response rebuilds the player only after the first response, as when showMessage loads
 * another section. Rotation switches between a portrait layout with a fixed-height player and a
 * full-screen landscape player, and each span from start to stop is reported as study time.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.school.activity.CommentListActivity;
import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import com.torlavex.gamecourse.ui.view.ExpandableTextView;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;

import app.util.PriceCalculator;
import app.util.ToastUtils;
import app.ui.base.EventDispatcher;
import app.ui.base.MessageSink;
import app.ui.base.Router;
import app.shared.course.media.player.binder.AudioPlayer;
import timber.log.Timber;

import java.util.Date;

/**
 * 课程->课程视频
 */
public class CachePlayerActivity extends BaseActivity implements EventDispatcher, MessageSink, Router {

    /**
     * Holds the current player fragment; its height switches between playerHeight for video,
     * wrap-content for audio and MATCH_PARENT in landscape.
     */
    @BindView(R.id.course_player_container_player) public FrameLayout mContainerPlayer;
    /**
     * Everything below the player; landscape collapses it to zero height and portrait restores
     * MATCH_PARENT.
     */
    @BindView(R.id.course_player_container_info) public View mContainerInfo;

    @BindView(R.id.course_player_tv_course_ware) public AppCompatTextView mTvCourseWare;
    @BindView(R.id.course_player_tv_text_course_ware) public ExpandableTextView mTvTextCourseWare;
    @BindView(R.id.course_player_tv_course_menu) public AppCompatTextView mTvCourseMenu;
    /**
     * Chapter list pane; dispatch sets its height to the end of a given Range.
     */
    @BindView(R.id.course_player_container_chapter) public FrameLayout mContainerChapter;

    @BindView(R.id.home_item_tv_module_main_title) public AppCompatTextView mTvModuleMainTitle;
    @BindView(R.id.home_item_tv_module_sub_title) public AppCompatTextView mTvModuleSubTitle;
    @BindView(R.id.home_item_tv_more) public AppCompatTextView mTvMore;
    @BindView(R.id.course_player_tv_expandable) public AppCompatButton mBtnExpandable;

    @BindView(R.id.course_player_container_comment) public FrameLayout mContainerComment;

    /**
     * Portrait video height in pixels, read from dp_224 in initViews and reapplied when rotating
     * back to portrait.
     */
    public int playerHeight;
    /**
     * Cached section passed in the intent under "bean"; it supplies the course and section ids and
     * the first player.
     */
    public ChapterBean.SectionBean section;

    public String courseId;
    public String sectionId;

    /**
     * Index passed in the intent, defaulting to 0; given to the view model and to app.play.
     */
    public int position;
    /**
     * Wall-clock time in milliseconds of the latest onStart, read by reportStudyTime.
     */
    public long startTime;

    @javax.inject.Inject public ViewModelFactory viewModelFactory;
    public ChapterViewModel chapterViewModel;
    public boolean dataLoaded; // true until the first details response: no loading dialog, no player swap

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_course_video;
    }

    @Override
    public void onPostInit() {
        // A missing intent ends the screen before any field is read.
        Intent intent = getIntent();
        if(intent == null) {
            finish();
            return;
        }
        // Only a null intent is checked; the "bean" extra is used directly, so callers must supply
        // it, as start does.
        section = intent.getParcelableExtra("bean");
        courseId = section.getCourseId();
        sectionId = section.getId();

        position = intent.getIntExtra("position", 0);
        // chapterViewModel is only assigned in initData, so that must already have run here.
        chapterViewModel.setCurrentIndex(position);

        // Both panes are replaced in one transaction and committed at once; allowing state loss
        // lets the commit go through even after state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.course_player_container_comment, CommentFragment.newInstance(courseId, sectionId, false),
                CommentFragment.class.getSimpleName());
        transaction.replace(R.id.course_player_container_chapter, ChapterFragment.newInstance(courseId, true),
                ChapterFragment.class.getSimpleName());
        transaction.commitNowAllowingStateLoss();

        mTvCourseWare.setText("视频文字版");
        mTvCourseMenu.setText("课程目录");
        mTvModuleMainTitle.setText("评论区");
        mTvMore.setText("更多");

        // The answer reaches the observer set up in initData; the first success only fills the
        // handout text, because dataLoaded is still true.
        chapterViewModel.loadChapterDetails(sectionId);
    }

    @Override
    public void initImmersionBar() {
        (immersionBar = ImmersionBar.with(this)).fitsSystemWindows(true).barColor(R.color.black).init();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of closing the screen; a second back then
        // closes it.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation values other than portrait and landscape leave the layout unchanged.
        switch(newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                showSystemUi();
                immersionBar.fitsSystemWindows(true).barColor(R.color.black).init();
                mBtnExpandable.setVisibility(View.VISIBLE);

                // Portrait puts back the info panel height and the player height that landscape
                // replaced: fixed for video, wrapping the audio view for audio.
                ViewGroup.LayoutParams infoParams = mContainerInfo.getLayoutParams();
                infoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mContainerInfo.setLayoutParams(infoParams);

                ViewGroup.LayoutParams contentParams = mContainerPlayer.getLayoutParams();
                // The fragment in the player pane decides the height: an AudioFragment wraps its
                // content, while anything else, including an empty pane, gets playerHeight.
                contentParams.height = getSupportFragmentManager().findFragmentById(R.id.course_player_container_player)
                        instanceof AudioFragment ? ViewGroup.LayoutParams.WRAP_CONTENT : playerHeight;
                mContainerPlayer.setLayoutParams(contentParams);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                // hideSystemUi only hides the status and navigation bars.
                immersionBar.fitsSystemWindows(false).init();
                hideSystemUi();
                // The handout toggle is hidden in landscape and shown again in portrait.
                mBtnExpandable.setVisibility(View.GONE);

                ViewGroup.LayoutParams infoParams1 = mContainerInfo.getLayoutParams();
                // Zero height hides the info pane but keeps it in the layout, so portrait can
                // bring it back by resetting the height.
                infoParams1.height = 0;
                mContainerInfo.setLayoutParams(infoParams1);

                ViewGroup.LayoutParams contentParams1 = mContainerPlayer.getLayoutParams();
                contentParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mContainerPlayer.setLayoutParams(contentParams1);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so onStop reports only the time since the last start.
        startTime = new Date().getTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but showSectionPlayer only builds a player when the pane is empty,
        // so returning to the screen keeps the current one.
        showSectionPlayer(section);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the study time for the span that just ended.
        reportStudyTime();
    }

    @Override
    public void initData() {
        // Scoped to this activity through the injected factory.
        chapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChapterViewModel.class);
        chapterViewModel.getDetails().observe(this, new Observer<UIState<ChapterDetailsBean>>() {
            @Override
            public void onChanged(UIState<ChapterDetailsBean> state) {
                // Loading shows the dialog only after the first response, once dataLoaded has
                // turned false.
                if(state.isLoading()) {
                    if(!dataLoaded) showDialog();
                } else if(state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if(state.isSuccess()) {
                    dismissDialog();
                    ChapterDetailsBean details = state.getData();
                    mBtnExpandable.setVisibility(View.VISIBLE);
                    mTvTextCourseWare.setText(details.getHtmlDesc());
                    if(!dataLoaded) showChapterPlayer(details);
                    dataLoaded = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        // initViews is where dataLoaded becomes true; the observer clears it after the first
        // success.
        dataLoaded = true;
        playerHeight = getResources().getDimensionPixelOffset(R.dimen.dp_224);
        mTvMore.setOnClickListener(v -> CommentListActivity.start(this, courseId, sectionId));
        // Hidden until a successful details response sets the handout text.
        mBtnExpandable.setVisibility(View.GONE);
        mBtnExpandable.setText("展开讲义");
        mBtnExpandable.setOnClickListener(v -> mTvTextCourseWare.toggle());
        mTvTextCourseWare.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The label follows the text view's collapsed state, so it stays correct however
                // the toggle was triggered.
                mBtnExpandable.setText(mTvTextCourseWare.isCollapsed() ? "展开讲义" : "收起讲义");
            }
        });
    }

    /**
     * 按分钟上报本次学习时长
     */
    public void reportStudyTime() {
        long endTime = new Date().getTime();
        // Milliseconds since the last onStart.
        long timeDiff = endTime - startTime;
        // The millisecond count becomes a double through a string, then goes to PriceCalculator
        // with 60000, the milliseconds in a minute, and 0; the result is cast to int and sent as
        // minutes.
        int time = (int) PriceCalculator.calculate(Double.valueOf(String.valueOf(timeDiff)).doubleValue(), 60000.0, 0);
        Timber.e("添加学习时长：%s分钟  timeDiff:%s", time, timeDiff);
        // Sent as a string; chapterViewModel exists once initData has run.
        chapterViewModel.addStudyTime(String.valueOf(time));
    }

    /**
     * 根据缓存的小节显示播放器
     */
    private void showSectionPlayer(ChapterBean.SectionBean section) {
        FragmentManager fm = getSupportFragmentManager();
        // Only an empty player pane gets a new fragment; section types other than 1 and 2 commit
        // an empty transaction.
        Fragment sectionFragment = fm.findFragmentById(R.id.course_player_container_player);
        if(sectionFragment == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // Type 1 plays video straight from the cached section.
            if(section.getType() == 1) {
                QiNiuPlayFragment player = QiNiuPlayFragment.newInstanceFromSection(section);
                ft.replace(R.id.course_player_container_player, player, QiNiuPlayFragment.class.getSimpleName());
            } else if(section.getType() == 2) {
                // Audio wraps its content height instead of using playerHeight.
                ViewGroup.LayoutParams imageParams = mContainerPlayer.getLayoutParams();
                imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mContainerPlayer.setLayoutParams(imageParams);

                // Playback starts from the local file at position 0, with 2 as the last argument,
                // and the audio service is started before the transaction commits.
                app.play(true, section.getLocalPath(), 0, courseId, sectionId, position, 2);
                startAudioService(false);
                // An AudioFragment already present under its tag is reused and only given the new
                // title, with an empty cover.
                Fragment audioFragment = fm.findFragmentByTag(AudioFragment.class.getSimpleName());
                if(audioFragment == null) {
                    AudioFragment fragment = AudioFragment.newInstance("", section.getTitle());
                    ft.replace(R.id.course_player_container_player, fragment, AudioFragment.class.getSimpleName());
                } else {
                    AudioFragment fragment = (AudioFragment) audioFragment;
                    fragment.showCoverAndTitle("", section.getTitle());
                }
            }
            ft.commitNowAllowingStateLoss();
        }
    }

    /**
     * 展示课程播放器
     */
    private void showChapterPlayer(ChapterDetailsBean chapter) {
        // Unlike showSectionPlayer, this always replaces or updates the player pane, whatever it
        // already holds.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if(chapter.getMediaType() == 1) {
            QiNiuPlayFragment player = QiNiuPlayFragment.newInstance(chapter);
            ft.replace(R.id.course_player_container_player, player, QiNiuPlayFragment.class.getSimpleName());
        } else if(chapter.getMediaType() == 2) {
            ViewGroup.LayoutParams imageParams = mContainerPlayer.getLayoutParams();
            imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContainerPlayer.setLayoutParams(imageParams);

            // Audio plays the details' video URL and passes the details' progress status where the
            // cached path passes 2.
            app.play(true, chapter.getVideoUrl(), 0, courseId, sectionId, position, chapter.getProgressStatus());
            startAudioService(false);
            Fragment audioFragment = fm.findFragmentByTag(AudioFragment.class.getSimpleName());
            if(audioFragment == null) {
                AudioFragment fragment = AudioFragment.newInstance(chapter.getCoverUrl(), chapter.getTitle());
                ft.replace(R.id.course_player_container_player, fragment, AudioFragment.class.getSimpleName());
            } else {
                AudioFragment fragment = (AudioFragment) audioFragment;
                // A reused AudioFragment is given the whole details object rather than just a
                // cover and title.
                fragment.bindDetails(chapter);
            }
        }
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Puts the section under "bean", the key onPostInit reads; position is not set, so it defaults
     * to 0.
     */
    public static void start(Context context, ChapterBean.SectionBean section) {
        Intent intent = new Intent(context, CachePlayerActivity.class);
        intent.putExtra("bean", section);
        context.startActivity(intent);
    }

    @Override
    public void dispatch(EventDispatcher.Range range) {
        ViewGroup.LayoutParams params = mContainerChapter.getLayoutParams();
        // Only the end of the range is used, as the chapter pane's height in pixels.
        params.height = range.end;
        mContainerChapter.setLayoutParams(params);
    }

    @Override
    public AudioPlayer getRouter() {
        return audioService;
    }

    @Override
    public void attachFloatController() {
        // Does nothing when no AudioFragment is attached, such as while a video plays.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName());
        if(fragment != null) {
            AudioFragment audioFragment = (AudioFragment) fragment;
            audioFragment.attachAudioController(audioService);
        }
    }

    // 横屏全屏：隐藏状态栏与导航栏
    private void hideSystemUi() {
        // IMMERSIVE keeps the bars hidden until the user swipes from an edge; the LAYOUT flags lay
        // content out as if the bars were absent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private void showSystemUi() {
        // Drops the hide flags but keeps the layout flags, so the content size does not change as
        // the bars come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void showMessage(String message) {
        // The message is taken as a section id; since dataLoaded is false after the first success,
        // this reload shows the dialog and replaces the player with the new details.
        chapterViewModel.loadChapterDetails(message);
    }
}
