/*
 * A RecyclerView adapter that lists regions by name and highlights the one last tapped. Each row
 * is a single text view. A tap stores the item as selected, reports it to the OnCityClickListener
 * and rebinds all rows so the highlight moves.
 */
package com.torlavex.library.component.picker.city;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.library.R;

import java.util.ArrayList;
import java.util.List;

public class PickCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AddressBean> items = new ArrayList<>();

    /**
     * Last tapped item; null until a tap, and reset by setItems.
     */
    public AddressBean selected;

    public OnCityClickListener listener;

    public PickCityAdapter(OnCityClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AddressBean> items) {
        // A new list clears the selection; the items are copied into this adapter's own list.
        this.selected = null;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        final AddressBean addressBean = items.get(position);
        String addressName = addressBean.getName();
        cityViewHolder.textView.setText(addressName);
        // Selection is matched by name, so every entry sharing the selected name is highlighted.
        if (selected != null && selected.getName().equals(addressName)) {
            int selectedColor = cityViewHolder.textView
                    .getContext().getResources().getColor(R.color.colorPrimary);
            cityViewHolder.textView.setTextColor(selectedColor);
        } else {
            cityViewHolder.textView.setTextColor(Color.parseColor("#333333"));
        }
        // The listener is set on each bind so it captures the item now at this position.
        cityViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = addressBean;
                listener.onCityClick(addressBean);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CityViewHolder(view);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView textView;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast assumes the inflated root of the platform row layout is an
            // AppCompatTextView.
            this.textView = (AppCompatTextView) itemView;
        }
    }

    public interface OnCityClickListener {

        void onCityClick(AddressBean addressBean);
    }
}
