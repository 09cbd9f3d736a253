/*
 * Shows one teacher's profile card: newInstance packs a TeacherBean into the arguments bundle, and
 * loadData reads it back, loads the head-portrait URL as a circle-cropped image with a
 * placeholder, sets the name text and feeds the parsed tag string to a LabelLayout.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.view.LabelLayout;

import app.image.loader.ImageLoadHelper;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import timber.log.Timber;

public class TeacherFragment extends BaseNoInjectFragment {

    @BindView(R.id.home_item_img_teacher_head_portrait)
    public AppCompatImageView mImgTeacherHeadPortrait;

    @BindView(R.id.home_item_img_teacher_name)
    public AppCompatTextView mImgTeacherName;

    @BindView(R.id.home_item_container_teacher_label)
    public LabelLayout mContainerTeacherLabel;

    /**
     * Use this factory to create the fragment: loadData reads the bean back from the "teacherBean"
     * key, and a fragment built any other way has no arguments to read.
     */
    public static Fragment newInstance(TeacherBean teacherBean){
        Fragment fragment = new TeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("teacherBean",teacherBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // The bean is logged whole through Timber before use; its head portrait, name and tag then
        // feed the three bound views below.
        TeacherBean teacherBean = getArguments().getParcelable("teacherBean");
        Timber.d(teacherBean.toString());
        //加载图片url
        ImageLoadHelper.loadFragmentImageWithTransform(this,R.drawable.user_ic_placeholder,new CircleCrop(),mImgTeacherHeadPortrait,teacherBean.getHeadPortrait());

        //设置老师姓名
        mImgTeacherName.setText(teacherBean.getName());
        //设置老师标签
        mContainerTeacherLabel.setNewData(LabelLayout.LabelItem.parseItems(teacherBean.getTag()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_teacher_introduce;
    }
}
