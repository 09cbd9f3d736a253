/*
 * Binds CourseDetailsActivity's view fields to views found by id under a source view, and sends
 * clicks on the buy button, the share image and the download-video view to the activity's
 * onViewClicked. The constructor looks up each view with Butterknife's Utils, which throws if an
 * id is absent or the view is not of the requested class, so the layout must contain every id
 * listed here. unbind() undoes the work: it nulls the activity's fields, detaches the three click
 * listeners and drops its own references. It may run only once, since target is null afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
     * released, which unbind() checks first.
     */
    public CourseDetailsActivity target;

    /**
     * Hold the three clickable views so unbind() can remove the listeners set on them in the
     * constructor.
     */
    public View viewBuy;
    public View viewShare;
    public View viewDownloadVideo;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // With only an activity, lookups search its window's decor view, so the content layout
        // must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        // Each description string appears only in the exception message of a failed lookup; on
        // success the field gets the view cast to the given class.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.course_details_img_cover, "field 'mImgCover'", AppCompatImageView.class);
        target.mImgPause = Utils.findRequiredViewAsType(source, R.id.course_details_img_pause, "field 'mImgPause'", AppCompatImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.course_details_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mContainerLabel = Utils.findRequiredViewAsType(source, R.id.course_details_container_label, "field 'mContainerLabel'", LabelLayout.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.course_details_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.course_details_header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.course_details_header_back, "field 'headerContainer'", AppCompatImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.course_details_tab_layout, "field 'mTabLayout'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.course_details_view_pager, "field 'mViewPager'", ViewPagerNotSlide.class);
        // The variable is reused for the three clickable views, and each is saved to its own field
        // before reassignment so its listener can be cleared later.
        View view;
        // Found untyped first so the same view can be both the typed mBtnBuy field, through
        // castView, and the click source.
        view = Utils.findRequiredView(source, R.id.course_details_btn_bottom_buy, "field 'mBtnBuy' and method 'onViewClicked'");
        target.mBtnBuy = Utils.castView(view, R.id.course_details_btn_bottom_buy, "field 'mBtnBuy'", AppCompatButton.class);
        viewBuy = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // reset, so a quick double tap calls onViewClicked once. p0 is the clicked view, so the
        // one shared handler can tell the three sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.course_details_tv_old_price, "field 'mTvOldPrice'", AppCompatTextView.class);
        target.mTvBottomTotalPeople = Utils.findRequiredViewAsType(source, R.id.course_details_tv_total_bought_number, "field 'mTvBottomTotalPeople'", AppCompatTextView.class);
        target.mTvModuleMainTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_main_title, "field 'mTvModuleMainTitle'", AppCompatTextView.class);
        target.mTvModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_sub_title, "field 'mTvModuleSubTitle'", AppCompatTextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.home_item_tv_more, "field 'mTvMore'", AppCompatTextView.class);
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.mContainerModuleTitle = Utils.findRequiredView(source, R.id.home_item_container_module_title, "field 'mContainerModuleTitle'");
        target.mContainerFooter = Utils.findRequiredView(source, R.id.course_details_container_footer, "field 'mContainerFooter'");
        target.mRbTabCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.course_details_tab_course_introduce, "field 'mRbTabCourseIntroduce'", RadioButton.class);
        target.mRbTabCourseMenu = Utils.findRequiredViewAsType(source, R.id.course_details_tab_course_menu, "field 'mRbTabCourseMenu'", RadioButton.class);
        target.mRbTabCourseRecommend = Utils.findRequiredViewAsType(source, R.id.course_details_tab_other_recommend, "field 'mRbTabCourseRecommend'", RadioButton.class);
        target.mImgAdvertBanner = Utils.findRequiredViewAsType(source, R.id.home_item_img_advert_banner, "field 'mImgAdvertBanner'", AppCompatImageView.class);
        target.mTvAttachment = Utils.findRequiredViewAsType(source, R.id.course_details_tv_attachment, "field 'mTvAttachment'", AppCompatTextView.class);
        target.mTvAudition = Utils.findRequiredViewAsType(source, R.id.course_details_tv_audition, "field 'mTvAudition'", AppCompatTextView.class);
        target.mRvTeacher = Utils.findRequiredViewAsType(source, R.id.course_details_rv_teacher, "field 'mRvTeacher'", RecyclerView.class);
        // The share and download views get no field on the activity; they serve only as click
        // sources.
        view = Utils.findRequiredView(source, R.id.course_details_header_img_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_details_header_download_video, "method 'onViewClicked'");
        viewDownloadVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that this.target can be nulled before the activity's fields are
        // cleared.
        CourseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mImgPause = null;
        target.mTvTitle = null;
        target.mContainerLabel = null;
        target.mTvDesc = null;
        target.headerTitle = null;
        target.headerContainer = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBtnBuy = null;
        target.mTvOldPrice = null;
        target.mTvBottomTotalPeople = null;
        target.mTvModuleMainTitle = null;
        target.mTvModuleSubTitle = null;
        target.mTvMore = null;
        target.mContainerModuleTitle = null;
        target.mContainerFooter = null;
        target.mRbTabCourseIntroduce = null;
        target.mRbTabCourseMenu = null;
        target.mRbTabCourseRecommend = null;
        target.mImgAdvertBanner = null;
        target.mTvAttachment = null;
        target.mTvAudition = null;
        target.mRvTeacher = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the activity, and the views would otherwise keep it reachable.
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewDownloadVideo.setOnClickListener(null);
        viewDownloadVideo = null;
    }
}
