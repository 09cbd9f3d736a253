/*
 * A dialog shown at the bottom of the screen for picking a province, city and district over three
 * tabs. Each tab holds a PickCityFragment. Tapping a region on one tab fills the next fragment
 * with that region's children, renames the tab after the pick and adds an unselected tab for the
 * next level. A pick on the third tab reports the three tab titles to OnAddressPickedListener and
 * closes the dialog. The fragments and titles lists are shared state that cityListener trims and
 * extends on every tap.
 */
package com.torlavex.library.component.picker.city;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.library.R;
import com.torlavex.library.component.viewpager.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickCityDialog extends DialogFragment {

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public CommonFragmentPagerAdapter pagerAdapter;

    public List<Fragment> fragments;

    public List<String> titles;

    public OnAddressPickedListener callback;

    public PickCityDialog() {
        // Leaves the callback null, so a dialog created this way picks without reporting the
        // result.
        this(null);
    }

    public PickCityDialog(OnAddressPickedListener callback) {
        super();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.library_dialog_bottom_style);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists: pins the window to the bottom, full screen width and 300
        // dp tall.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        lp.width = displayMetrics.widthPixels;
        // For example, at a density of 3 this gives 900 pixels.
        lp.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.library_dialog_pick_city, container, false);
    }

    public PickCityAdapter.OnCityClickListener cityListener = new PickCityAdapter.OnCityClickListener() {

        @Override
        public void onCityClick(AddressBean addressBean) {
            // The current tab index tells which level the tapped region belongs to.
            int index = viewPager.getCurrentItem();
            List<Fragment> showFragments = new ArrayList<>();
            // Drops the titles of deeper tabs, so picking again on an earlier tab discards later
            // picks. With three titles and a tap on tab 0, only the first title is kept; it is
            // then renamed and a placeholder is appended.
            titles.subList(index + 1, titles.size()).clear();
            if (index == 0) {
                PickCityFragment cityFragment = (PickCityFragment) fragments.get(1);
                cityFragment.setCities(addressBean.getChildren());
                titles.set(index, addressBean.getName());
                titles.add("未选择");
                showFragments.add(fragments.get(0));
                showFragments.add(fragments.get(1));
            } else if (index == 1) {
                PickCityFragment cityFragment = (PickCityFragment) fragments.get(2);
                cityFragment.setCities(addressBean.getChildren());
                titles.set(index, addressBean.getName());
                titles.add("未选择");
                showFragments.addAll(fragments);
            } else if (index == 2) {
                // Last level: all three titles now hold picked names.
                titles.set(index, addressBean.getName());
                showFragments.addAll(fragments);
                if (callback != null) {
                    callback.onAddressPicked(titles.get(0), titles.get(1), titles.get(2));
                }
                dismissAllowingStateLoss();
            }
            // The adapter gets a copy, so later edits to titles do not change its list directly.
            List<String> newTitles = new ArrayList<>(titles);
            pagerAdapter.setFragmentsAndTitles(showFragments, newTitles);
            // Moves to the tab just added for the next level.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager());
        tabLayout = view.findViewById(R.id.library_dialog_tab_layout);
        viewPager = view.findViewById(R.id.library_dialog_vp_city_content);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        view.findViewById(R.id.library_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rebuilt on each view creation, replacing the lists from the constructor, so the picker
        // restarts at one tab.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            PickCityFragment fragment = new PickCityFragment();
            fragment.setListener(cityListener);
            fragments.add(fragment);
        }
        titles.add("未选择");
        // The load is asynchronous; setCities also works before the first fragment has a view,
        // since it creates the adapter itself.
        AddressBean.loadAddresses(getContext(), new AddressBean.RegionLoadCallback() {

            @Override
            public void onLoaded(List<AddressBean> data) {
                PickCityFragment fragment = (PickCityFragment) fragments.get(0);
                fragment.setCities(data);
            }
        });
        pagerAdapter.addFragment(fragments.get(0), titles.get(0));
    }

    public interface OnAddressPickedListener {

        void onAddressPicked(String province, String city, String district);
    }
}
