/*
 * Defines the data source for a FlowLayout: subclasses supply the item count, the items, their
 * views and view holders. Observers registered here hear about changes only when the subclass
 * calls one of the notify methods after changing its data.
 */
package d.h.b.c.flowlayout;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlavex.library.component.flowlayout.FlowLayout;

/**
 * Label adapter for the FlowLayout, shaped like a RecyclerView adapter
 * (NOTE is not a subclass of RecyclerView)
 */
public abstract class FlowAdapter<VH> {
    /**
     * Every registered DataSetObserver gets onChanged or onInvalidated through this object when
     * the notify methods below are called.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Calls onInvalidated on every registered observer, in contrast with notifyDataChanged, which
     * calls onChanged.
     */
    public void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }

    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(FlowLayout parent, int position);

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int position);
}
