/*
 * Renders TypeBean titles as rounded labels in which one position is highlighted. The constructor
 * resolves the two text colours once from the application context. convert rebuilds both
 * backgrounds on each bind, then picks background and text colour by comparing the row position
 * with selectedPosition. setSelectedPosition moves the highlight and rebinds every row.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.graphics.drawable.Drawable;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

public class CourseChildLabelAdapter extends LoveBaseAdapter<TypeBean> {

    /**
     * Starts at 0, so the first label is highlighted before any selection is made; it is not
     * checked against the data size.
     */
    public int selectedPosition = 0;
    public int selectedColor;
    public int unselectedColor;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    public CourseChildLabelAdapter() {
        selectedColor = App.getAppContext().getResources().getColor(R.color.colorPrimary);
        unselectedColor = App.getAppContext().getResources().getColor(R.color.color_191919);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding the whole list is what clears the old highlight: when selectedPosition moves
        // from 0 to 2, row 0 must also be redrawn with the unselected style.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_item_course_child_label;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, TypeBean item, final int position) {
        // Both drawables are rebuilt on every bind and stored in the public fields, so reading
        // those fields gives the ones made for the last bound row.
        selectedDrawable = new DrawableCreator.Builder()
                .setCornersRadius(40f)
                .setSolidColor(App.getAppContext().getResources().getColor(R.color.colorPrimaryLight))
                .build();
        unselectedDrawable = new DrawableCreator.Builder()
                .setCornersRadius(40f)
                .setSolidColor(App.getAppContext().getResources().getColor(R.color.color_f1f1f1))
                .build();
        if (selectedPosition == position) {
            holder.setBackground(R.id.course_item_tv_child_label, selectedDrawable)
                    .setTextColor(R.id.course_item_tv_child_label, selectedColor);


        } else {
            holder.setBackground(R.id.course_item_tv_child_label, unselectedDrawable)
                    .setTextColor(R.id.course_item_tv_child_label, unselectedColor);

        }
        holder.setText2(R.id.course_item_tv_child_label, item.getTitle());

    }
}
