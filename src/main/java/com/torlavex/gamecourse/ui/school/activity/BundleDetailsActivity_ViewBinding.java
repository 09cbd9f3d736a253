/*
 * Binds the bundle details screen's views: the constructor finds each view by id under a source
 * view, casts and stores it into the activity's fields, and routes clicks on the buy, back and
 * share views to onViewClicked through debouncing listeners. unbind nulls those fields, detaches
 * the three listeners and throws if called a second time.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class BundleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public BundleDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the buy button.
   */
  public View buyView;

  public View backView;

  public View shareView;

  @UiThread
  public BundleDetailsActivity_ViewBinding(BundleDetailsActivity target) {
    // With no explicit source, views are looked up under the window's decor view, covering the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BundleDetailsActivity_ViewBinding(final BundleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.bundle_details_header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.bundle_details_img_cover, "field 'mImgCover'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.bundle_details_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mContainerLabel = Utils.findRequiredViewAsType(source, R.id.bundle_details_container_label, "field 'mContainerLabel'", LabelLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.bundle_details_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
    target.mTvBottomTotalPeople = Utils.findRequiredViewAsType(source, R.id.bundle_details_tv_total_bought_number, "field 'mTvBottomTotalPeople'", AppCompatTextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.bundle_details_tv_old_price, "field 'mTvOldPrice'", AppCompatTextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.bundle_details_btn_bottom_buy, "field 'mBtnBottomBuy' and method 'onViewClicked'");
    target.mBtnBottomBuy = Utils.castView(view, R.id.bundle_details_btn_bottom_buy, "field 'mBtnBottomBuy'", AppCompatButton.class);
    buyView = view;
    // Butter Knife's debouncing listener drops clicks that come too close together, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainerMain = Utils.findRequiredViewAsType(source, R.id.bundle_details_container_main, "field 'mContainerMain'", LinearLayoutCompat.class);
    // Bound as a plain View, so no type cast is needed.
    target.mContainerFooter = Utils.findRequiredView(source, R.id.bundle_details_container_footer, "field 'mContainerFooter'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bundle_details_view_pager, "field 'mViewPager'", ViewPagerNotSlide.class);
    target.mRbTabContainCourse = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_bundle_contain_course, "field 'mRbTabContainCourse'", RadioButton.class);
    target.mRbTabTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_bundle_teacher_introduce, "field 'mRbTabTeacherIntroduce'", RadioButton.class);
    target.mRbTabCourseRecommend = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_other_recommend, "field 'mRbTabCourseRecommend'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_layout, "field 'mTabLayout'", RadioGroup.class);
    // The back and share views have click bindings only and no fields on the activity.
    view = Utils.findRequiredView(source, R.id.bundle_details_header_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bundle_details_header_img_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BundleDetailsActivity target = this.target;
    // Prevents clearing twice, since the stored views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any further unbind call fails at the check above.
    this.target = null;

    target.headerTitle = null;
    target.mImgCover = null;
    target.mTvTitle = null;
    target.mContainerLabel = null;
    target.mTvDesc = null;
    target.mTvBottomTotalPeople = null;
    target.mTvOldPrice = null;
    target.mBtnBottomBuy = null;
    target.mContainerMain = null;
    target.mContainerFooter = null;
    target.mViewPager = null;
    target.mRbTabContainCourse = null;
    target.mRbTabTeacherIntroduce = null;
    target.mRbTabCourseRecommend = null;
    target.mTabLayout = null;

    // Removing the listeners drops the references the anonymous listener classes hold to the
    // activity.
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
