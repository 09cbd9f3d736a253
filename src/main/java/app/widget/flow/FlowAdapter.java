/*
 * Supplies the count, items and views for a FlowLayout and lets one registered listener hear when
 * the data changes; notifyDataChanged does nothing if no listener is set.
 */
package app.widget.flow;

import android.view.View;

import com.torlavex.library.component.flowlayout.FlowLayout;

public abstract class FlowAdapter {

    public OnDataChangedListener listener;

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View createView(FlowLayout parent, int position);

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public void notifyDataChanged() {
        if (null != listener) {
            listener.onDataChanged();
        }
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
