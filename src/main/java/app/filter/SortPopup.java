/*
 * Shows a list of category options in a PopupWindow whose content is a RecyclerView backed by
 * SortPopAdapter. The adapter holds the options, the selected position and the click listener, and
 * the popup's setters forward to it, so the selection is read back through getSelectedOption.
 * defaultOptions yields the same three labels and codes that FilterDialog builds for income.
 */
package app.filter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.ui.school.adapter.SortPopAdapter;
import com.torlavex.library.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SortPopup extends PopupWindow {

    public SortPopAdapter adapter;

    public SortPopup(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        super(context);
        initView(context, listener);
    }

    public void initView(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        adapter = new SortPopAdapter();
        adapter.setOnItemClickListener(listener);
        RecyclerView recyclerView = new RecyclerView(context);
        // The list width comes from the library's dp_48 dimension, while the padding uses the
        // app's dp_24 dimension; the two values come from different R classes.
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_48);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = context.getResources().getDimensionPixelSize(com.torlavex.gamecourse.R.dimen.dp_24);
        recyclerView.setPadding(margin, margin, margin, margin);

        // Touches outside the popup dismiss it.
        setOutsideTouchable(true);
        // The popup window itself is 200dp wide, converted to pixels with the display density; at
        // density 2.0, for example, that is 400px.
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics()));
        // With no window background, the visible frame is the RecyclerView's own background, set
        // below.
        setBackgroundDrawable(null);
        // Scrolling, scroll bars and overscroll glow are turned off so the short list stays fixed
        // inside the popup.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundResource(com.torlavex.gamecourse.R.drawable.ic_pop_soft_background);
        setContentView(recyclerView);
    }

    /**
     * Codes are 3 for "全部", 1 for "支出" and 2 for "收入", matching FilterDialog.buildSortItems with
     * TYPE_INCOME.
     */
    public static List<SortOption> defaultOptions() {
        List<SortOption> options = new ArrayList<>();
        options.add(new SortOption("全部", 3));
        options.add(new SortOption("支出", 1));
        options.add(new SortOption("收入", 2));
        return options;
    }

    public SortOption getSelectedOption() {
        return adapter.getSelectedItem();
    }

    public void setListener(LoveBaseAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setSelectedPosition(int pos) {
        adapter.setSelectedPosition(pos);
    }

    public void setOptions(List<SortOption> options) {
        adapter.setData(options);
    }

    public static class SortOption {
        public String label;
        public int value;

        public SortOption(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

}
