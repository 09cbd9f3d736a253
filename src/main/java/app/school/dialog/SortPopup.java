/*
 * A 200dp-wide popup that lists sort options in a vertical RecyclerView built in code. The
 * constructor creates the adapter, attaches the click listener, and sets the padded list, with its
 * background drawable, as content. setItemListener and setSelectedPosition forward to that
 * adapter, while getTitle and getSortType return an empty string and 0 whatever is selected.
 */
package app.school.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.ui.school.adapter.SortPopAdapter;
import com.torlavex.library.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import java.util.ArrayList;

public class SortPopup extends PopupWindow {

    public SortPopAdapter sortAdapter;

    public SortPopup(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        super(context);
        initView(context, listener);
    }

    public void initView(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        new ArrayList<>();
        sortAdapter = new SortPopAdapter();
        sortAdapter.setOnItemClickListener(listener);

        // Built in code rather than inflated, so its size comes only from the wrap_content params
        // applied below.
        RecyclerView recyclerView = new RecyclerView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding of 16dp on every side, taken from the library dimensions.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        recyclerView.setPadding(padding, padding, padding, padding);

        setOutsideTouchable(true);
        // 200dp is converted with the display density and truncated to an int, e.g. 400 pixels at
        // density 2.0.
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                context.getResources().getDisplayMetrics()));
        setBackgroundDrawable(null);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sortAdapter);
        recyclerView.setBackgroundResource(com.torlavex.gamecourse.R.drawable.ic_pop_soft_background);

        setContentView(recyclerView);
    }

    public void setItemListener(LoveBaseAdapter.OnItemClickListener listener) {
        sortAdapter.setOnItemClickListener(listener);
    }

    public void setSelectedPosition(int selectedPosition) {
        sortAdapter.setSelectedPosition(selectedPosition);
    }

    public String getTitle() {
        return "";
    }

    public int getSortType() {
        return 0;
    }
}
