/*
 * Shows the details page of one activity: its invite progress, course list, countdown and a button
 * whose label and action depend on the activity state. launch passes the activity id as the "id"
 * extra, and onPostInit hands it to the view model. initData observes four LiveData streams, for
 * joining, details, countdown ticks and rewards, and each observer updates the views and shows or
 * dismisses the loading dialog. A successful details load is kept in activityDetails, which the
 * rule dialog and course child clicks read afterwards. Countdown ticks rewrite single digit views
 * until a finished tick switches the page to the same look as state 4.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.ActivityDetailsBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.news.adapter.CourseInActivitiesAdapter;
import com.torlavex.gamecourse.ui.news.adapter.InvitedUserAdapter;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import order.dialog.RuleDialog;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsActivity extends BaseActivity {
    /**
     * Injected factory that initData uses to create the view model, so it has to be set before
     * initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Assigned only in initData; onPostInit and every click handler call it, so they rely on
     * initData having run first.
     */
    public ActivitiesViewModel viewModel;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_text_right)
    public AppCompatTextView headerTextRight;
    @BindView(R.id.header_container)
    public View headerContainer;
    @BindView(R.id.activities_btn_go_invite)
    public AppCompatButton mBtnGoInvite;
    @BindView(R.id.activities_tv_text_invited_progress)
    public AppCompatTextView mTvTextInvitedProgress;
    @BindView(R.id.activities_tv_invite_rule)
    public AppCompatTextView mTvInviteRule;
    @BindView(R.id.activities_rv_user_list)
    public RecyclerView mRvUserList;
    @BindView(R.id.activities_rv_course_list)
    public RecyclerView mRvCourseList;
    @BindView(R.id.activities_container_main_scroll)
    public NestedScrollView mContainerMain;
    @BindView(R.id.activities_tv_text_hour)
    public AppCompatTextView mTvTextHour;
    @BindView(R.id.activities_tv_text_minute)
    public AppCompatTextView mTvTextMinute;
    @BindView(R.id.activities_tv_title_count_down)
    public AppCompatTextView mTvTitleCountDown;
    @BindView(R.id.activities_container_day)
    public View mContainerDay;
    @BindView(R.id.activities_tv_hundred_day)
    public AppCompatTextView mTvHundredDay;
    @BindView(R.id.activities_tv_ten_day)
    public AppCompatTextView mTvTenDay;
    @BindView(R.id.activities_tv_one_day)
    public AppCompatTextView mTvOneDay;
    @BindView(R.id.activities_container_hms)
    public View mContainerHms;
    @BindView(R.id.activities_container_invited_user)
    public View mContainerInvitedUser;
    @BindView(R.id.activities_tv_ten_hour)
    public AppCompatTextView mTvTenHour;
    @BindView(R.id.activities_tv_one_hour)
    public AppCompatTextView mTvOneHour;
    @BindView(R.id.activities_tv_ten_minute)
    public AppCompatTextView mTvTenMinute;
    @BindView(R.id.activities_tv_one_minute)
    public AppCompatTextView mTvOneMinute;
    @BindView(R.id.activities_tv_ten_second)
    public AppCompatTextView mTvTenSecond;
    @BindView(R.id.activities_tv_one_second)
    public AppCompatTextView mTvOneSecond;
    @BindView(R.id.activities_invited_progress)
    public ProgressBar mInvitedProgress;
    @BindView(R.id.activities_tv_hint_able_get_free_course)
    public AppCompatTextView mTvHintAbleGetFreeCourse;
    /**
     * Both adapters are created in initViews; the details and reward observers write into them, so
     * initViews must run before any of those results arrive.
     */
    public InvitedUserAdapter invitedUserAdapter;
    public CourseInActivitiesAdapter courseAdapter;
    /**
     * Last successfully loaded details, or null until the first load succeeds; the rule dialog and
     * the course child-click handler read it.
     */
    public ActivityDetailsBean activityDetails;
    /**
     * The "id" extra written here is the key onPostInit reads back, so the two strings must stay
     * equal.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onPostInit() {
        // A missing extra gives null here, and that null is passed to loadDetails unchanged.
        String id = getIntent().getStringExtra("id");
        viewModel.loadDetails(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_activity_activities_details;
    }

    @OnClick({R.id.activities_btn_go_invite, R.id.activities_tv_invite_rule, R.id.header_text_right, R.id.header_back})
    public void onViewClicked(View view) {
        // Clicks that ViewUtils.isFastClick reports are dropped before any branch runs, so none of
        // the actions below fire for them.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.header_back: //返回
                finish();
                break;
            case R.id.activities_btn_go_invite:  //根据当前活动状态进行不同的操作
                // The state comes from the view model's getCurrentDetails, not from the
                // activityDetails field; in state 3 the page only scrolls, and any other state is
                // passed to handleAction with this activity.
                if(viewModel.getCurrentDetails().getState() == 3){
                    //滚动到可领取课程的提示位置
                    mContainerMain.smoothScrollTo(0,mTvHintAbleGetFreeCourse.getTop());
                }else {
                    viewModel.handleAction(this);
                }
                break;
            case R.id.activities_tv_invite_rule :
            case R.id.header_text_right :
                // The rule text is the description of the loaded details, so the rule link and the
                // header "规则" button do nothing until a details load has succeeded.
                if (activityDetails == null) {
                    break;
                }
                RuleDialog dialog = new RuleDialog(this);
                dialog.showText(activityDetails.getDesc());
                break;
        }
    }

    @Override
    public void initData() {
        // The view model is tied to this activity's lifecycle through the injected factory; all
        // four observers below use this activity as owner, so they stop when it is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivitiesViewModel.class);
        // Handles the join request: loading shows the dialog, an error toasts the message, and
        // success toasts "参与成功"; the page content is not reloaded here.
        viewModel.getSubmitLiveData().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> objectUIState) {
                if(objectUIState.isLoading()){
                    showJoinLoading();
                }else if(objectUIState.isError()){
                    ToastUtils.showToast(objectUIState.getMessage());
                    hideJoinLoadingOnError();
                }else if(objectUIState.isSuccess()){
                    hideJoinLoadingOnSuccess();
                    ToastUtils.showToast("参与成功");
                }
            }
        });
        viewModel.getDetailsLiveData().observe(this, new Observer<UIState<ActivityDetailsBean>>() {
            @Override
            public void onChanged(UIState<ActivityDetailsBean> activityDetailsBeanUIState) {
                if(activityDetailsBeanUIState.isLoading()){
                    showDetailsLoading();
                }else if(activityDetailsBeanUIState.isError()){
                    hideDetailsLoadingOnError();
                    ToastUtils.showToast(activityDetailsBeanUIState.getMessage()) ;
                }else if(activityDetailsBeanUIState.isSuccess()){
                    hideDetailsLoadingOnSuccess();
                    ActivityDetailsBean details = activityDetailsBeanUIState.getData();
                    // Stored before the views are filled so that later clicks on the rules or on a
                    // course see these same details.
                    activityDetails = details;
                    // The adapter gets the state before the list, so the new rows are drawn with
                    // the current state.
                    courseAdapter.setType(details.getState());
                    courseAdapter.setData(details.getCourseList());
                    // These three views are made visible even when the user list is null, in which
                    // case they keep their previous text, progress and layout.
                    mTvTextInvitedProgress.setVisibility(View.VISIBLE);
                    mInvitedProgress.setVisibility(View.VISIBLE);
                    mRvUserList.setVisibility(View.VISIBLE);
                    //设置说明文字
                    mTvInviteRule.setText(String.format("规则：%s日内邀请%s人注册，即可兑换课程。",details.getActivity_duration(),details.getNumberOfPeopleNeeded()));
                    //设置用户邀请进度
                    mInvitedProgress.setMax(details.getNumberOfPeopleNeeded());
                    if(details.getUserList() != null){
                        // With 3 people needed the grid gets 3 columns; with 8 needed it is capped
                        // at 5 columns and the placeholders wrap onto a second row.
                        int cols = Math.min(details.getNumberOfPeopleNeeded(), 5);  //若邀请人数需求大于5人，则使用5列
                        GridLayoutManager layoutManager = new GridLayoutManager(ActivityDetailsActivity.this, cols);
                        mRvUserList.setLayoutManager(layoutManager);
                        int gotNumber = details.getUserList().size();
                        mInvitedProgress.setProgress(gotNumber);
                        // A new list is built so the placeholders are added to this copy and not
                        // to the list held by the details.
                        List<UserBean> userBeanList = new ArrayList<>(details.getUserList());
                        //补充剩余未邀请的空白用户占位
                        for(int i = 0;i<(details.getNumberOfPeopleNeeded()-gotNumber);i++){
                            userBeanList.add(new UserBean());
                        }
                        invitedUserAdapter.setData(userBeanList);
                        // With 5 needed and 2 invited this reads "你已经邀请2人，还差3人".
                        mTvTextInvitedProgress.setText(String.format("你已经邀请%s人，还差%s人",gotNumber,(details.getNumberOfPeopleNeeded()-gotNumber)));
                    }
                    //根据活动状态显示/隐藏倒计时
                    updateCountDownVisibility(details.getState());
                    //若活动尚未结束，则开启计时器
                    if(details.getState() != 4 && details.getEndTime() != null){
                        viewModel.startCountdown(details.getEndTime());
                    }
                    // Only state 2 gets the "距离本次活动" title; every other state shows the time left
                    // until the end.
                    if(details.getState() == 2){
                        mTvTitleCountDown.setText("距离本次活动");
                    }else {
                        mTvTitleCountDown.setText("距离活动结束还有");
                    }
                    //若为参与活动状态，则隐藏底部区域的邀请进度显示
                    mContainerInvitedUser.setVisibility(View.VISIBLE);
                    // The button label follows the state; only state 4 disables the button, and no
                    // case here enables it again.
                    switch (details.getState()){
                        case 1:
                        case 5:
                            mBtnGoInvite.setText("立即参与");
                            mContainerInvitedUser.setVisibility(View.GONE);
                            break;
                        case 2:
                            mBtnGoInvite.setText("分享给你的好友");
                            break;
                        case 3:
                            mBtnGoInvite.setText("领取奖励");
                            break;
                        case 4:
                            mBtnGoInvite.setText("活动已过期");
                            mBtnGoInvite.setClickable(false);
                            mBtnGoInvite.setEnabled(false);
                            break;
                    }
                }
            }
        });
        viewModel.getCountdownLiveData().observe(this, new Observer<ActivitiesViewModel.CountdownState>() {
            @Override
            public void onChanged(ActivitiesViewModel.CountdownState countdownState) {
                // STATE_FINISHED means the countdown ran out. The page switches to the same look as
                // a loaded state 4: the countdown is hidden, the courses are redrawn with type 4,
                // and the invite button is disabled.
                if(countdownState.state == ActivitiesViewModel.CountdownState.STATE_FINISHED){
                    updateCountDownVisibility(4);
                    courseAdapter.setType(4);
                    courseAdapter.notifyDataSetChanged();
                    //活动倒计时结束，则同步更新底部活动状态为 活动已结束
                    mBtnGoInvite.setEnabled(false);
                    mBtnGoInvite.setClickable(false);
                    mBtnGoInvite.setText("活动已过期");
                }else{
                    // Every other tick carries the remaining days, hours, minutes and seconds,
                    // which updateCountDown splits into digits.
                    updateCountDown(countdownState);
                }
            }
        });
        // Reward claims: the success data is treated as the adapter position of the claimed
        // course, and that row alone is marked as owned and redrawn.
        viewModel.getIntegerLiveData().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if(state.isLoading()){
                    showRewardLoading();
                }else if(state.isError()){
                    ToastUtils.showToast(state.getMessage());
                    hideRewardLoadingOnError();
                }else if(state.isSuccess()){
                    hideRewardLoadingOnSuccess();
                    int position = state.getData();
                    //更新课程为已拥有
                    courseAdapter.getItem(position).setIsOwn(1);
                    courseAdapter.notifyItemChanged(position);
                    ToastUtils.showToast("领取成功");

                }
            }
        });
    }

    /**
     * 根据不同状态显示/隐藏 倒计时
     * @param state
     */
    private void updateCountDownVisibility(int state) {
        // Only state 4 hides the title and both digit containers; any other state shows both, and
        // the next countdown tick hides whichever of the day or hour-minute-second blocks does not
        // apply.
        int visibility = state == 4 ? View.GONE : View.VISIBLE;
        mTvTitleCountDown.setVisibility(visibility);
        mContainerDay.setVisibility(visibility);
        mContainerHms.setVisibility(visibility);
    }

    private void updateCountDown(ActivitiesViewModel.CountdownState countdownState) {
        // When at least one day is left only the day digits are shown; the hour, minute and second
        // digits appear only in the last day.
        if(countdownState.days > 0){
            mContainerDay.setVisibility(View.VISIBLE);
            mContainerHms.setVisibility(View.GONE);
            //天数计时器仅使用了 1天、10天、100天的计时
            if(countdownState.days < 10){
                mTvHundredDay.setText("0");
                mTvTenDay.setText("0");
                mTvOneDay.setText(String.valueOf(countdownState.days));
            }else if(countdownState.days >= 100){
                mTvHundredDay.setText(String.valueOf((countdownState.days/100) %10));
                mTvTenDay.setText(String.valueOf((countdownState.days/10) %10));
                mTvOneDay.setText(String.valueOf(countdownState.days%10));

            }else {
                mTvHundredDay.setText("0");
                mTvTenDay.setText(String.valueOf((countdownState.days/10) %10));
                mTvOneDay.setText(String.valueOf(countdownState.days%10));
            }
        }else {
            mContainerDay.setVisibility(View.GONE);
            mContainerHms.setVisibility(View.VISIBLE);
            //小时、分、秒 的计时器仅使用了 1、10的计时
            if(countdownState.hours < 10){
                mTvTenHour.setText("0");
                mTvOneHour.setText(String.valueOf(countdownState.hours));
            }else {
                mTvTenHour.setText(String.valueOf((countdownState.hours / 10)));
                mTvOneHour.setText(String.valueOf(countdownState.hours % 10));
            }
            if(countdownState.minutes < 10){
                mTvTenMinute.setText("0");
                mTvOneMinute.setText(String.valueOf(countdownState.minutes));
            }else {
                mTvTenMinute.setText(String.valueOf((countdownState.minutes / 10)));
                mTvOneMinute.setText(String.valueOf(countdownState.minutes % 10));
            }
            if(countdownState.seconds < 10){
                mTvTenSecond.setText("0");
                mTvOneSecond.setText(String.valueOf(countdownState.seconds));
            }else {
                mTvTenSecond.setText(String.valueOf((countdownState.seconds / 10)));
                mTvOneSecond.setText(String.valueOf(countdownState.seconds % 10));
            }
        }
    }

    /**
     * Each loading flow has its own show and hide helpers, but all of them share the base
     * activity's one dialog through showDialog and dismissDialog.
     */
    private void showDetailsLoading() {
        showDialog();
    }


    @Override
    public void initViews() {
        headerTextRight.setText("规则");
        headerTextRight.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The adapters are created before the RecyclerViews are wired up, so the listeners below
        // can refer to them.
        invitedUserAdapter = new InvitedUserAdapter();
        courseAdapter = new CourseInActivitiesAdapter(getApplicationContext());
        headerTitle.setText("活动详情");
        mRvUserList.setAdapter(invitedUserAdapter);
        // Tapping any cell in the invited-user grid, whether an invited user or an empty
        // placeholder, asks the view model to share the activity.
        invitedUserAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                viewModel.shareActivity(ActivityDetailsActivity.this);
            }
        });
        mRvCourseList.addItemDecoration(new PaddingDecoration(this,16,0,16,0));
        mRvCourseList.addItemDecoration(new MarginDecoration(this, 0, 16, 0, 0));
        mRvCourseList.setLayoutManager(new LinearLayoutManager(this));
        mRvCourseList.setAdapter(courseAdapter);
        // A tap on the row itself always opens the course details, whatever the state or
        // ownership.
        courseAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                CourseDetailsActivity.start(view.getContext(), courseAdapter.getItem(position).getId());
            }
        });
        // A child view in a course row opens the course if it is already owned; otherwise it
        // claims the course, and only in state 3, passing the position so the reward observer can
        // update that row.
        courseAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                CourseBean bean = courseAdapter.getItem(position);
                if(bean.getIsOwn()){
                    CourseDetailsActivity.start(view.getContext(), bean.getId());
                }else {
                    //满足领取条件，且未领取
                    if(getActivityDetails().getState() == 3){
                        viewModel.submitResult(bean.getId(),position);
                    }
                }
            }
        });
    }

    /**
     * Returns the cached details field, which is null until the first successful load.
     */
    private ActivityDetailsBean getActivityDetails() {
        return activityDetails;
    }

    @Override
    public void initListeners() {
    }

    /**
     * The join flow only toggles the shared loading dialog; its result toasts are shown by the
     * submit observer in initData.
     */
    private void showJoinLoading() {
        showDialog();
    }

    private void hideJoinLoadingOnError() {
        dismissDialog();
    }

    private void hideJoinLoadingOnSuccess() {
        dismissDialog();
    }
    private void hideDetailsLoadingOnError() {
        dismissDialog();
    }

    private void hideDetailsLoadingOnSuccess() {
        dismissDialog();
    }

    /**
     * Shown while a course reward claim started from a course row's child click is running; the
     * reward observer then dismisses it on error or on success.
     */
    private void showRewardLoading(){
        showDialog();
    }

    private void hideRewardLoadingOnError() {
        dismissDialog();
    }

    private void hideRewardLoadingOnSuccess() {
        dismissDialog();
    }
}
