/*
 * Binds the views of GroupDetailsActivity's layout to the activity's fields, routes six clickable
 * views to its onViewClicked, and undoes both in unbind. The two-argument constructor does every
 * lookup under the given root view, and the one-argument form uses the activity window's decor
 * view as that root. Every lookup is required, so a layout missing any of these ids fails while
 * the binding is built rather than later, when a field is first used. The six View fields exist
 * only so unbind can remove the listeners it attached, and unbind works once per instance.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled; unbind sets it to null, which is how a second unbind call is
     * detected and rejected.
     */
    public GroupDetailsActivity activity;
    /**
     * Views that carry a click listener, kept only so unbind can detach those listeners; the
     * remaining bound views need no reference here.
     */
    public View tvShowAllTeacher;
    public View imgTeacherHeadPortrait;
    public View tvTeacherName;
    public View btnFollowTeacher;
    public View btnBottomBuy;
    public View imgHeaderShare;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity activity) {
        // Searching the decor view means the activity's content view must already be set,
        // otherwise the required lookups below find nothing and throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity activity, View source) {
        // Stored so unbind knows which target's fields to clear; the click listeners capture the
        // constructor parameter instead.
        this.activity = activity;
        //团队信息
        activity.mImgCover = Utils.findRequiredViewAsType(source, R.id.group_details_img_cover, "field 'mImgCover'",
                AppCompatImageView.class);
        // findRequiredViewAsType looks the id up under source and casts it to the given class; the
        // quoted text only names the field in the error raised when the view is absent or of
        // another type.
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.group_details_tv_title, "field 'mTvTitle'",
                AppCompatTextView.class);
        activity.mContainerLabel = Utils.findRequiredViewAsType(source, R.id.group_details_container_label,
                "field 'mContainerLabel'", LabelLayout.class);
        activity.mTvDesc = Utils.findRequiredViewAsType(source, R.id.group_details_tv_desc, "field 'mTvDesc'",
                AppCompatTextView.class);
        //老师信息
        View viewTvShowAllTeacher = Utils.findRequiredView(source, R.id.course_details_tv_show_all_teacher,
                "field 'mTvShowAllTeacher' and method 'onViewClicked'");
        // Views that are both a field and a click target are found once with findRequiredView and
        // then cast, so the field and the listener share one instance.
        activity.mTvShowAllTeacher = Utils.castView(viewTvShowAllTeacher, R.id.course_details_tv_show_all_teacher,
                "field 'mTvShowAllTeacher'", AppCompatTextView.class);
        tvShowAllTeacher = viewTvShowAllTeacher;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a rapid double tap reaches onViewClicked once.
        viewTvShowAllTeacher.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method with the tapped view, so onViewClicked
                // has to tell them apart from that argument.
                activity.onViewClicked(p0);
            }
        });
        View viewImgTeacherHeadPortrait = Utils.findRequiredView(source, R.id.course_details_img_teacher_head_portrait,
                "field 'mImgTeacherHeadPortrait' and method 'onViewClicked'");
        activity.mImgTeacherHeadPortrait = Utils.castView(viewImgTeacherHeadPortrait, R.id.course_details_img_teacher_head_portrait,
                "field 'mImgTeacherHeadPortrait'", AppCompatImageView.class);
        imgTeacherHeadPortrait = viewImgTeacherHeadPortrait;
        viewImgTeacherHeadPortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        View viewTvTeacherName = Utils.findRequiredView(source, R.id.course_details_tv_teacher_name, "field 'mTvTeacherName' " +
                "and method 'onViewClicked'");
        activity.mTvTeacherName = Utils.castView(viewTvTeacherName, R.id.course_details_tv_teacher_name,
                "field 'mTvTeacherName'", AppCompatTextView.class);
        tvTeacherName = viewTvTeacherName;
        viewTvTeacherName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mContainerTeacherLabel = Utils.findRequiredViewAsType(source, R.id.course_details_container_teacher_label,
                "field 'mContainerTeacherLabel'", LabelLayout.class);
        View viewBtnFollowTeacher = Utils.findRequiredView(source, R.id.teacher_details_btn_follow, "field 'mBtnFollowTeacher' " +
                "and method 'onViewClicked'");
        activity.mBtnFollowTeacher = Utils.castView(viewBtnFollowTeacher, R.id.teacher_details_btn_follow,
                "field 'mBtnFollowTeacher'", AppCompatButton.class);
        btnFollowTeacher = viewBtnFollowTeacher;
        viewBtnFollowTeacher.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mTvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.course_details_tv_teacher_desc,
                "field 'mTvTeacherDesc'", AppCompatTextView.class);
        //头部Header
        activity.headerTitle = Utils.findRequiredViewAsType(source, R.id.group_details_header_title, "field 'headerTitle'",
                AppCompatTextView.class);
        // The header's back-arrow id is bound into headerContainer, typed as an image view, so the
        // layout must hold an image view under that id.
        activity.headerContainer = Utils.findRequiredViewAsType(source, R.id.group_details_header_back, "field 'headerContainer'",
                AppCompatImageView.class);
        //tab
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.group_details_tab_layout, "field 'mTabLayout'",
                RadioGroup.class);
        //ViewPager
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.group_details_view_pager, "field 'mViewPager'",
                ViewPagerNotSlide.class);
        //bottom
        activity.mContainerFooter = Utils.findRequiredView(source, R.id.group_details_container_footer, "field 'mContainerFooter'");
        activity.mTvBottomTotalPeople = Utils.findRequiredViewAsType(source, R.id.group_details_tv_total_bought_number,
                "field 'mTvBottomTotalPeople'", AppCompatTextView.class);
        activity.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.group_details_tv_old_price, "field 'mTvOldPrice'",
                AppCompatTextView.class);
        View viewBtnBottomBuy = Utils.findRequiredView(source, R.id.group_details_btn_bottom_buy, "field 'mBtnBottomBuy' " +
                "and method 'onViewClicked'");
        activity.mBtnBottomBuy = Utils.castView(viewBtnBottomBuy, R.id.group_details_btn_bottom_buy, "field 'mBtnBottomBuy'",
                AppCompatButton.class);
        btnBottomBuy = viewBtnBottomBuy;
        viewBtnBottomBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        //radioButton
        activity.mRbTabIntroduce = Utils.findRequiredViewAsType(source, R.id.group_details_tab_group_introduce,
                "field 'mRbTabIntroduce'", RadioButton.class);
        activity.mRbTabRecommend = Utils.findRequiredViewAsType(source, R.id.group_details_tab_other_recommend,
                "field 'mRbTabRecommend'", RadioButton.class);
        activity.mImgAdvertBanner = Utils.findRequiredViewAsType(source, R.id.home_item_img_advert_banner, "field 'mImgAdvertBanner'",
                AppCompatImageView.class);
        //分享按钮
        imgHeaderShare = Utils.findRequiredView(source, R.id.group_details_header_img_share, "method 'onViewClicked'");
        // The share icon gets no activity field; this binding holds the only reference, which
        // unbind needs to detach the listener.
        imgHeaderShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and nulling activity first means a second call throws
        // before touching any field.
        GroupDetailsActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        // Clearing the activity's view fields leaves it holding no references to the unbound view
        // tree.
        target.mImgCover = null;
        target.mTvTitle = null;
        target.mContainerLabel = null;
        target.mTvDesc = null;
        target.mTvShowAllTeacher = null;
        target.mImgTeacherHeadPortrait = null;
        target.mTvTeacherName = null;
        target.mContainerTeacherLabel = null;
        target.mBtnFollowTeacher = null;
        target.mTvTeacherDesc = null;
        target.headerTitle = null;
        target.headerContainer = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mContainerFooter = null;
        target.mTvBottomTotalPeople = null;
        target.mTvOldPrice = null;
        target.mBtnBottomBuy = null;
        target.mRbTabIntroduce = null;
        target.mRbTabRecommend = null;
        target.mImgAdvertBanner = null;
        // Each anonymous listener holds the activity, so it is removed from the view itself before
        // the binding drops its own reference to that view.
        tvShowAllTeacher.setOnClickListener(null);
        tvShowAllTeacher = null;
        imgTeacherHeadPortrait.setOnClickListener(null);
        imgTeacherHeadPortrait = null;
        tvTeacherName.setOnClickListener(null);
        tvTeacherName = null;
        btnFollowTeacher.setOnClickListener(null);
        btnFollowTeacher = null;
        btnBottomBuy.setOnClickListener(null);
        btnBottomBuy = null;
        imgHeaderShare.setOnClickListener(null);
        imgHeaderShare = null;
    }
}
