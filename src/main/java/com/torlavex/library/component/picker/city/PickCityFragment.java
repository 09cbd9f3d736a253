/*
 * A fragment showing one level of regions in a vertical list through a PickCityAdapter. Items
 * arrive either through setCities, which may run before the view exists, or through a parcelable
 * list in the arguments.
 */
package com.torlavex.library.component.picker.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.library.R;

import java.util.ArrayList;
import java.util.List;

public class PickCityFragment extends Fragment {

    public static final String EXTRA_CITY_LIST = "extra_city_list";

    public PickCityAdapter adapter;

    public PickCityAdapter.OnCityClickListener listener;

    public RecyclerView recyclerView;

    /**
     * Must be called before the adapter is first created, because the adapter keeps the listener
     * it was built with.
     */
    public void setListener(PickCityAdapter.OnCityClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.library_fragment_pick_city, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.library_dialog_rv_city_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reuses an adapter built earlier by setCities so those items survive view creation.
        if (adapter == null) {
            adapter = new PickCityAdapter(listener);
        }
        recyclerView.setAdapter(adapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<AddressBean> addressBeans =
                    arguments.getParcelableArrayList(EXTRA_CITY_LIST);
            // Argument items replace any set earlier through setCities.
            adapter.setItems(addressBeans);
        }
    }

    /**
     * Replaces the list and clears the adapter's selection.
     */
    public void setCities(List<AddressBean> children) {
        if (adapter == null) {
            adapter = new PickCityAdapter(listener);
        }
        adapter.setItems(children);
    }
}
