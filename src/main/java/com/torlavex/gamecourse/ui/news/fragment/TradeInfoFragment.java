/*
 * Shows a horizontal row of category tabs above a ViewPager of pages, and one category list
 * fetched through TradeInfoViewModel drives both. initListeners creates the view model and
 * observes the list. initViews sets up the tab RecyclerView and keeps tab and page selection in
 * step both ways. loadData starts the fetch, so it needs the view model from initListeners, and
 * the observer needs typeAdapter and mVpContent from initViews. On success an extra entry with an
 * empty id is put first, so a tab position and a page position refer to the same entry.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.news.adapter.TradeInfoPagerAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseParentTypeAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.List;

public class TradeInfoFragment extends BaseFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created in initListeners and null until then.
     */
    public TradeInfoViewModel viewModel;

    public CourseParentTypeAdapter typeAdapter;
    /**
     * Built from the first successful list and stays null until then.
     */
    public TradeInfoPagerAdapter pagerAdapter;

    @BindView(R.id.trade_info_tab_layout)
    public RecyclerView mTabLayout;
    @BindView(R.id.trade_info_vp_content)
    public ViewPager mVpContent;

    public static Fragment newInstance() {
        return new TradeInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_trade_info;
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TradeInfoViewModel.class);
        viewModel.getTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
            @Override
            public void onChanged(UIState<List<TypeBean>> listUIState) {
                // Status 2 is ignored, 1 shows the message as a toast, and 0 carries the list; any
                // other value does nothing.
                if (listUIState.getStatus() == 2) {

                } else if (listUIState.getStatus() == 1) {
                    ToastUtils.showToast(listUIState.getMessage());
                } else if (listUIState.getStatus() == 0) {
                    List<TypeBean> types = listUIState.getData();
                    TypeBean zero = new TypeBean("", "全部");
                    // Inserts at the front of the list returned by getData, so that list must
                    // accept add. With three fetched types the tabs and pages become four, and
                    // index 0 is the empty-id entry.
                    types.add(0, zero);
                    typeAdapter.setData(types);
                    // Later successful lists refresh only the tabs; the pager keeps the list it
                    // was first built with.
                    if (pagerAdapter == null) {
                        pagerAdapter = new TradeInfoPagerAdapter(getChildFragmentManager(), types);
                        mVpContent.setAdapter(pagerAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        typeAdapter = new CourseParentTypeAdapter(getContext());
        mTabLayout.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mTabLayout.setAdapter(typeAdapter);
        //监听adapter
        typeAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // Tab and page indices match because both adapters were given the same list, so
                // tapping tab 2 shows page 2.
                typeAdapter.setSelectedPosition(position);
                mVpContent.setCurrentItem(position);
                //这个动作就会触发vp的 pageSelected
            }
        });

        //监听viewPager
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes the pager.
                typeAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {
        // Needs viewModel, which initListeners creates.
        viewModel.loadTypes();
    }
}
