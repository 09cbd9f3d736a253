/*
 * Shows commission rules. It asks PersonalCenterViewModel for a CommissionRuleBean and, on
 * success, fills four card sections from it: user, teacher, VIP and team. initData registers a
 * lifecycle-bound observer and onPostInit starts the load, so the observer exists before the first
 * state arrives. Each section keeps the visibility the layout gives it unless the bean carries
 * data for it, and parsePercent turns reward fields from decimal strings into whole percentages.
 * The team section gets its heading icon and note from the first position name through
 * updateIdentity, and hands position and team lists to RecyclerView adapters.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.CommissionRuleBean;
import com.torlavex.gamecourse.data.entity.me.CommissionTeamBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.TeamListAdapter;
import com.torlavex.gamecourse.ui.me.adapter.TeamPositionAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;

import javax.inject.Inject;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

public class CommissionRuleActivity extends BaseActivity {

    /**
     * Passed to ViewModelProviders.of in initData, so it must already be injected by the time
     * initData runs.
     */
    @Inject public ViewModelFactory viewModelFactory;
    /**
     * Assigned in initData and dereferenced in onPostInit, so it is null until initData has run.
     */
    public PersonalCenterViewModel viewModel;

    /**
     * These view fields are filled by CommissionRuleActivity_ViewBinding from the layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.header_title) public AppCompatTextView headerTitle;
    @BindView(R.id.header_back) public AppCompatImageView headerBack;

    // <-------------用户 s------------->
    @BindView(R.id.rule_container_user_heading) public LinearLayoutCompat mContainerUserHeading;
    /**
     * The course and group texts for the cus1 and cus2 rates are written only when
     * cus1_reward_course is non-empty.
     */
    @BindView(R.id.rule_tv_reward_course_1) public AppCompatTextView mTvRewardCourse1;
    @BindView(R.id.rule_tv_reward_group_1) public AppCompatTextView mTvRewardGroup1;
    @BindView(R.id.rule_tv_reward_course_2) public AppCompatTextView mTvRewardCourse2;
    @BindView(R.id.rule_tv_reward_group_2) public AppCompatTextView mTvRewardGroup2;

    @BindView(R.id.rule_container_user_content) public CardView mContainerUserContent;
    // <-------------用户 e------------->

    // <-------------老师 s------------->
    @BindView(R.id.rule_container_teacher_heading) public LinearLayoutCompat mContainerTeacherHeading;
    @BindView(R.id.rule_tv_reward_teacher_course_1) public AppCompatTextView mTvRewardTeacherCourse1;
    @BindView(R.id.rule_tv_reward_teacher_group_1) public AppCompatTextView mTvRewardTeacherGroup1;
    @BindView(R.id.rule_container_teacher_content) public CardView mContainerTeacherContent;
    // <-------------老师 e------------->

    // <-------------会员 s------------->
    @BindView(R.id.rule_container_vip_heading) public LinearLayoutCompat mContainerVipHeading;
    /**
     * Rows 1 and 2 of the VIP card reuse the cus1 and cus2 rates, and row 3 shows the vip rates.
     */
    @BindView(R.id.rule_tv_reward_vip_course_1) public AppCompatTextView mTvRewardVipCourse1;
    @BindView(R.id.rule_tv_reward_vip_group_1) public AppCompatTextView mTvRewardVipGroup1;
    @BindView(R.id.rule_tv_reward_vip_course_2) public AppCompatTextView mTvRewardVipCourse2;
    @BindView(R.id.rule_tv_reward_vip_group_2) public AppCompatTextView mTvRewardVipGroup2;
    @BindView(R.id.rule_tv_reward_vip_course_3) public AppCompatTextView mTvRewardVipCourse3;
    @BindView(R.id.rule_tv_reward_vip_group_3) public AppCompatTextView mTvRewardVipGroup3;
    @BindView(R.id.rule_container_vip_content) public CardView mContainerVipContent;
    // <-------------会员 e------------->

    // <-------------团队 s------------->
    @BindView(R.id.rule_container_team_heading) public LinearLayoutCompat mContainerTeamHeading;
    @BindView(R.id.rule_img_team_heading_identity) public AppCompatImageView mImgTeamHeadingIdentity;
    @BindView(R.id.rule_tv_team_heading_identity) public AppCompatTextView mTvTeamHeadingIdentity;
    @BindView(R.id.rule_tv_team_name) public AppCompatTextView mTvTeamName;
    @BindView(R.id.rule_rv_team_content) public RecyclerView mRvTeamContent;
    @BindView(R.id.rule_tv_team_note_text) public AppCompatTextView mTvTeamNoteText;
    @BindView(R.id.rule_container_team_content) public CardView mContainerTeamContent;
    @BindView(R.id.rule_rv_more_team_show) public RecyclerView mRvMoreTeamShow;
    // <-------------团队 e------------->


    @BindView(R.id.rule_tv_user_team_name) public AppCompatTextView mTvUserTeamName;
    @BindView(R.id.rule_tv_vip_team_name) public AppCompatTextView mTvVipTeamName;
    @BindView(R.id.rule_tv_teacher_team_name) public AppCompatTextView mTvTeacherTeamName;

    /**
     * A new adapter is created on every success that reaches the team section, and it replaces any
     * earlier one on mRvTeamContent.
     */
    public TeamPositionAdapter positionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_commission_rule;
    }

    /**
     * Tapping the back arrow finishes the activity, and the title is set here in code.
     */
    @Override public void initViews() {
        headerBack.setOnClickListener(v -> finish());
        headerTitle.setText("佣金规则");
    }


    @Override public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);

        // The observer is bound to this activity's lifecycle, so LiveData delivers states only
        // while the activity is started and removes the observer on destroy.
        viewModel.getCommissionRuleLiveData().observe(this, new Observer<UIState<CommissionRuleBean>>() {
            @Override public void onChanged(UIState<CommissionRuleBean> state) {
                // Only loading, error and success are handled, and any other state is ignored.
                // Both error and success dismiss the dialog that loading showed.
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    dismissDialog();

                    CommissionRuleBean bean = state.getData();

                    // A success state must carry non-null data, because toString here and every
                    // render method dereference it.
                    Timber.d("bean toString() %s", bean.toString());

                    // The order matters. renderVipRewards hides the user containers that
                    // renderUserRewards may just have shown, so calling the VIP method first would
                    // let the user section stay visible when both rates are present.
                    renderUserRewards(bean);
                    renderTeacherRewards(bean);
                    renderVipRewards(bean);
                    renderTeamSection(bean);
                }
            }
        });
    }

    @Override
    public void onPostInit() {
        // Starts the request, and its results arrive through the observer registered in initData.
        viewModel.loadCommissionRule();
    }

    /**
     * Runs only when vip_reward_course is non-empty. In that case the VIP view replaces the user
     * view: both user containers are hidden, both VIP containers are shown and three rows are
     * filled.
     */
    private void renderVipRewards(CommissionRuleBean bean) {
        Timber.d("setVip:  %s", TextUtils.isEmpty(bean.getVip_reward_course()));
        if (!TextUtils.isEmpty(bean.getVip_reward_course())) {
            mContainerUserHeading.setVisibility(View.GONE);
            mContainerUserContent.setVisibility(View.GONE);
            mContainerVipHeading.setVisibility(View.VISIBLE);
            mContainerVipContent.setVisibility(View.VISIBLE);

            // The percent sign is passed as an argument instead of being written in the format
            // string, where a bare percent sign would be read as a conversion. For example, the
            // rate "0.2" becomes "课程20%".
            mTvRewardVipCourse1.setText(String.format("课程%s%s", parsePercent(bean.getCus1_reward_course()), "%"));
            mTvRewardVipCourse2.setText(String.format("课程%s%s", parsePercent(bean.getCus2_reward_course()), "%"));
            mTvRewardVipGroup1.setText(String.format("社群%s%s", parsePercent(bean.getCus1_reward_group()), "%"));
            mTvRewardVipGroup2.setText(String.format("社群%s%s", parsePercent(bean.getCus2_reward_group()), "%"));
            mTvRewardVipCourse3.setText(String.format("课程%s%s", parsePercent(bean.getVip_reward_course()), "%"));
            mTvRewardVipGroup3.setText(String.format("社群%s%s", parsePercent(bean.getVip_reward_group()), "%"));
        }
    }

    /**
     * Converts a decimal fraction string to a whole percent. For "0.15", parsing gives 0.15,
     * movePointRight(2) gives 15.00 and intValue gives 15. Anything past a whole percent is
     * truncated, so "0.155" gives 15. Null or empty input yields 0, and a non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    private int parsePercent(String reward) {
        if (TextUtils.isEmpty(reward)) {
            return 0;
        }
        double res = Double.parseDouble(reward);
        return BigDecimal.valueOf(res).movePointRight(2).intValue();
    }

    /**
     * Only cus1_reward_course decides whether this runs; the other three rates are formatted even
     * when empty, and they then show 0.
     */
    private void renderUserRewards(CommissionRuleBean bean) {
        if (!TextUtils.isEmpty(bean.getCus1_reward_course())) {
            mContainerUserHeading.setVisibility(View.VISIBLE);
            mContainerUserContent.setVisibility(View.VISIBLE);

            mTvRewardCourse1.setText(String.format("课程%s%s", parsePercent(bean.getCus1_reward_course()), "%"));
            mTvRewardCourse2.setText(String.format("课程%s%s", parsePercent(bean.getCus2_reward_course()), "%"));
            mTvRewardGroup1.setText(String.format("社群%s%s", parsePercent(bean.getCus1_reward_group()), "%"));
            mTvRewardGroup2.setText(String.format("社群%s%s", parsePercent(bean.getCus2_reward_group()), "%"));
        }
    }

    /**
     * Only teacher_reward_course decides whether this runs; an empty teacher_reward_group shows as
     * 0.
     */
    private void renderTeacherRewards(CommissionRuleBean bean) {
        if (!TextUtils.isEmpty(bean.getTeacher_reward_course())) {
            mContainerTeacherHeading.setVisibility(View.VISIBLE);
            mContainerTeacherContent.setVisibility(View.VISIBLE);
            mTvRewardTeacherCourse1.setText(String.format("课程%s%s", parsePercent(bean.getTeacher_reward_course()), "%"));
            mTvRewardTeacherGroup1.setText(String.format("社群%s%s", parsePercent(bean.getTeacher_reward_group()), "%"));
        }
    }

    /**
     * The two cases exclude each other. A non-empty team list takes priority; otherwise the bean's
     * own position list is used if it is non-empty. If neither applies, the team containers are
     * left as they are.
     */
    private void renderTeamSection(CommissionRuleBean bean) {
        if (bean.getTeamList() != null && !bean.getTeamList().isEmpty()) {
            // 需要展示团队
            CommissionTeamBean teamBean = bean.getTeamList().get(0);
            mContainerTeamHeading.setVisibility(View.VISIBLE);
            mContainerTeamContent.setVisibility(View.VISIBLE);
            // This icon is overwritten by updateIdentity a few steps later, using the first
            // position's name.
            mImgTeamHeadingIdentity.setImageResource(R.drawable.me_ic_rule_team);
            mTvTeamHeadingIdentity.setText("所有者(团队)");

            // The team name comes from the bean itself, not from the first team entry.
            mTvTeamName.setText(bean.getTeam_name());

            positionAdapter = new TeamPositionAdapter();

            // 团队部分
            mRvTeamContent.setLayoutManager(new LinearLayoutManager(this));
            mRvTeamContent.setAdapter(positionAdapter);

            // The first team must have a non-null position list with at least one entry, because
            // get(0) reads it directly.
            List<CommissionTeamBean.PositionInfo> list = teamBean.getPositionList();
            CommissionTeamBean.PositionInfo info0 = list.get(0);
            updateIdentity(info0);
            // Inserts a blank PositionInfo at index 0 of the bean's own list, so the adapter gets
            // the server positions shifted down by one. info0 was read before the insert, so it
            // still holds the first real position.
            list.add(0, new CommissionTeamBean.PositionInfo());
            positionAdapter.setData(teamBean.getPositionList());

            // With three teams, the first is removed from the bean's own list and the remaining
            // two go to TeamListAdapter in mRvMoreTeamShow.
            if (bean.getTeamList().size() > 1) {
                // 大于1 ，说明有剩下的团队展示
                bean.getTeamList().remove(0);

                mRvMoreTeamShow.setVisibility(View.VISIBLE);
                LoveBaseAdapter<CommissionTeamBean> adapter = new TeamListAdapter();
                mRvMoreTeamShow.setLayoutManager(new LinearLayoutManager(this));
                mRvMoreTeamShow.setAdapter(adapter);

                adapter.setData(bean.getTeamList());
            }
        } else if (bean.getPositionList() != null && !bean.getPositionList().isEmpty()) {
            // 无团队, 展示岗位, 同样是展示 “我” 的身份
            mContainerTeamHeading.setVisibility(View.VISIBLE);
            mContainerTeamContent.setVisibility(View.VISIBLE);
            List<CommissionTeamBean.PositionInfo> list = bean.getPositionList();
            // In this branch the heading text is the first position's name instead of a fixed
            // label. This list also needs at least one entry for get(0).
            CommissionTeamBean.PositionInfo info0 = list.get(0);

            mTvTeamName.setText(bean.getTeam_name());
            mTvTeamHeadingIdentity.setText(info0.getName());

            updateIdentity(info0);

            positionAdapter = new TeamPositionAdapter();

            // 团队部分
            mRvTeamContent.setLayoutManager(new LinearLayoutManager(this));
            mRvTeamContent.setAdapter(positionAdapter);

            // The same blank row is inserted at index 0 of the bean's own position list, after
            // info0 has been read.
            bean.getPositionList().add(0, new CommissionTeamBean.PositionInfo());
            positionAdapter.setData(bean.getPositionList());
        }
    }

    /**
     * Picks the heading icon and the note text by exact match on the position name. The literal
     * sits on the left of equals, so a null name or an unmatched name keeps the defaults set in
     * the first two lines.
     */
    private void updateIdentity(CommissionTeamBean.PositionInfo info) {
        int src = R.drawable.me_ic_rule_constomer; // 默认员工
        String note = "团队成员同时拥有员工和会员身份时,只获得岗位返佣。";
        if ("员工".equals(info.getName())) {
            src =  R.drawable.me_ic_rule_constomer;
            note = "团队成员同时拥有员工和会员身份时,只获得岗位返佣。";
        } else if ("经理".equals(info.getName())) {
            src =  R.drawable.me_ic_rule_mamger;
            note = "团队成员同时拥有经理和会员身份时,只获得岗位返佣。";
        } else if ("总监".equals(info.getName())) {
            src =  R.drawable.me_ic_rule_chief_inspector;
            note = "团队成员同时拥有总监和会员身份时,只获得岗位返佣。";
        } else if ("所有者".equals(info.getName())) {
            src = R.drawable.me_ic_rule_team;
            note = "团队成员同时拥有所有者和会员身份时,只获得岗位返佣。";
        }
        mImgTeamHeadingIdentity.setImageResource(src);
        mTvTeamNoteText.setText(note);
    }

}
