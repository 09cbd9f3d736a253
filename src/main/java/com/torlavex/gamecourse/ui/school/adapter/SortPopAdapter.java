/*
 * Lists sort options with one selected row, marked by a check icon and primary-coloured text;
 * other rows get no icon and another colour. setSelectedPosition rebinds all rows, and
 * getSelectedItem reads the option at selectedPosition from the adapter's data.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.filter.SortPopup;

public class SortPopAdapter extends LoveBaseAdapter<SortPopup.SortOption> {

    public int selectedPosition = 0;
    public int selectedColor;
    public int unselectedColor;

    public SortPopAdapter() {
        selectedColor = App.getAppContext().getResources().getColor(R.color.colorPrimary);
        unselectedColor = App.getAppContext().getResources().getColor(R.color.color_666666);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_item_course_soft;
    }

    /**
     * Follows selectedPosition, which starts at 0, so the first option counts as selected until
     * another one is chosen.
     */
    public SortPopup.SortOption getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    public void convert(LoveBaseViewHolder holder, SortPopup.SortOption item, int position) {
        AppCompatImageView imgChecked = holder.getView(R.id.course_item_soft_img_checked);

        if (selectedPosition == position) {

            imgChecked.setImageResource(R.drawable.course_ic_checked_soft);
            holder.setTextColor(R.id.course_item_soft_tv_content, selectedColor);
        } else {
            // Clearing the drawable matters because a recycled row may still hold the check icon
            // from a row that was selected before.
            imgChecked.setImageDrawable(null);
            holder.setTextColor(R.id.course_item_soft_tv_content, unselectedColor);
        }
        holder.setText2(R.id.course_item_soft_tv_content, item.label);
    }
}
