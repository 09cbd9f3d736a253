/*
 * Renders TypeBean titles as tabs with a single selected position. convert shows the selected tab
 * in the primary colour at size 18 with its indicator visible, and every other tab in the dark
 * colour at size 14 with the indicator gone. Colours are resolved once from the context given to
 * the constructor, and setSelectedPosition moves the selection and rebinds all rows.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class CourseParentTypeAdapter extends LoveBaseAdapter<TypeBean> {

    public int selectedPosition = 0;

    public int selectedColor;
    public int unselectedColor;

    public CourseParentTypeAdapter(Context context) {
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        unselectedColor = ContextCompat.getColor(context, R.color.color_191919);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Both the old and the new selected rows need rebinding, so the whole list is refreshed
        // rather than a single item.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_item_course_parent_type;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, TypeBean item, final int position) {
        holder.setText2(R.id.school_item_tv_tab_title, item.getTitle());
        if (position == selectedPosition) {
            holder.setTextColor(R.id.school_item_tv_tab_title, selectedColor)
                    .setVisibility2(R.id.school_item_tv_tab_indicator, View.VISIBLE)
                    .setTextSize(R.id.school_item_tv_tab_title, 18f);

        } else {
            holder.setTextColor(R.id.school_item_tv_tab_title, unselectedColor)
                    .setVisibility2(R.id.school_item_tv_tab_indicator, View.GONE)
                    .setTextSize(R.id.school_item_tv_tab_title, 14f);

        }

    }

}
