/*
 * A popup that lists course labels in a wrapping RecyclerView. The constructor builds the label
 * adapter, attaches the click listener, and installs the inflated layout as content. Callers then
 * load labels with setTypes, mark one with setSelectedPosition, or swap the click handler with
 * setItemListener, and each of these forwards straight to the adapter. A tap on the root view that
 * the list does not take dismisses the popup.
 */
package app.school.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.school.adapter.CourseChildLabelAdapter;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import java.util.List;

/**
 * 课程标签选择
 */
public class CourseLabelPopup extends PopupWindow {

    /**
     * Created in initView. Calling that public method again replaces the adapter and drops any
     * labels and selection set on the old one.
     */
    public CourseChildLabelAdapter labelAdapter;

    public CourseLabelPopup(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        super(context);
        initView(context, listener);
    }

    public void initView(Context context, LoveBaseAdapter.OnItemClickListener listener) {
        labelAdapter = new CourseChildLabelAdapter();
        labelAdapter.setOnItemClickListener(listener);


        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.school_layout_pop_show_all_type, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseLabelPopup.this.dismiss();
            }
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.school_dialog_rv_show_all_type);
        // Row direction with wrapping lets labels flow left to right and break onto new lines,
        // packed from the start edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(labelAdapter);

        // Padding of 16dp from the library dimensions, applied on all four sides of the list.
        int padding = context.getResources().getDimensionPixelSize(com.torlavex.library.R.dimen.dp_16);
        recyclerView.setPadding(padding, padding, padding, padding);

        // With outside touch and focus both on, a touch outside the window dismisses the popup,
        // and the null background leaves only the layout's own drawing.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(null);
        setContentView(rootView);
    }

    public void setTypes(List<TypeBean> types) {
        labelAdapter.setData(types);
    }

    public void setItemListener(LoveBaseAdapter.OnItemClickListener listener) {
        labelAdapter.setOnItemClickListener(listener);
    }

    public void setSelectedPosition(int position) {
        labelAdapter.setSelectedPosition(position);
    }
}
