/*
 * Looks up the about screen's views by id inside a source view tree, assigns them to the
 * activity's fields, and sends clicks on the service and privacy links to the activity's
 * onViewClicked. Construction fails at the first missing id or mismatched type, and the
 * description string appears in the error. The two link views are also kept here so that unbind
 * can detach their listeners. unbind clears every reference and may run only once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity activity;

    public View serviceLinkView;

    public View privacyLinkView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity activity) {
        // With no explicit source, the window's decor view is searched, which contains the content
        // set for the activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity activity, View source) {
        this.activity = activity;
        activity.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        activity.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        activity.mTvVersion = Utils.findRequiredViewAsType(source, R.id.me_about_us_tv_version, "field 'mTvVersion'", AppCompatTextView.class);
        activity.mTvContent = Utils.findRequiredViewAsType(source, R.id.me_about_us_tv_content, "field 'mTvContent'", AppCompatTextView.class);
        activity.mRvShowInfo = Utils.findRequiredViewAsType(source, R.id.me_about_us_rv_show_info, "field 'mRvShowInfo'", RecyclerView.class);
        activity.mImgLogo = Utils.findRequiredViewAsType(source, R.id.me_about_us_img_logo, "field 'mImgLogo'", AppCompatImageView.class);
        serviceLinkView = Utils.findRequiredView(source, R.id.user_sign_up_tv_go_service, "method 'onViewClicked'");
        // Passes the view itself so that onViewClicked can switch on its id; the base listener
        // drops clicks that come too close together.
        serviceLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        privacyLinkView = Utils.findRequiredView(source, R.id.user_sign_up_tv_go_privacy, "method 'onViewClicked'");
        privacyLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling activity before the clears turns a repeated unbind into an
        // IllegalStateException.
        AboutUsActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        target.headerTitle = null;
        target.headerBack = null;
        target.mTvVersion = null;
        target.mTvContent = null;
        target.mRvShowInfo = null;
        target.mImgLogo = null;

        // Removing the listeners drops the link views' reference to the activity.
        serviceLinkView.setOnClickListener(null);
        serviceLinkView = null;

        privacyLinkView.setOnClickListener(null);
        privacyLinkView = null;
    }
}
