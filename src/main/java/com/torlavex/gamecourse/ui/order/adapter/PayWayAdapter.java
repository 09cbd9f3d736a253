/*
 * Shows the payment methods as radio rows, each with a name, an icon and a button. The button is
 * checked only for the row whose pay type matches the stored selection, which starts at 2. Each
 * button carries its bean as a tag and reports changes to the listener supplied by the caller.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import android.widget.CompoundButton;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.PayWayBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class PayWayAdapter extends LoveBaseAdapter<PayWayBean> {

    private int selectedPayType;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public PayWayAdapter(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.selectedPayType = 2;
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Only the stored value changes here; rows show the new selection only after they are bound
     * again.
     */
    public void setSelectedPayType(int selectedPayType) {
        this.selectedPayType = selectedPayType;
    }

    public int getSelectedPayType() {
        return selectedPayType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_adapter_pay_way;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, PayWayBean item, int position) {
        // The bean's flag is overwritten on each bind, so it mirrors the current selection and not
        // any earlier state.
        if (this.selectedPayType != item.getPayType()) item.setFlag(false);
        else item.setFlag(true);
        holder.setText2(R.id.ada_tv_pay_way, item.getName())
                .setImageResource2(R.id.ada_img_pay_way, item.getImgRes());

        //先移除监听，避免设置选中状态时触发回调
        holder.setOnCheckedChangeListener(R.id.ada_rb_choose_pay_way, (CompoundButton.OnCheckedChangeListener) null);
        holder.setChecked(R.id.ada_rb_choose_pay_way, item.isFlag());
        //绑定数据
        holder.setTag(R.id.ada_rb_choose_pay_way, item);
        holder.setOnCheckedChangeListener(R.id.ada_rb_choose_pay_way, this.checkedChangeListener);
    }
}
