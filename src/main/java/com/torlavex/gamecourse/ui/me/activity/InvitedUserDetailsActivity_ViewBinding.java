/*
 * Connects InvitedUserDetailsActivity's view fields and its back-button handler to a layout, and
 * later undoes both. The constructor finds each id under a root view and assigns the typed views
 * to the activity's public fields. It also installs a click listener on the back view that calls
 * onViewClicked. unbind nulls those fields, detaches that listener, drops both the activity and
 * the back view, and succeeds only once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class InvitedUserDetailsActivity_ViewBinding implements Unbinder {
  public InvitedUserDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the back view is not a field of the
   * activity.
   */
  public View headerBackView;

  @UiThread
  public InvitedUserDetailsActivity_ViewBinding(InvitedUserDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedUserDetailsActivity_ViewBinding(InvitedUserDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.meTvTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_title, "field 'meTvTitle'", AppCompatTextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.invited_tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvUserNumber = Utils.findRequiredViewAsType(source, R.id.invited_tv_user_number, "field 'mTvUserNumber'", AppCompatTextView.class);
    target.mTvRegisterDate = Utils.findRequiredViewAsType(source, R.id.invited_tv_register_date, "field 'mTvRegisterDate'", AppCompatTextView.class);
    target.mTvUserRole = Utils.findRequiredViewAsType(source, R.id.invited_tv_user_role, "field 'mTvUserRole'", AppCompatTextView.class);
    target.mTvTotalCommission = Utils.findRequiredViewAsType(source, R.id.invited_tv_total_commission, "field 'mTvTotalCommission'", AppCompatTextView.class);
    target.mTvTotalCourse = Utils.findRequiredViewAsType(source, R.id.invited_tv_total_course, "field 'mTvTotalCourse'", AppCompatTextView.class);
    target.mTvTotalCharges = Utils.findRequiredViewAsType(source, R.id.invited_tv_total_charges, "field 'mTvTotalCharges'", AppCompatTextView.class);
    target.mImgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.invited_img_head_portrait, "field 'mImgHeadPortrait'", AppCompatImageView.class);
    target.mTabCommission = Utils.findRequiredViewAsType(source, R.id.invited_details_tab_commission, "field 'mTabCommission'", RadioButton.class);
    target.mTabConsume = Utils.findRequiredViewAsType(source, R.id.invited_details_tab_consume, "field 'mTabConsume'", RadioButton.class);
    target.mTabLearning = Utils.findRequiredViewAsType(source, R.id.invited_details_tab_learning, "field 'mTabLearning'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invited_details_tab_layout, "field 'mTabLayout'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invited_details_view_pager, "field 'mViewPager'", ViewPagerNotSlide.class);
    // findRequiredView only checks that the view exists, not its type, because only a plain View
    // is needed to attach a listener. The string names the handler method in the error message.
    view = Utils.findRequiredView(source, R.id.invited_header_back, "method 'onViewClicked'");
    headerBackView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target directly, so it keeps the activity reachable until unbind
        // removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedUserDetailsActivity target = this.target;
    // A second call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvTitle = null;
    target.mTvUserName = null;
    target.mTvUserNumber = null;
    target.mTvRegisterDate = null;
    target.mTvUserRole = null;
    target.mTvTotalCommission = null;
    target.mTvTotalCourse = null;
    target.mTvTotalCharges = null;
    target.mImgHeadPortrait = null;
    target.mTabCommission = null;
    target.mTabConsume = null;
    target.mTabLearning = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener releases the activity it captured. headerBackView is set in the
    // constructor, so it is non-null on the single unbind call that gets past the check above.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
