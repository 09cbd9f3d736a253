/*
 * Shows one LiveBean as a card with white-stroked rounded corners: title, tags, teacher name,
 * description and a start-time line. All reading of the argument and all filling of views happens
 * in initViews, while initData and loadData are empty. The bean's liveType decides how the time
 * line is worded and which details screen a tap on the card opens.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.noober.background.drawable.DrawableCreator;

import app.util2.ViewUtils;

public class LiveTopBannerFragment extends BaseNoInjectFragment {
    @BindView(R.id.live_item_tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.live_item_container_label)
    LabelLayout mContainerLabel;
    @BindView(R.id.live_item_tv_desc)
    AppCompatTextView mTvDesc;
    @BindView(R.id.live_item_teacher_name)
    AppCompatTextView mTvTeacherName;
    @BindView(R.id.live_item_tv_text_teacher)
    AppCompatTextView mTvTextTeacher;
    @BindView(R.id.live_item_tv_begin_time)
    AppCompatTextView mTvBeginTime;
    @BindView(R.id.live_item_container_main)
    View mContainerMain;


    /**
     * initViews reads "bean" from getArguments() with no null check, so the fragment must be built
     * through this method or it throws NullPointerException.
     */
    public static Fragment newInstance(LiveBean bean) {
        Fragment fragment = new LiveTopBannerFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.live_item_live_info;
    }

    @Override
    public void initViews() {
        // The dp_16 size is used as left, top and right padding with 0 at the bottom.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_16);

        // Corner radius is the dp_4 size converted with getDimensionPixelOffset, which truncates
        // to whole pixels; the stroke color is white.
        Drawable d = new DrawableCreator.Builder().setCornersRadius(getResources().getDimensionPixelOffset(R.dimen.dp_4)).setStrokeColor(ContextCompat.getColor(getContext(), R.color.white)).build();
        mContainerMain.setBackground(d);
        mContainerMain.setPadding(margin, margin, margin, 0);

        //老师
        mTvTextTeacher.setText("老师");
        LiveBean bean = getArguments().getParcelable("bean");
        mTvTitle.setText(bean.getTitle());
        // The tag string is turned into label items by LabelLayout.LabelItem.parseItems and
        // replaces the label row's contents.
        mContainerLabel.setNewData(LabelLayout.LabelItem.parseItems(bean.getTag()));
        mTvTeacherName.setText(bean.getTeacherName());
        mTvDesc.setText(bean.getDesc());
        // Held in a final local so the click lambda below sees the same type the text was built
        // from.
        final int liveType = bean.getLiveType();
        // Types 0 and 1 pass their type and the converted begin time to ViewUtils.createLiveTitle;
        // type 2 shows the converted time as is; any other value leaves the layout's default text.
        switch (liveType) {
            case 0:
                //直播
                mTvBeginTime.setText(ViewUtils.createLiveTitle(getContext(), 0, bean.getConvertBeginTime()));
                break;
            case 1:
                mTvBeginTime.setText(ViewUtils.createLiveTitle(getContext(), 1, bean.getConvertBeginTime()));
                break;
            case 2:
                //回放
                mTvBeginTime.setText(bean.getConvertBeginTime());
                break;
        }
        // A tap on type 0 opens LivingDetailsActivity with the room id; type 2 opens
        // LiveRecordDetailsActivity with the bean id and room id; type 1 and any other value do
        // nothing.
        mContainerMain.setOnClickListener(v -> {
            switch (liveType) {
                case 0:
                    LivingDetailsActivity.start(getContext(), bean.getRoomId());
                    break;
                case 2:
                    LiveRecordDetailsActivity.startDetailsActivity(getContext(), bean.getId(), bean.getRoomId());
                    break;
            }
        });
    }

    @Override
    public void loadData() {

    }
}
