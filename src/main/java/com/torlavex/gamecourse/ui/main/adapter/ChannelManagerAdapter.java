/*
 * Shows home function tabs as a list whose items can be reordered by dragging. The editable flag,
 * set in the constructor, chooses the corner icon (delete or add) and whether that icon reports
 * child clicks. Moves from the drag callback are applied to the backing list and then announced to
 * the RecyclerView.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.ui.main.view.ItemDragHelperCallback;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

import java.util.Collections;

public class ChannelManagerAdapter extends LoveBaseAdapter<HomeFuncTabBean>
        implements ItemDragHelperCallback.ItemMoveListener{

    /**
     * Read on every bind, so changing it only affects items bound afterwards unless the adapter is
     * notified.
     */
    public boolean editable;

    public ChannelManagerAdapter(boolean editable) {
        this.editable = editable;
    }

    /**
     * The footer is present exactly when the list is editable.
     */
    public boolean hasFooter() {
        return editable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_course_func_tab;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, HomeFuncTabBean data, int position) {
        ImageView imageView = (AppCompatImageView) holder.getView(R.id.home_item_img_func_tab);
        ImageLoadHelper.loadContextImage(imageView.getContext(),R.drawable.ic_img_place_holder,imageView,data.getIcon());
        holder.setVisibility(R.id.home_item_img_delete,View.VISIBLE)
                .setImageResource(R.id.home_item_img_delete,editable ? R.drawable.library_ic_delete : R.drawable.rc_ext_tab_add)
                .setText(R.id.home_item_tv_func_tab,data.getTitle());
        // Only in edit mode does the delete icon register a child click; the add icon shown
        // otherwise gets no click listener from this adapter.
        if (editable)
            holder.setChildClickListener(R.id.home_item_img_delete);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove and reinsert so the data matches notifyItemMoved for adjacent and longer jumps.
        getData().add(toPosition, getData().remove(fromPosition));
        // With data [A,B,C], moving 0 to 2 first removes A to give [B,C], then inserts it at 2 to
        // give [B,C,A]. This notify must come after the list change so the RecyclerView animates
        // the same move the data made.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
