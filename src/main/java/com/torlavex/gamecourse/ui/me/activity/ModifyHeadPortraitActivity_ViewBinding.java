/*
 * ButterKnife binding for ModifyHeadPortraitActivity. The constructor looks up the title and image
 * views and attaches debounced click listeners to the album, camera and back buttons, all of which
 * forward to onViewClicked; unbind clears those fields and listeners. The one-argument constructor
 * binds against the window's decor view, so it must run after the content view is set.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class ModifyHeadPortraitActivity_ViewBinding implements Unbinder {
  public ModifyHeadPortraitActivity target;

  /**
   * Kept only so unbind can detach the click listeners; these three views are not fields of the
   * activity.
   */
  public View viewSelectedPhotoFromAlbum;

  public View viewTakeAPhoto;

  public View viewHeaderBack;

  @UiThread
  public ModifyHeadPortraitActivity_ViewBinding(ModifyHeadPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyHeadPortraitActivity_ViewBinding(final ModifyHeadPortraitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.modify_img_show, "field 'mImgShow'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.modify_btn_selected_photo_form_album, "method 'onViewClicked'");
    viewSelectedPhotoFromAlbum = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after one it has already
    // handled, across all its instances.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_btn_take_a_photo, "method 'onViewClicked'");
    viewTakeAPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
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
    ModifyHeadPortraitActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.mImgShow = null;

    viewSelectedPhotoFromAlbum.setOnClickListener(null);
    viewSelectedPhotoFromAlbum = null;
    viewTakeAPhoto.setOnClickListener(null);
    viewTakeAPhoto = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
