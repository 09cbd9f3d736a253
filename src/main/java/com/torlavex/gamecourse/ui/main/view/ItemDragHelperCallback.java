/*
 * Gives ItemTouchHelper drag-only behaviour. The allowed directions depend on the RecyclerView's
 * layout manager, and long-press dragging is switched by dragEnabled. Each drag step is forwarded
 * to an ItemMoveListener as a pair of adapter positions. Swiping is off because zero swipe flags
 * are passed.
 */
package com.torlavex.gamecourse.ui.main.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * <功能描述 >     ItemTouchHelper.CallBack
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public ItemMoveListener listener;
    /**
     * Defaults to false, so long-press dragging stays off until setDragEnabled(true) is called.
     */
    public boolean dragEnabled;

    public ItemDragHelperCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(getDragFlags(recyclerView), 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    /**
     * Grid and staggered-grid layouts allow moves in four directions. Any other layout manager, or
     * none, allows only up and down.
     */
    private int getDragFlags(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager ?
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The listener's result is returned as is. True tells ItemTouchHelper that the item moved,
        // so the listener should have reordered its data by then. Example: dragging the item at
        // position 2 over position 4 calls onItemMove(2, 4).
        return listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    public interface ItemMoveListener {

        boolean onItemMove(int fromPosition, int toPosition);
    }
}
