/*
 * Binds one order row from an order bean. It shows the first goods item's cover, its type-tagged
 * title and its discounted price. It then adds the order number, the state text, the commission
 * and points deductions and the amount actually paid. Orders in state 1 show the pay-again and
 * cancel buttons. Both buttons are registered as child clicks for the screen to handle.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.OrderBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OrderAdapter extends LoveBaseAdapter<OrderBean> {

    @Override
    public int getLayoutId() {
        return R.layout.order_item_order_list;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, OrderBean item, int position) {
        // An order with no goods binds only its order fields and clears the goods fields.
        if (!(item.getGoodsInfo().isEmpty())) {
            // Only the first goods item is shown, even when the order holds several.
            OrderBean.GoodsInfo goodsInfo = item.getGoodsInfo().get(0);

            String headerText = String.format("[%s]%s", goodsInfo.getTypeText(), goodsInfo.getTitle());
            // The span ends just past the closing bracket: with type "VIP" and title "Go" the text
            // is "[VIP]Go", the bracket is at index 4 and endIndex is 5, so only "[VIP]" is
            // coloured.
            int endIndex = headerText.indexOf("]") + 1;

            AppCompatImageView goodsCover = holder.getView(R.id.order_item_img_goods_cover);
            ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder,
                    new RoundedCorners(16), goodsCover, goodsInfo.getCoverUrl());

            holder.setText3(R.id.order_item_tv_goods_title, ViewUtils.createColorSpan(headerText,
                            ContextCompat.getColor(holder.getContext(), R.color.colorPrimary), 0, endIndex))
                    .setText2(R.id.order_item_tv_goods_price, String.format("优惠价：￥%.2f",goodsInfo.getPrice()));
        } else {
            AppCompatImageView goodsCover = holder.getView(R.id.order_item_img_goods_cover);
            // Cancelling any pending Glide load stops an image requested for this row's earlier
            // item from arriving after the placeholder is set.
            Glide.with(goodsCover).clear(goodsCover);
            goodsCover.setImageResource(R.drawable.ic_img_place_holder);
            holder.setText2(R.id.order_item_tv_goods_title, "")
                    .setText2(R.id.order_item_tv_goods_price, "");
        }
        holder.setText2(R.id.order_item_tv_order_number, String.format("订单号：%s", item.getOrderNumber()))
                .setText2(R.id.order_item_tv_order_state, String.format(item.getOrderStateText()))
                .setText2(R.id.order_item_text_calculate_commission,"佣金抵扣：")
                .setText2(R.id.order_item_text_calculate_score,"积分抵扣：")

                .setText2(R.id.order_item_tv_calculate_charges, String.format("-￥%.2f", item.getCommission()))
                .setText2(R.id.order_item_tv_calculate_score, String.format("-￥%.2f", Double.parseDouble(String.valueOf(item.getScore()))))
                .setText2(R.id.order_item_tv_calculate_real_money, String.format("实际支付：￥%.2f", item.getPaymentAmount()))
                .setVisibility2(R.id.order_item_btn_again_pay, item.getState() == 1 ? View.VISIBLE : View.GONE)
                .setVisibility2(R.id.order_item_btn_cancel, item.getState() == 1 ? View.VISIBLE : View.GONE)
                .setChildClickListener(R.id.order_item_btn_again_pay)
                .setChildClickListener(R.id.order_item_btn_cancel);
    }
}
