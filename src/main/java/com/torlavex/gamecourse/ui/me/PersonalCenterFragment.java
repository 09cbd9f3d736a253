/*
 * A fragment that shows the user's profile header, study statistics and two lists of function
 * buttons, and routes taps to other screens. initViews creates the adapters and placeholders,
 * initListeners obtains the view models and observes user and sign-in state, and loadData fills
 * both lists and requests user info. loadData uses objects made in the two init methods, so it has
 * to run after them. Pull-to-refresh and a successful sign-in both call loadUserInfo. The result
 * arrives through the shared UserCache LiveData, whose observer redraws the header and ends the
 * refresh animation.
 */
package com.torlavex.gamecourse.ui.me;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.activity.AboutUsActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity;
import com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity;
import com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity;
import com.torlavex.gamecourse.ui.me.activity.MyInvitationCodeActivity;
import com.torlavex.gamecourse.ui.me.activity.MyScoreActivity;
import com.torlavex.gamecourse.ui.me.activity.OfficeActivity;
import com.torlavex.gamecourse.ui.me.activity.PersonalInfoActivity;
import com.torlavex.gamecourse.ui.me.activity.ProgressOfLearningActivity;
import com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity;
import com.torlavex.gamecourse.ui.me.adapter.FuncAdapter;
import com.torlavex.gamecourse.ui.order.activity.OrderListActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.store.UserCache;
import order.dialog.RuleDialog;
import app.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PersonalCenterFragment extends BaseFragment implements
    OnRefreshListener {

    /**
     * This has to be injected before initListeners, which passes it to ViewModelProviders.
     */
    @javax.inject.Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.me_img_user_header_portrait)
    public AppCompatImageView mImgUserHeaderPortrait;
    @BindView(R.id.me_tv_user_name)
    public AppCompatTextView mTvUserName;
    @BindView(R.id.me_tv_user_id)
    public AppCompatTextView mTvUserId;
    @BindView(R.id.me_tv_number_of_learning_day)
    public AppCompatTextView mTvNumberOfLearningDay;
    @BindView(R.id.me_tv_learning_duration)
    public AppCompatTextView mTvLearningDuration;
    @BindView(R.id.me_tv_number_of_learned_course)
    public AppCompatTextView mTvNumberOfLearnedCourse;
    @BindView(R.id.me_tv_user_sign)
    public AppCompatTextView mTvUserSign;
    @BindView(R.id.me_rv_func_list)
    public RecyclerView mRvFuncList;
    @BindView(R.id.me_rv_func_list2)
    public RecyclerView mRvFuncList2;
    @BindView(R.id.me_container_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.me_tv_title)
    public AppCompatTextView headerTitle;

    /**
     * funcAdapter backs the first list and secondFuncAdapter the second. They are filled from
     * FuncBean.getMeFuncBtn with 0 and 1.
     */
    public FuncAdapter funcAdapter, secondFuncAdapter;
    public UserInfoViewModel userInfoViewModel;
    public PersonalCenterViewModel personalCenterViewModel;

    @OnClick({
        R.id.me_img_user_header_portrait, R.id.me_tv_user_name, R.id.me_tv_user_sign,
        R.id.me_container_learning_duration, R.id.me_container_course_number,
        R.id.me_container_score_number, R.id.me_tv_my_office
    })
    public void onViewClicked(View view) {
        // isFastClick drops repeated taps on the same view so that a screen is not opened twice.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.me_img_user_header_portrait:
                launchActivity(PersonalInfoActivity.class);
                break;
            case R.id.me_tv_user_name:
                //邀请码查询
                launchActivity(MyInvitationCodeActivity.class);
                break;

            // All three statistic containers open the same learning-progress screen.
            case R.id.me_container_course_number:
            case R.id.me_container_learning_duration:
            case R.id.me_container_score_number:
                launchActivity(ProgressOfLearningActivity.class);
                break;
            case R.id.me_tv_my_office:
                launchActivity(OfficeActivity.class);
                break;
            case R.id.me_tv_user_sign:
                //签到
                if (userInfoViewModel.getUserInfo() != null) {
                    personalCenterViewModel.signIn(userInfoViewModel.getUserInfo().getIsSignIn());
                }
                break;
        }
    }

    @Override
    public void initViews() {
        // The adapters must exist before loadData calls setData on them.
        funcAdapter = new FuncAdapter();
        secondFuncAdapter = new FuncAdapter();
        mRvFuncList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFuncList.setAdapter(funcAdapter);
        mRvFuncList.addItemDecoration(new ViewLineDecoration());
        mRvFuncList2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFuncList2.setAdapter(secondFuncAdapter);
        mRvFuncList2.addItemDecoration(new ViewLineDecoration());
        // Each list has its own listener because ids mean different things: in the first list 6
        // opens the order list, while in the second it opens About.
        funcAdapter.setOnItemClickListener(mainFuncListener);
        secondFuncAdapter.setOnItemClickListener(secondFuncListener);
        // These placeholders stay until the UserCache observer delivers a user. The ID and sign-in
        // texts are not reset here.
        mImgUserHeaderPortrait.setImageResource(R.drawable.user_ic_placeholder);
        mTvLearningDuration.setText("-");
        mTvNumberOfLearningDay.setText("-");
        mTvNumberOfLearnedCourse.setText("-");
        mTvUserName.setText("-");
        // This passes this fragment, whose onRefresh(RefreshLayout) override below reloads user info on
        // pull-to-refresh.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initListeners() {
        // Both view models come from the injected factory and are scoped to this fragment.
        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(UserInfoViewModel.class);
        personalCenterViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PersonalCenterViewModel.class);
        // UserCache's LiveData is shared, so any update to the cached user redraws this header
        // while the fragment is active.
        UserCache.getUserLiveData().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // The refresh is finished before the null check, so the spinner stops even when no
                // user is cached.
                ViewUtils.finishRefresh(mRefreshLayout, true);
                if (userBean == null) return;
                // Each value gets a one-character unit suffix, which is then shrunk to 0.7 size.
                // For example, a duration of 120 becomes "120分", whose length of 4 gives a span
                // from 3 to 4 covering only the unit.
                String learningDuration = String
                    .format("%s分", userBean.getTotalLearningDuration());
                String learningDay = String.format("%s天", userBean.getNumberOfSign());
                String learningNum = String.format("%s门", userBean.getTotalCourseNumber());
                // The portrait is loaded with a CircleCrop transform and shows the placeholder
                // drawable while loading.
                ImageLoadHelper.loadFragmentImageWithTransform(PersonalCenterFragment.this,
                    R.drawable.user_ic_placeholder,
                    new CircleCrop(), mImgUserHeaderPortrait, userBean.getHeadPortrait());
                mTvLearningDuration
                    .setText(ViewUtils.createRelativeSizeSpan(learningDuration, 0.7f,
                        learningDuration.length() - 1, learningDuration.length()));
                mTvNumberOfLearnedCourse
                    .setText(ViewUtils.createRelativeSizeSpan(learningNum, 0.7f,
                        learningNum.length() - 1, learningNum.length()));
                mTvNumberOfLearningDay
                    .setText(ViewUtils.createRelativeSizeSpan(learningDay, 0.7f,
                        learningDay.length() - 1, learningDay.length()));
                mTvUserName.setText(userBean.getName());
                mTvUserId.setText(String.format("ID:%s", userBean.getUserNumber()));
                // The label follows the server's sign-in flag each time user info arrives.
                if (userBean.getIsSignIn()) {
                    mTvUserSign.setText("已签到");
                } else {
                    mTvUserSign.setText("签到");
                }
            }
        });

        // A loading state shows the progress dialog, an error toasts the message and dismisses the
        // dialog, and success dismisses the dialog and updates the label.
        personalCenterViewModel.getSignInLiveData().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> objectUIState) {
                if (objectUIState.isLoading()) {
                    showDialog();
                } else if (objectUIState.isError()) {
                    ToastUtils.showToast(objectUIState.getMessage());
                    dismissDialog();
                } else if (objectUIState.isSuccess()) {
                    //签到成功
                    dismissDialog();
                    ToastUtils.showToast("签到成功");
                    // The label changes at once, then user info is reloaded so the sign-in count
                    // and flag are refreshed from the server through the UserCache observer.
                    mTvUserSign.setText("已签到");
                    userInfoViewModel.loadUserInfo();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The arguments 0 and 1 select which button set each list shows.
        funcAdapter.setData(FuncBean.getMeFuncBtn(0));
        secondFuncAdapter.setData(FuncBean.getMeFuncBtn(1));
        userInfoViewModel.loadUserInfo();
    }

    /**
     * This handles ids 1 to 6 from the first list. Any other id does nothing.
     */
    public LoveBaseAdapter.OnItemClickListener mainFuncListener = new LoveBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
            // The item is read from funcAdapter by position, not from the adapter parameter.
            switch (funcAdapter.getItem(position).getId()) {
                case 1:
                    //学习报告
                    launchActivity(ProgressOfLearningActivity.class);
                    break;
                case 2:
                    //我的离线
                    launchActivity(MyCacheCourseActivity.class);
                    break;
                case 3:
                    //我的教师
                    launchActivity(MyFollowTeacherActivity.class);
                    break;
                case 4:
                    //我的消费
                    launchActivity(MyConsumeActivity.class);
                    break;
                case 5:
                    //我的积分
                    launchActivity(MyScoreActivity.class);
                    break;
                case 6:
                    //我的订单
                    launchActivity(OrderListActivity.class);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * This handles ids 6 to 10 from the second list. Any other id does nothing.
     */
    public LoveBaseAdapter.OnItemClickListener secondFuncListener = new LoveBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
            switch (secondFuncAdapter.getItem(position).getId()) {
                case 6:
                    //关于我们
                    launchActivity(AboutUsActivity.class);
                    break;
                case 7:
                    //系统通知
                    launchActivity(SystemNoticeActivity.class);
                    break;
                case 8:
                    //推送设置
                    ToastUtils.showToast("推送设置");
                    break;
                case 9:
                    new RuleDialog(getActivity()).showType(4);
                    break;
                case 10:
                    //退出登录
                    new AlertDialog.Builder(getActivity())
                        .setMessage("确定要退出登录么")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cached user is cleared first, then every activity on the
                                // stack is finished, and then LoginActivity is started with false.
                                UserCache.logout();
                                ActivityStack.getInstance().finishAll();
                                LoginActivity.start(getContext(), false);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This only requests a reload. The refresh animation is ended by the UserCache observer
        // when the data arrives, not here.
        userInfoViewModel.loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        // This layout supplies every id bound by @BindView and handled by @OnClick above.
        return R.layout.me_fragment_personal_center;
    }
}
