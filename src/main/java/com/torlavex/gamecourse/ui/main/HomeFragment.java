package com.torlavex.gamecourse.ui.main;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.FunTabWrapperBean;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.main.view.RecyclerViewExParent;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.item.BannerItemDelegate;
import app.home.item.HomeContentDelegate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class HomeFragment extends BaseNoInjectFragment {

    @BindView(R.id.main_home_flipper_notice)
    public ViewFlipper mFlipperNotice;
    @BindView(R.id.main_home_img_search)
    public AppCompatImageView mImgSearch;
    @BindView(R.id.main_home_img_system_notice)
    public AppCompatImageView mImgSystemNotice;
    @BindView(R.id.main_home_rv_content)
    public RecyclerViewExParent mRvContent;
    @BindView(R.id.main_home_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    public LoveMultiTypeAdapter adapter;
    public List<Object> items;

    @Override
    public void initViews() {
        adapter = new LoveMultiTypeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(adapter);
        adapter.registerItemType(FunTabWrapperBean.class, new BannerItemDelegate());
        adapter.registerItemType(String.class, new HomeContentDelegate(getChildFragmentManager()));
    }

    @Override
    public void loadData() {
        Timber.d("lazyLoad");
        items = new ArrayList<>();
        items.add("");
        adapter.setItems(items);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_home;
    }

    @OnClick({R.id.main_home_img_search, R.id.main_home_img_system_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_home_img_search:
                break;
            case R.id.main_home_img_system_notice:
                break;
            default:
                break;
        }
    }

}
