/*
 * Shows one course chapter: a player area that holds either a video fragment or an audio fragment,
 * a text summary, an optional chapter list and a comment list. Startup reads the section from the
 * launching intent and asks the ChapterViewModel to load it. The details observer then picks the
 * player fragment by media type and sizes the player container to match. showMessage switches to
 * another section and dispatch resizes the chapter list. Rotation swaps between a fullscreen
 * landscape player and the portrait layout, and each stop reports the time since the last start as
 * whole minutes.
 */
package com.torlavex.gamecourse.ui.school.activity;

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
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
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

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The three interfaces are served by dispatch (chapter list height), showMessage (switch to
 * another section) and getRouter (the current audio player, which may be null).
 */
public class ChapterDetailsActivity extends BaseActivity implements EventDispatcher, MessageSink, Router {

  @BindView(R.id.course_player_container_player)
  public FrameLayout mContainerPlayer;
  @BindView(R.id.course_player_container_info)
  public View mContainerInfo;
  @BindView(R.id.course_player_tv_course_ware)
  public AppCompatTextView mTvCourseWare;
  @BindView(R.id.course_player_tv_text_course_ware)
  public ExpandableTextView mTvTextCourseWare;
  @BindView(R.id.course_player_tv_course_menu)
  public AppCompatTextView mTvCourseMenu;
  @BindView(R.id.course_player_container_chapter)
  public FrameLayout mContainerChapter;
  @BindView(R.id.home_item_tv_module_main_title)
  public AppCompatTextView mTvModuleMainTitle;
  @BindView(R.id.home_item_tv_module_sub_title)
  public AppCompatTextView mTvModuleSubTitle;
  @BindView(R.id.home_item_tv_more)
  public AppCompatTextView mTvMore;
  @BindView(R.id.course_player_tv_expandable)
  public AppCompatButton mBtnExpandable;
  @BindView(R.id.course_player_container_comment)
  public FrameLayout mContainerComment;

  @Inject
  public ViewModelFactory viewModelFactory;

  /**
   * Assigned only in initData, so initData must run before onPostInit, showMessage or
   * reportStudyTime use it.
   */
  public ChapterViewModel viewModel;

  public String courseId;
  public String sectionId;
  public int    position;
  /**
   * Portrait height in pixels for the video player, read in initViews; the audio player wraps its
   * content instead.
   */
  public int    playerHeight;

  /**
   * True when the launch came through startForParams; the chapter list is then neither added nor
   * given a heading.
   */
  public boolean hideChapterMenu;

  /**
   * Kept so a later section load can update the same video fragment instead of replacing it.
   */
  public QiNiuPlayFragment videoFragment;

  /**
   * The position extra becomes the view model's current index in onPostInit.
   */
  public static void startWithPosition(Context context, String courseId, String sectionId, int position) {
    Intent intent = new Intent(context, ChapterDetailsActivity.class);
    intent.putExtra("courseId", courseId);
    intent.putExtra("sectionId", sectionId);
    intent.putExtra("position", position);
    context.startActivity(intent);
  }

  /**
   * No position extra is set here, so onPostInit falls back to index 0, and the params flag hides
   * the chapter list.
   */
  public static void startForParams(Context context, String courseId, String sectionId) {
    Intent intent = new Intent(context, ChapterDetailsActivity.class);
    intent.putExtra("courseId", courseId);
    intent.putExtra("sectionId", sectionId);
    intent.putExtra("params", true);
    context.startActivity(intent);
  }

  /**
   * Without a launching intent there is no section to load, so the screen closes at once.
   */
  @Override
  public void onPostInit() {
    Intent intent = getIntent();
    if (null == intent) {
      finish();
      return;
    }
    courseId = intent.getStringExtra("courseId");
    sectionId = intent.getStringExtra("sectionId");
    // Starts the load before the index and menu flag are read; the result arrives later through
    // the observer set up in initData.
    viewModel.loadChapterDetails(sectionId);
    position = intent.getIntExtra("position", 0);
    viewModel.setCurrentIndex(position);
    hideChapterMenu = intent.getBooleanExtra("params", false);
    initFragments();
  }

  /**
   * The comment list is always added, the chapter list only when hideChapterMenu is false; both go
   * in one transaction.
   */
  private void initFragments() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // 评论
    CommentFragment commentFragment = CommentFragment.newInstance(courseId, sectionId, false);
    String commentName = CommentFragment.class.getSimpleName();
    transaction.add(R.id.course_player_container_comment, commentFragment, commentName);
    // 目录
    if (!hideChapterMenu) {
      mTvCourseMenu.setText("课程目录");
      ChapterFragment chapterFragment = ChapterFragment.newInstance(courseId, true);
      String chapterName = ChapterFragment.class.getSimpleName();
      transaction.add(R.id.course_player_container_chapter, chapterFragment, chapterName);
    } else {
      mTvCourseMenu.setVisibility(View.GONE);
    }
    mTvCourseWare.setText("视频文字版");
    mTvModuleMainTitle.setText("评论区");
    mTvMore.setText("更多");
    // Committing now makes the fragments findable by their class-name tags as soon as this
    // returns, which showMessage relies on for ChapterFragment.
    transaction.commitNowAllowingStateLoss();
  }

  /**
   * In landscape, back first returns the screen to portrait; only a back press in portrait leaves
   * the activity.
   */
  @Override
  public void onBackPressed() {
    int orientation = getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      super.onBackPressed();
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  /**
   * Portrait restores the player to playerHeight, or to wrapping the audio view for audio, and
   * gives the info area the full height.
   * Landscape shrinks the info area to 0 and lets the player fill the screen.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    switch (newConfig.orientation) {
    case Configuration.ORIENTATION_PORTRAIT:
      showSystemUi();
      immersionBar.fitsSystemWindows(true).barColor(R.color.black).init();
      mBtnExpandable.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams portraitInfoParams = mContainerInfo.getLayoutParams();
      portraitInfoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      mContainerInfo.setLayoutParams(portraitInfoParams);
      ViewGroup.LayoutParams portraitPlayerParams = mContainerPlayer.getLayoutParams();
      // The player container's current fragment decides the height, so an audio section does not
      // get the fixed video height after rotating back.
      portraitPlayerParams.height = getSupportFragmentManager().findFragmentById(R.id.course_player_container_player)
          instanceof AudioFragment ? ViewGroup.LayoutParams.WRAP_CONTENT : playerHeight;
      mContainerPlayer.setLayoutParams(portraitPlayerParams);
      break;
    case Configuration.ORIENTATION_LANDSCAPE:
      // Insets are turned off before the bars are hidden so the player can draw under where the
      // bars were.
      immersionBar.fitsSystemWindows(false).init();
      hideSystemUi();
      mBtnExpandable.setVisibility(View.GONE);
      ViewGroup.LayoutParams landScapeInfoParams = mContainerInfo.getLayoutParams();
      landScapeInfoParams.height = 0;
      mContainerInfo.setLayoutParams(landScapeInfoParams);
      ViewGroup.LayoutParams landScapePlayerParams = mContainerPlayer.getLayoutParams();
      landScapePlayerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      mContainerPlayer.setLayoutParams(landScapePlayerParams);
      break;
    }
  }

  /**
   * Keeps the bars visible but lays the content out stably behind them.
   */
  private void showSystemUi() {
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  /**
   * Hides both the status and navigation bars; the immersive flag keeps them hidden while the user
   * interacts with the screen.
   */
  private void hideSystemUi() {
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  /**
   * Set on every start and read in onStop to measure time on screen.
   */
  public long resumeTime;

  @Override
  protected void onStart() {
    super.onStart();
    // Wall-clock milliseconds; reportStudyTime measures against this value.
    resumeTime = new Date().getTime();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Runs on every stop, so leaving and coming back reports each visit on its own.
    reportStudyTime();
  }

  @Override
  public void initImmersionBar() {
    immersionBar = ImmersionBar.with(this);
    immersionBar.fitsSystemWindows(true).barColor(R.color.black).init();
  }

  @Override
  public void initData() {
    // The observer is tied to this activity's lifecycle, so states only arrive while it is active.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChapterViewModel.class);
    viewModel.getDetails().observe(this, new Observer<UIState<ChapterDetailsBean>>() {
      @Override
      public void onChanged(UIState<ChapterDetailsBean> state) {
        if (state.isLoading()) {
          showDialog();
        } else if (state.isError()) {
          dismissDialog();
          // For this code the screen is replaced by the no-permission activity; other errors only
          // show the message as a toast.
          if (state.getCode() == 40002) {
            LessonNoPermissionActivity.start(ChapterDetailsActivity.this, "暂无权限", courseId, 1);
            finish();
          } else {
            ToastUtils.showToast(state.getMessage());
          }
        } else if (state.isSuccess()) {
          dismissDialog();
          ChapterDetailsBean data = state.getData();
          // 视频文字简介
          mTvTextCourseWare.setText(data.getHtmlDesc());
          mTvTextCourseWare.setTvExpandVisibility(false);
          FragmentManager manager = getSupportFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          // Media type 1 loads the video player and type 2 the audio player; any other type leaves
          // the player fragment unchanged and commits an empty transaction.
          if (data.getMediaType() == 1) {
            // 视频播放
            ViewGroup.LayoutParams videoParams = mContainerPlayer.getLayoutParams();
            // The container may still wrap content from an earlier audio section; it is reset to
            // the video height in that case only.
            if (videoParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
              videoParams.height = playerHeight;
              mContainerPlayer.setLayoutParams(videoParams);
            }
            // A fragment that was created but is no longer attached is replaced rather than
            // updated.
            if (videoFragment == null || !videoFragment.isAdded()) {
              videoFragment = QiNiuPlayFragment.newInstance(data);
              transaction.replace(R.id.course_player_container_player, videoFragment, QiNiuPlayFragment.class.getSimpleName());
            } else {
              videoFragment.updateChapter(data);
            }
            // 停止音频
            if (audioService != null) {
              audioService.release();
              audioService = null;
              app.setBgmPaused(false);
              app.setAudioPlaying(false);
            }
          } else if (data.getMediaType() == 2) {
            // 音频播放
            ViewGroup.LayoutParams params = mContainerPlayer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContainerPlayer.setLayoutParams(params);
            // The audio source, course, section, position and progress are stored on the app
            // before the service starts, so the service can read them.
            app.setAudioInfo(true, data.getVideoUrl(), 0, courseId, sectionId, position, data.getProgressStatus());
            startAudioService(false);
            AudioFragment fragment = (AudioFragment) manager.findFragmentByTag(AudioFragment.class.getSimpleName());
            // The audio fragment is looked up by tag and reused with the new details if present,
            // otherwise added.
            if (fragment == null) {
              String name = AudioFragment.class.getSimpleName();
              transaction.replace(R.id.course_player_container_player, AudioFragment.newInstanceFromDetails(data), name);
            } else {
              fragment.bindDetails(data);
            }
          }
          // One commit covers whichever player fragment was chosen above.
          transaction.commitNowAllowingStateLoss();
        }
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.school_activity_course_video;
  }

  @Override
  public void initViews() {
    // The dimension resource is converted to whole pixels here, once, before any section loads.
    playerHeight = getResources().getDimensionPixelOffset(R.dimen.dp_224);
    mTvMore.setOnClickListener(view -> CommentListActivity.start(ChapterDetailsActivity.this, courseId, sectionId));
    mBtnExpandable.setText("展开讲义");
    mBtnExpandable.setOnClickListener(view -> mTvTextCourseWare.toggle());
    mTvTextCourseWare.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
      @Override
      public void onExpandStateChanged(TextView textView, boolean isExpanded) {
        // The label follows the expanded state of the text view, so it stays right whether the
        // toggle came from the button or the text.
        if (mTvTextCourseWare != null && mBtnExpandable != null) {
          mBtnExpandable.setText(mTvTextCourseWare.isExpanded() ? "收起讲义" : "展开讲义");
        }
      }
    });
  }

  /**
   * Adds a fixed 20 seconds to the time since onStart, then converts to minutes; e.g. 100 s on
   * screen gives 120000 ms, which divides to 2 minutes.
   */
  public void reportStudyTime() {
    long timeNow = new Date().getTime();
    long timeDiff = timeNow - resumeTime + 20 * 1000;
    // The divide call is given a scale of 0, so the minute count has no fraction.
    int min = (int) PriceCalculator.divide(Double.valueOf(String.valueOf(timeDiff)), 60 * 1000, 0);
    Timber.e("添加学习时长：%s分钟  timeDiff:%s", min, timeDiff);
    // Only a positive minute count is sent to the view model.
    if (min > 0) {
      viewModel.addStudyTime(String.valueOf(min));
    }
  }

  /**
   * Returns null after a video section released the audio player.
   */
  @Override
  public AudioPlayer getRouter() {
    return audioService;
  }

  @Override
  public void attachFloatController() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName());
    if (fragment != null) {
      ((AudioFragment) fragment).attachAudioController(audioService);
    }
  }

  /**
   * The range's end value becomes the chapter list container's height.
   */
  @Override
  public void dispatch(Range range) {
    ViewGroup.LayoutParams params = mContainerChapter.getLayoutParams();
    params.height = range.end;
    mContainerChapter.setLayoutParams(params);
  }

  /**
   * The message is taken as the id of the section to show: it replaces sectionId, starts a new
   * details load and refreshes the chapter list if one was added.
   */
  @Override
  public void showMessage(String message) {
    sectionId = message;
    // The position comes from the view model's current index, not from the message.
    position = viewModel.getCurrentIndex();
    viewModel.loadChapterDetails(message);
    FragmentManager manager = getSupportFragmentManager();

    ChapterFragment fragment = (ChapterFragment) manager.findFragmentByTag(ChapterFragment.class.getSimpleName());
    if (fragment != null) {
      fragment.reload();
    }
  }
}
