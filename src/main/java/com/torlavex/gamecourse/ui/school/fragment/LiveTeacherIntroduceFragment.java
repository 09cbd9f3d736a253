/*
 * Shows the teacher and room summary of a live session carried in a LivingDetailsBean argument,
 * and lets the user follow or unfollow that teacher. loadData fills the views and seeds the
 * following flag and teacherId from the bean. A click on the follow button sends one of two
 * TeacherViewModel requests depending on that flag. The two LiveData observers set up in
 * initListeners apply each result to the button text and flip the flag. The name and portrait open
 * the teacher's detail page, and the "show all" text opens the full teacher list.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LivingDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;

import javax.inject.Inject;

import app.store.UserCache;
import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class LiveTeacherIntroduceFragment extends BaseFragment {
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.course_details_tv_show_all_teacher)
    AppCompatTextView mTvShowAllTeacher;
    @BindView(R.id.course_details_img_teacher_head_portrait)
    AppCompatImageView mImgTeacherHeadPortrait;
    @BindView(R.id.teacher_details_btn_follow)
    AppCompatButton mBtnFollowTeacher;
    @BindView(R.id.course_details_container_teacher_head_portrait)
    LinearLayoutCompat mTeacherHeadPortrait;
    @BindView(R.id.course_details_tv_teacher_name)
    AppCompatTextView mTvTeacherName;
    @BindView(R.id.course_details_container_teacher_label)
    LabelLayout mContainerTeacherLabel;
    @BindView(R.id.course_details_tv_teacher_desc)
    AppCompatTextView mTvTeacherDesc;
    @BindView(R.id.live_details_tv_live_desc)
    AppCompatTextView mTvLiveDesc;
    @BindView(R.id.course_details_container_teacher_introduce)
    View mContainerTeacherIntroduce;
    @BindView(R.id.home_item_tv_module_main_title)
    AppCompatTextView mTvLiveDescTitle;

    /**
     * Whether the current user follows this teacher; seeded in loadData and changed only on a
     * success state, so a failed request leaves the next click choosing the same call.
     */
    private boolean following;
    /**
     * Stays null when the arguments or bean are missing, and is then passed unchanged to both the
     * ViewModel calls and TeacherDetailsActivity.
     */
    private String teacherId;
    private TeacherViewModel teacherViewModel;

    /**
     * The bean is stored under "bean", the same key loadData reads back, so the two must stay in
     * step.
     */
    public static Fragment newInstance(LivingDetailsBean bean) {
        Fragment fragment = new LiveTeacherIntroduceFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_live_teacher_introduce;
    }

    @Override
    public void initListeners() {
        // The ViewModel is scoped to this fragment through the injected factory; onViewClicked
        // dereferences teacherViewModel, so this must have run before any follow click.
        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherViewModel.class);

        //关注老师
        teacherViewModel.getFollowState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                // Loading shows the progress dialog, error dismisses it and toasts the server
                // message, and success marks the teacher followed; all three are tied to this
                // fragment's lifecycle.
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    applyFollowEnabled(true);
                } else if (state.isSuccess()) {
                    applyFollowEnabled(true);
                    mBtnFollowTeacher.setText("已关注");
                    ToastUtils.showToast("关注成功");
                    dismissDialog();
                    // With following true, the next button click goes to toggleFavorite instead of
                    // toggleFollow.
                    following = true;
                }
            }
        });

        //取关老师
        teacherViewModel.getFavoriteState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                // Results of the unfollow request, which mirror the follow observer but set the
                // label back to "关注".
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                    applyFollowEnabled(true);
                } else if (state.isSuccess()) {
                    applyFollowEnabled(true);
                    mBtnFollowTeacher.setText("关注");
                    ToastUtils.showToast("取关成功");
                    dismissDialog();
                    // Resetting the flag makes the next click send toggleFollow again.
                    following = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        mTvLiveDescTitle.setText("简介");
        // The dp_16 size becomes the left, right and bottom margin with a top margin of 0; the
        // cast assumes the container's parent gives it MarginLayoutParams, otherwise it throws
        // ClassCastException.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_16);
        ((ViewGroup.MarginLayoutParams) mContainerTeacherIntroduce.getLayoutParams()).setMargins(margin, 0, margin, margin);
    }

    /**
     * One handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.course_details_img_teacher_head_portrait, R.id.course_details_tv_teacher_name, R.id.course_details_tv_show_all_teacher, R.id.teacher_details_btn_follow})
    public void onViewClicked(View view) {
        // A click for which ViewUtils.isFastClick returns true is dropped before any branch runs.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.course_details_tv_show_all_teacher:
                launchActivity(AllTeachersActivity.class);
                break;
            case R.id.teacher_details_btn_follow:
                // When UserCache.requireLogin returns true the click ends here and no request is
                // sent.
                if (UserCache.requireLogin(getContext())) return;
                // The flag picks the call: following true sends the unfollow request observed
                // through getFavoriteState, false sends the follow request observed through
                // getFollowState.
                if (following)
                    teacherViewModel.toggleFavorite(teacherId, 0);
                else
                    teacherViewModel.toggleFollow(teacherId, 0);
                break;
            case R.id.course_details_tv_teacher_name:
            // The name and the portrait share one action, opening the teacher page for the current
            // teacherId.
            case R.id.course_details_img_teacher_head_portrait:
                TeacherDetailsActivity.start(getContext(), teacherId);
                break;
        }
    }

    @Override
    public void loadData() {
        // With no arguments or no bean, nothing is set, so the views keep their layout defaults
        // and following stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            LivingDetailsBean bean = arguments.getParcelable("bean");
            if (bean != null) {
                //是否关注
                following = bean.getIsFollow();
                //获取老师id
                teacherId = bean.getTeacherId();
                // The button label is set from the initial flag so it matches what the next click
                // will do.
                if (following)
                    mBtnFollowTeacher.setText("已关注");
                else
                    mBtnFollowTeacher.setText("关注");
                //简介
                mTvLiveDesc.setText(bean.getRoomSummary());
                //老师简介
                mTvTeacherDesc.setText(bean.getTeacherSummary());
                //老师名称
                mTvTeacherName.setText(bean.getTeacherName());
                //头像
                ImageLoadHelper.loadFragmentImageWithTransform(this, R.drawable.user_ic_placeholder, new CircleCrop(), mImgTeacherHeadPortrait, bean.getTeacherHeadPortrait());
            }
        }
    }

    /**
     * Sets clickable and enabled together; both observers call it with true on error and on
     * success, so the button is left usable after each result.
     */
    private void applyFollowEnabled(boolean enabled) {
        mBtnFollowTeacher.setClickable(enabled);
        mBtnFollowTeacher.setEnabled(enabled);
    }
}
