/*
 * Shows one teacher's card: a circular head portrait, the name, a summary and tag labels, all read
 * from a TeacherBean passed as the "bean" argument. Tapping the portrait or the name opens the
 * teacher's details screen, and tapping the follow button goes through a login check.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import app.store.UserCache;

import javax.inject.Inject;

public class CourseTeacherFragment extends BaseFragment {
	@Inject
	public ViewModelFactory viewModelFactory;
	
	@BindView(R.id.course_details_container_teacher_label)
	public LabelLayout mContainerTeacherLabel;
	@BindView(R.id.course_details_tv_teacher_name)
	public AppCompatTextView mTvTeacherName;
	@BindView(R.id.course_details_img_teacher_head_portrait)
	public AppCompatImageView mImgTeacherHeadPortrait;
	@BindView(R.id.course_details_tv_teacher_desc)
	public AppCompatTextView mTvTeacherDesc;
	
	public TeacherBean teacher;
	
	public static CourseTeacherFragment newInstance(TeacherBean teacher) {
		CourseTeacherFragment fragment = new CourseTeacherFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		// Still reaches the fragment even though setArguments ran first, because the fragment
		// holds this same Bundle instance.
		bundle.putParcelable("bean", teacher);
		return fragment;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.school_item_teacher_introduce;
	}
	
	@Override
	public void initListeners() {
	
	}
	
	@Override
	public void initViews() {
		// Requires creation through newInstance. The teacher read here is kept for the click
		// handler.
		teacher = getArguments().getParcelable("bean");
		ImageLoadHelper.loadFragmentImageWithTransform(
				this, R.drawable.user_ic_placeholder, new CircleCrop(),
				mImgTeacherHeadPortrait, teacher.getHeadPortrait());
		mTvTeacherName.setText(teacher.getName());
		mTvTeacherDesc.setText(teacher.getSummary());
		// LabelLayout parses the raw tag value into label items.
		mContainerTeacherLabel.setNewData(LabelLayout.LabelItem.parseItems(teacher.getTag()));
	}
	
	@Override
	public void loadData() {
	
	}
	
	@OnClick({
			R.id.course_details_img_teacher_head_portrait,
			R.id.course_details_tv_teacher_name,
			R.id.teacher_details_btn_follow
	})
	public void onViewClicked(View view) {
		// Returns early when ViewUtils.isFastClick reports true for this view.
		if (ViewUtils.isFastClick(view)) {
			return;
		}
		switch (view.getId()) {
			// The portrait and the name share one branch that opens details for the teacher's id.
			case R.id.course_details_img_teacher_head_portrait:
			case R.id.course_details_tv_teacher_name: {
				// 教师介绍
				TeacherDetailsActivity.start(getContext(), teacher.getId());
			}
			break;
			case R.id.teacher_details_btn_follow: {
				// 关注前校验登录
				if (UserCache.requireLogin(getContext())) {
					return;
				}
			}
			break;
		}
	}
}
