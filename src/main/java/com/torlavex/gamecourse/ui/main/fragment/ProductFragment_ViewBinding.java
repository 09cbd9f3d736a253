/*
 * Connects a ProductFragment to its view tree: the constructor finds five views by id and stores
 * them in the fragment's fields, then wires container_product to onViewClicked through a
 * DebouncingOnClickListener. unbind reverses both steps and drops target, so a binding can be
 * unbound only once.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.view.ProductBanner1View;
import com.torlavex.gamecourse.ui.main.view.ProductBanner2View;
import com.torlavex.gamecourse.ui.main.view.ProductCourseView;

public class ProductFragment_ViewBinding implements Unbinder {
  public ProductFragment target;

  public View viewContainerProduct;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is missing from source or the view has
    // another type, so a layout mismatch fails here rather than as a later null.
    target.mViewProductBanner1 = Utils.findRequiredViewAsType(source, R.id.view_pb1_1, "field 'mViewProductBanner1'", ProductBanner1View.class);
    target.mViewProductBanner2 = Utils.findRequiredViewAsType(source, R.id.view_pb1_2, "field 'mViewProductBanner2'", ProductBanner1View.class);
    target.mViewPb2_1 = Utils.findRequiredViewAsType(source, R.id.view_pb2_1, "field 'mViewPb2_1'", ProductBanner2View.class);
    target.mViewPb2_2 = Utils.findRequiredViewAsType(source, R.id.view_pb2_2, "field 'mViewPb2_2'", ProductBanner2View.class);
    target.mViewPc = Utils.findRequiredViewAsType(source, R.id.view_pc, "field 'mViewPc'", ProductCourseView.class);
    view = Utils.findRequiredView(source, R.id.container_product, "method 'onViewClicked'");
    viewContainerProduct = view;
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
    ProductFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewProductBanner1 = null;
    target.mViewProductBanner2 = null;
    target.mViewPb2_1 = null;
    target.mViewPb2_2 = null;
    target.mViewPc = null;

    // Removing the listener drops the anonymous class that still holds the fragment.
    viewContainerProduct.setOnClickListener(null);
    viewContainerProduct = null;
  }
}
