/*
 * Adapter in which each item's class picks its view type through an ItemTypeRegistry, and the
 * BaseItemAdapter registered for that type creates and binds the holder. getItemViewType turns an
 * item's class into a registry index, and onCreateViewHolder and onBindViewHolder turn that index
 * back into its binder. Every item class in the list must be registered before the list is shown,
 * or getItemViewType throws UnsupportedTypeException. Click listeners are attached as holders are
 * created, so they must be set before then.
 */
package com.torlavex.library.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.item.ArrayItemTypeRegistry;
import app.adapter.item.BaseItemAdapter;
import app.adapter.item.ItemTypeRegistry;
import app.adapter.item.UnsupportedTypeException;

import java.util.Collections;
import java.util.List;

/**
 * 完全继承于RecyclerView.Adapter，加入了一些其它功能
 */

public class LoveMultiTypeAdapter extends RecyclerView.Adapter<LoveBaseViewHolder> {

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;


    public interface OnItemClickListener {
        void onItemClick(LoveMultiTypeAdapter adapter, View view, int position);
    }


    public interface OnItemChildClickListener {
        void onItemChildClick(LoveMultiTypeAdapter adapter, View view, int position);
    }

    /**
     * The caller's list is stored by reference, so changes made to it elsewhere need a notify call
     * to show.
     */
    @NonNull
    public List<?> items;

    @NonNull
    public ItemTypeRegistry typePool;

    public LoveMultiTypeAdapter() {
        // Collections.emptyList is immutable, so clear or removeItem on this default adapter
        // throws UnsupportedOperationException until setItems supplies a mutable list.
        this(Collections.emptyList());
    }

    public LoveMultiTypeAdapter(@NonNull List<?> items) {
        this(items, new ArrayItemTypeRegistry());
    }

    public LoveMultiTypeAdapter(@NonNull List<?> items, @NonNull ItemTypeRegistry pool) {
        Preconditions.checkNotNull(items);
        Preconditions.checkNotNull(pool);
        this.items = items;
        typePool = pool;
    }

    public void setItems(List<?> items) {
        // A null list is ignored, and the current list stays in place.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        // There is no header offset here, so adapter positions equal list indices.
        notifyItemRemoved(position);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void registerItemType(Class clazz, BaseItemAdapter binder) {
        this.typePool.register(clazz, binder);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return getItemType(item);
    }

    private int getItemType(@NonNull Object item) throws UnsupportedTypeException {
        // Looks up the item's runtime class. A result of -1 means no binder was registered for
        // that class.
        int itemType = this.typePool.indexOf(item.getClass());
        if (itemType == -1) {
            throw new UnsupportedTypeException(item.getClass());
        }
        return itemType;
    }

    @NonNull
    @Override
    public LoveBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemAdapter delegate = typePool.getBinder(viewType);
        // Assumes the binder builds a LoveBaseViewHolder. Any other holder class fails this cast.
        LoveBaseViewHolder viewHolder = (LoveBaseViewHolder) delegate.onCreateViewHolder(parent);
        setListeners(viewHolder);
        return viewHolder;
    }

    private void setListeners(final LoveBaseViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(LoveMultiTypeAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }

        if (onItemChildClickListener != null) {
            holder.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onItemChildClick(LoveMultiTypeAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoveBaseViewHolder holder, int position) {
        Object item = items.get(position);
        // The binder is chosen from the holder's own view type rather than by looking up the
        // item's class again.
        BaseItemAdapter binder = typePool.getBinder(holder.getItemViewType());
        //noinspection unchecked
        binder.onBindViewHolder(holder, item, position);
    }

    /**
     * This and the following lifecycle overrides only call the superclass and add no behavior.
     */
    @Override
    public void onViewRecycled(@NonNull LoveBaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull LoveBaseViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LoveBaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LoveBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // The count is the list size alone, since this adapter has no header or footer rows.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }


}
