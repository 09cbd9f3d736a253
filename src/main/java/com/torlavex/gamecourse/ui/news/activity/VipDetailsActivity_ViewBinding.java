/*
 * Binds the views of a VipDetailsActivity by looking up each required id under a source view and
 * storing the result in the activity's fields. It also routes clicks on the bottom buy button and
 * the header back view to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. Because ButterKnife's required lookups throw when an id is
 * absent, the activity's layout must already be set when the binding is built. unbind reverses
 * everything, and afterwards the binding cannot be reused.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  public VipDetailsActivity activity;

  /**
   * Kept only so unbind can detach the click listener from the buy button.
   */
  public View viewBottomBuy;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  public View viewHeaderBack;

  @UiThread
  public VipDetailsActivity_ViewBinding(VipDetailsActivity activity) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailsActivity_ViewBinding(final VipDetailsActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    activity.mTvHeaderPrice = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_header_price, "field 'mTvHeaderPrice'", AppCompatTextView.class);
    activity.mTvDesc = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
    // Looked up as a plain View rather than a typed field because it is needed twice: cast into
    // mBtnSubmit and kept for the listener. The description names both uses, so a lookup failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.vip_details_btn_bottom_buy, "field 'mBtnSubmit' and method 'onViewClicked'");
    activity.mBtnSubmit = Utils.castView(view, R.id.vip_details_btn_bottom_buy, "field 'mBtnSubmit'", AppCompatButton.class);
    viewBottomBuy = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onViewClicked with the tapped view, so the activity must
        // tell them apart by the view's id.
        activity.onViewClicked(clicked);
      }
    });
    activity.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_old_price, "field 'mTvOldPrice'", AppCompatTextView.class);
    activity.mTvTotalNumberOfCourse = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_total_number_of_course, "field 'mTvTotalNumberOfCourse'", AppCompatTextView.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.vip_details_view_pager, "field 'mViewPager'", ViewPager.class);
    activity.mTvBottomTotalPeople = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_total_bought_number, "field 'mTvBottomTotalPeople'", AppCompatTextView.class);
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_layout, "field 'mTabLayout'", RadioGroup.class);
    activity.mTabIntroduce = Utils.findRequiredViewAsType(source, R.id.vip_details_tab_vip_introduce, "field 'mTabIntroduce'", RadioButton.class);
    activity.mTabCourseList = Utils.findRequiredViewAsType(source, R.id.vip_details_tab_bundle_contain_course, "field 'mTabCourseList'", RadioButton.class);
    activity.mTabTeacherList = Utils.findRequiredViewAsType(source, R.id.vip_details_tab_teacher_list, "field 'mTabTeacherList'", RadioButton.class);
    activity.mImgCover = Utils.findRequiredViewAsType(source, R.id.vip_details_img_cover, "field 'mImgCover'", AppCompatImageView.class);
    activity.mContainerFooter = Utils.findRequiredView(source, R.id.vip_details_container_footer, "field 'mContainerFooter'");
    // The back view gets no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailsActivity activity = this.activity;
    // Makes a repeated unbind fail loudly instead of silently nulling fields a second time.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.headerTitle = null;
    activity.mTvTitle = null;
    activity.mTvHeaderPrice = null;
    activity.mTvDesc = null;
    activity.mBtnSubmit = null;
    activity.mTvOldPrice = null;
    activity.mTvTotalNumberOfCourse = null;
    activity.mViewPager = null;
    activity.mTvBottomTotalPeople = null;
    activity.mTabLayout = null;
    activity.mTabIntroduce = null;
    activity.mTabCourseList = null;
    activity.mTabTeacherList = null;
    activity.mImgCover = null;
    activity.mContainerFooter = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewBottomBuy.setOnClickListener(null);
    viewBottomBuy = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
