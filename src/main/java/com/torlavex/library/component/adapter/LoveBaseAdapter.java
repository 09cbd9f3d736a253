/*
 * Generic RecyclerView adapter in which a subclass supplies one item layout and a convert method,
 * while the base class keeps the list, an optional header and footer, and the click listeners.
 * Adapter positions are the data index shifted by one when a non-empty header exists, and a
 * non-empty footer takes the last position. getItemViewType, onBindViewHolder and the notify calls
 * all apply that shift. Listeners are attached when a holder is created, so they must be set
 * before the first holders are made. The header and footer each collect their added views in one
 * vertical container that fills a single row.
 */
package com.torlavex.library.component.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoveBaseAdapter<T> extends RecyclerView.Adapter<LoveBaseViewHolder> {

    public final static String TAG = "LoveBaseAdapter";

    /**
     * Also returned for position 0 when there is no header, so data rows and an absent header
     * share this type.
     */
    public final static int VIEW_TYPE_ITEM = 0x0000;

    /**
     * getData returns this live list, so outside changes to it bypass the notify calls.
     */
    public List<T> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public abstract int getLayoutId();

    public abstract void convert(LoveBaseViewHolder helper, T item, int position);

    private LoveBaseViewHolder createViewHolder(View view) {
        return new LoveBaseViewHolder(view);
    }

    @NonNull
    @Override
    public LoveBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LoveBaseViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                holder = createDefaultViewHolder(getLayoutId(), parent);
                setListeners(holder);
                break;
            case VIEW_TYPE_HEADER:
                // A view can have only one parent, so the single shared container is detached from
                // its previous parent before a new holder wraps it.
                ViewParent headerParent = headerLayout.getParent();
                if (headerParent instanceof ViewGroup) {
                    ((ViewGroup) headerParent).removeView(headerLayout);
                }
                holder = createViewHolder(headerLayout);
                break;
            case VIEW_TYPE_FOOTER:
                ViewParent footerParent = footerLayout.getParent();
                if (footerParent instanceof ViewGroup) {
                    ((ViewGroup) footerParent).removeView(footerLayout);
                }
                holder = createViewHolder(footerLayout);
                break;
        }
        return holder;
    }

    private LoveBaseViewHolder createDefaultViewHolder(int layoutResId, ViewGroup parent) {
        return new LoveBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    private void setListeners(final LoveBaseViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it is an adapter position that
                    // includes the header offset. With a header, the first data row reports 1, not
                    // 0.
                    onItemClickListener.onItemClick(LoveBaseAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClickListener.onItemLongClick(LoveBaseAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }

        if (onItemChildClickListener != null) {
            // The listener is only stored on the holder. It takes effect on the views that convert
            // passes to setChildClickListener.
            holder.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onItemChildClick(LoveBaseAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoveBaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM:
                // Converts the adapter position to a data index. With a header, position 1 maps to
                // data index 0.
                int realPosition = position - hasHeader();
                convert(holder, data.get(realPosition), realPosition);
                break;
            case VIEW_TYPE_HEADER:
                break;
            case VIEW_TYPE_FOOTER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 items plus a header and a footer give a count of 7.
        return data.size() + hasHeader() + hasFooter();
    }

    private int hasHeader() {
        // A container with no child views counts as absent, the same as a null one.
        return (headerLayout == null || headerLayout.getChildCount() == 0) ? 0 : 1;
    }

    private int hasFooter() {
        return (footerLayout == null || footerLayout.getChildCount() == 0) ? 0 : 1;
    }

    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        // p is the adapter position of the first new row. With 3 items and a header, p is 4,
        // because it is computed before the list grows.
        int p = this.data.size() + hasHeader();
        this.data.addAll(data);
        notifyItemRangeInserted(p, data.size());
    }

    public void removeItems(List<T> data) {
        this.data.removeAll(data);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        this.data.add(position, item);
        // position is a data index, and it is shifted by the header only for the notification.
        notifyItemInserted(position + hasHeader());
    }

    public void addItem(T item) {
        int p = this.data.size() + hasHeader();
        this.data.add(item);
        notifyItemInserted(p);
    }

    public void removeItem(int position) {
        // The removal is announced before the list changes. position is a data index, not an
        // adapter position.
        notifyItemRemoved(position + hasHeader());
        data.remove(position);
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Emptying the footer makes hasFooter return 0, so the footer row drops out of the count and is
     * notified as removed.
     */
    public void clearFooter() {
        if (hasFooter() == 1) {
            footerLayout.removeAllViews();
            // After removeAllViews, hasFooter returns 0, so getItemCount already equals the old
            // footer position. With 5 items and no header, the footer sat at 5 and the new count
            // is 5.
            notifyItemRemoved(getItemCount());
        }
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Takes a data index. An adapter position from a click listener must first have the header
        // offset subtracted.
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(LoveBaseAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(LoveBaseAdapter adapter, View view, int position);
    }


    public interface OnItemLongClickListener {
        boolean onItemLongClick(LoveBaseAdapter adapter, View view, int position);
    }


    public LinearLayoutCompat headerLayout;
    public LinearLayoutCompat footerLayout;

    public static final int VIEW_TYPE_HEADER = 0x111;
    public static final int VIEW_TYPE_FOOTER = 0x333;


    /**
     * The container is created on the first call, using that view's context, as vertical and
     * full-width. Later headers stack below inside the same single row.
     */
    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayoutCompat(header.getContext());
            headerLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            headerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayoutCompat(footer.getContext());
            footerLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            footerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (position == 0) {
            itemViewType = hasHeader() == 1 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
        } else if (position == getItemCount() - hasFooter()) {
            itemViewType = hasFooter() == 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
        } else {
            itemViewType = VIEW_TYPE_ITEM;
        }
        return itemViewType;
    }

}
