/*
 * Binds OrderPayActivity's header, pay-way list, price text and submit button from its layout, and
 * sends clicks on the back icon and the submit button to onViewClicked. The two clickable views
 * are also kept in fields here, so unbind can detach their listeners after it nulls the activity's
 * fields.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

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

public class OrderPayActivity_ViewBinding implements Unbinder {

    public OrderPayActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity's own field for this view is
     * nulled separately.
     */
    public View viewHeaderBack;
    public View viewFooterBtnSubmit;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        View view;
        // Looked up once as a plain View, so one instance serves as the cast field, the stored
        // reference and the listener host.
        view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        viewHeaderBack = view;
        // ButterKnife's debouncing listener drops a click that arrives before an earlier one has
        // been handled, and onViewClicked then applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPayRvPayWay = Utils.findRequiredViewAsType(source, R.id.order_pay_rv_pay_way, "field 'mPayRvPayWay'", RecyclerView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.footer_tv_price, "field 'mTvPrice'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.footer_btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.footer_btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        viewFooterBtnSubmit = view;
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
        OrderPayActivity target = this.target;
        // A null target means unbind has already run, so a second call throws here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerBack = null;
        target.mPayRvPayWay = null;
        target.mTvPrice = null;
        target.mBtnSubmit = null;


        // The listeners are removed last; each one captures target, so leaving them would keep the
        // activity reachable from its views.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewFooterBtnSubmit.setOnClickListener(null);
        viewFooterBtnSubmit = null;
    }
}
