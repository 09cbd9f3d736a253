/*
 * Shows a live lesson with a player container on top and a tabbed content area below that switches
 * between a teacher introduction and a chat room. initData creates the view model and subscribes
 * to its living-details state, and onPostInit then requests the details with the "id" extra, so
 * initData must run first. On success the stream goes to playVideo and the chat fragment is added;
 * error code 40002 leads to a no-permission screen. A main-thread handler registered with
 * ChatRoomManager writes member counts into the discussion tab and schedules another count refresh
 * 5 seconds after each one it handles. Orientation changes switch between a fullscreen player and
 * the portrait layout.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LivingDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.school.fragment.LiveTeacherIntroduceFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveDetailsViewModel;

import javax.inject.Inject;

import app.chatroom.ChatRoomManager;
import app.log.Logger;
import app.ui.base.ActionListener;
import app.util.ToastUtils;
import app.util2.ViewUtils;

import java.util.List;
import java.util.Objects;

public class LivingDetailsActivity extends BaseActivity implements ActionListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    public LiveDetailsViewModel viewModel;

    @BindView(R.id.live_details_container_player)
    public FrameLayout mContainerPlayer;

    @BindView(R.id.live_details_container_main)
    public View mContainerMain;

    //底部的个人/评测/回放
    @BindView(R.id.live_details_container_radio_tab)
    public RadioGroup mContainerRadioTab;

    @BindView(R.id.live_details_tab_live_introduce)
    public RadioButton mRbTabIntroduce;

    @BindView(R.id.live_details_tab_discussion)
    public RadioButton mRbTabDiscussion;

    @BindView(R.id.live_details_container_content)
    public View mContainerContent;

    /**
     * Portrait pixel height of the player container, read once in initViews and written back when
     * the screen returns to portrait.
     */
    public int containerHeight;

    /**
     * Hint view laid over the player, inflated on the first playVideo call; stop and start use it
     * without a null check, so they expect playVideo to have run.
     */
    public View emptyHintView;

    /**
     * Static entry point used by the success branch of the details observer; it only forwards to
     * playVideo.
     */
    public static void playLive(LivingDetailsActivity activity, String livingPath, String roomTitle) {
        activity.playVideo(livingPath, roomTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_live_details;
    }

    @Override
    public void initViews() {
        //监听人数
        ChatRoomManager.addHandler(handler);

        // getDimensionPixelOffset converts the 224dp resource to whole pixels for the current
        // density.
        containerHeight = getResources().getDimensionPixelOffset(R.dimen.dp_224);

        mContainerRadioTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The checked tab gets text size 18 and the other 14; showFragment adds the
                // fragment under its tag if missing, then switchFragment shows it and hides the
                // other content fragments.
                if (checkedId == R.id.live_details_tab_live_introduce) {

                    mRbTabDiscussion.setTextSize(14);
                    mRbTabIntroduce.setTextSize(18);

                    showFragment(LiveTeacherIntroduceFragment.class.getSimpleName());
                    switchFragment(LiveTeacherIntroduceFragment.class.getSimpleName());

                } else if (checkedId == R.id.live_details_tab_discussion) {

                    mRbTabDiscussion.setTextSize(18);
                    mRbTabIntroduce.setTextSize(14);

                    showFragment(ChatRoomFragment.class.getSimpleName());
                    switchFragment(ChatRoomFragment.class.getSimpleName());

                }

            }
        });
    }

    //要在主线程工作
    //回传在线人数
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // Only MSG_MEMBER_COUNT is handled. Its obj must be an Integer count, or the cast fails.
            if (msg.what == ChatRoomManager.MSG_MEMBER_COUNT) {
                int memberCount = (int) msg.obj;

                if (mRbTabDiscussion != null) {
                    // With 12 members this gives "讨论(12人)"; start is 2, the index of "(", so the
                    // range passed with 0.8f covers "(12人)" up to the string length.
                    String content = String.format("讨论(%d人)", memberCount);
                    int start = content.indexOf("(");
                    mRbTabDiscussion.setText(ViewUtils.createRelativeSizeSpan(content, 0.8f, start, content.length()));
                }
                //5秒钟刷新一次
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoomManager.refreshMemberCount();
                    }
                }, 5 * 1000);
            }
        }
    };

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveDetailsViewModel.class);

        viewModel.getLivingState().observe(this, new Observer<UIState<LivingDetailsBean>>() {
            @Override
            public void onChanged(UIState<LivingDetailsBean> livingDetailsState) {
                // Branches are tested in the order loading, error, success, so a state matching
                // none of them changes nothing.
                if (livingDetailsState.isLoading()) {
                    //showLoading状态
                    showLoading(LivingDetailsActivity.this);
                } else if (livingDetailsState.isError()) {
                    hideLoadingOnError(LivingDetailsActivity.this);

                    // Code 40002 sends the lesson id and the value 2 to
                    // LessonNoPermissionActivity, then finishes this screen so it does not stay
                    // behind it.
                    if (livingDetailsState.getCode() == 40002) {
                        //进入无权限页面
                        String lessonId = getIntent().getStringExtra("id");
                        LessonNoPermissionActivity.start(LivingDetailsActivity.this, "暂无权限", lessonId, 2);
                        finish();
                    } else {
                        //Error状态
                        ToastUtils.showToast(livingDetailsState.getMessage());
                    }
                } else if (livingDetailsState.isSuccess()) {
                    hideLoadingOnSuccess(LivingDetailsActivity.this);
                    //Success状态
                    LivingDetailsBean bean = livingDetailsState.getData();

                    //没有直播数据时提示并关闭页面
                    if (bean == null) {
                        // A successful state with no data shows a toast and closes the screen; the
                        // return keeps playLive and the chat fragment from running on a null bean.
                        ToastUtils.showToast("该直播已经下架");
                        finish();
                        return;
                    }

                    //播放直播视频
                    playLive(LivingDetailsActivity.this, bean.getLivingPath(), bean.getRoomTitle());

                    //显示聊天室
                    showFragment(ChatRoomFragment.class.getSimpleName());
                }
            }
        });
    }

    @Override
    public void onPostInit() {
        //请求接口来获取直播的播放URL和聊天室的groupId
        String lessonId = getIntent().getStringExtra("id");

        viewModel.loadLivingDetails(lessonId);

    }

    //未添加过时添加对应的Fragment
    public void showFragment(String tag) {
        // The tag is the fragment's simple class name; a fragment is created only when none is
        // found under that tag, so repeated calls never add a duplicate.
        FragmentManager fm = getSupportFragmentManager();
        Fragment contentFragment = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        if (contentFragment == null) {
            // The branch is picked by substring, so the tag "ChatRoomFragment" builds a chat
            // fragment from the room id; both branches read viewModel.getLivingDetails(), so they
            // rely on the details having loaded.
            if (tag.contains("ChatRoomFragment")) {
                //ChatRoomFragment在界面上聊天室部分
                ChatRoomFragment chatRoomFragment = ChatRoomFragment.newInstance(
                        viewModel.getLivingDetails().getRoomId());
                ft.add(R.id.live_details_container_content, chatRoomFragment, tag);
            } else if (tag.contains("LiveTeacherIntroduceFragment")) {
                ft.add(R.id.live_details_container_content, Objects.requireNonNull(LiveTeacherIntroduceFragment.newInstance(viewModel.getLivingDetails())), tag);
            }
        }
        // Committing synchronously lets the switchFragment call right after it find the new
        // fragment by tag; when nothing was added the transaction is empty.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Shows the fragment with the given tag and hides every other fragment in the manager;
     * requireNonNull throws if that tag has not been added, which is why showFragment is called
     * first.
     */
    public void switchFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment contentFragment = fm.findFragmentByTag(tag);

        Fragment playerFragment = fm.findFragmentByTag(QiNiuPlayFragment.class.getSimpleName());

        List<Fragment> fragments = fm.getFragments();

        // The player fragment is taken out of the list so its visibility is never changed by tab
        // switching.
        if (playerFragment != null) {
            //播放器不参与显示隐藏切换
            fragments.remove(playerFragment);
        }

        for (Fragment fragment : fragments) {
            if (Objects.requireNonNull(contentFragment).equals(fragment)) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }

        ft.commitNowAllowingStateLoss();
    }

    /**
     * Builds the launch intent; the "id" extra is read back both in onPostInit and in the
     * no-permission branch.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LivingDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Hides both the status and navigation bars and lets content draw behind them; IMMERSIVE keeps
     * them hidden until the user swipes them back.
     */
    private void enterFullscreen() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Keeps only the layout flags, so the bars come back while the content layout does not jump.
     */
    private void exitFullscreen() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        //获取当前窗口装饰的DecorView
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Inflated with attachToRoot false and then added by hand; the null check means repeated
     * playVideo calls add just one hint view.
     */
    private void addEmptyHintView() {

        if (emptyHintView == null) {
            //空内容
            emptyHintView = LayoutInflater.from(this).inflate(R.layout.school_layout_live_empty_hint,
                    mContainerPlayer, false);

            mContainerPlayer.addView(emptyHintView);

        }
    }

    /**
     * replace keeps at most one player in the container, and tagging it with its simple class name
     * lets switchFragment find and skip it; the second argument is playPath with the query
     * "?vframe/jpg/offset/5" appended, followed by 1 and the title.
     */
    private void playVideo(String playPath, String videoName) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.live_details_container_player,
                QiNiuPlayFragment.newInstance(playPath, playPath + "?vframe/jpg/offset/5", 1, videoName),
                QiNiuPlayFragment.class.getSimpleName());

        ft.commitNowAllowingStateLoss();

        addEmptyHintView();
    }

    /**
     * ActionListener callback: an interrupted stream shows the hint view over the player, and
     * start hides it again.
     */
    @Override
    public void stop() {
        Logger.info("=============onInterrupt==============");
        emptyHintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void start() {
        Logger.info("=============onStartPlay==============");
        emptyHintView.setVisibility(View.GONE);
    }

    /**
     * Unregistering keeps ChatRoomManager from delivering member counts to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        //移除监听在线人数的Handler
        if (handler != null) {
            ChatRoomManager.removeHandler(handler);
        }
        super.onDestroy();
    }

    /**
     * In landscape the first back press only rotates back to portrait; a second one in portrait
     * leaves the screen.
     */
    @Override
    public void onBackPressed() {
        //竖屏时正常返回
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            //横屏时点击返回按钮先切回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Landscape hides the lower area and sets height 0 with weight 1 so the player fills the
     * remaining space; portrait restores containerHeight with weight 0. The cast requires the
     * container's parent to be a LinearLayoutCompat; other orientations are ignored.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int current = newConfig.orientation;

        switch (current) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                immersionBar.fitsSystemWindows(false).init();
                enterFullscreen();
                mContainerMain.setVisibility(View.GONE);
                //让容器铺满全屏
                LinearLayoutCompat.LayoutParams fullContainerParams = (LinearLayoutCompat.LayoutParams)
                        mContainerPlayer.getLayoutParams();
                fullContainerParams.height = 0;
                fullContainerParams.weight = 1;
                mContainerPlayer.setLayoutParams(fullContainerParams);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                exitFullscreen();
                immersionBar.fitsSystemWindows(true).barColor(R.color.black).init();
                mContainerMain.setVisibility(View.VISIBLE);
                //让容器恢复竖屏的大小
                LinearLayoutCompat.LayoutParams fillContainerParams = (LinearLayoutCompat.LayoutParams)
                        mContainerPlayer.getLayoutParams();
                fillContainerParams.height = containerHeight;
                fillContainerParams.weight = 0;
                mContainerPlayer.setLayoutParams(fillContainerParams);
                break;
        }
    }

    /**
     * Stores the bar helper in the inherited immersionBar field, which onConfigurationChanged
     * reconfigures on every rotation.
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(true)
                .barColor(R.color.black)
                .init();
    }

    /**
     * Static wrappers used by the state observer to show and dismiss the inherited loading dialog;
     * error and success dismiss it the same way.
     */
    public static void showLoading(LivingDetailsActivity activity) {
        activity.showDialog();
    }

    public static void hideLoadingOnError(LivingDetailsActivity activity) {
        activity.dismissDialog();
    }

    public static void hideLoadingOnSuccess(LivingDetailsActivity activity) {
        activity.dismissDialog();
    }

    /**
     * Exposes the member-count handler so other code can post to or register the same instance.
     */
    public static Handler getHandler(LivingDetailsActivity activity) {
        return activity.handler;
    }
}
