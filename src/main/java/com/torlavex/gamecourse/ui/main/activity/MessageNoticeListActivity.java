/*
 * Shows the notice list page by page: onPostInit() puts up the list placeholder and asks
 * MessageNoticeViewModel for the first page, onLoadMore() asks again when the refresh layout pulls
 * up, and the observer from initData() decides per result whether to show a placeholder, replace
 * the rows or append them. dataSource is set in initListeners() and viewModel in initData();
 * onPostInit() uses both, so they must run before it. Tapping a row marks it read in place and
 * opens MessageNoticeDetailsActivity.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.MessageNoticeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.adapter.MessageNoticeAdapter;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineNoMarginDecoration;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.MessageNoticeViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class MessageNoticeListActivity extends BaseActivity implements OnLoadMoreListener {
  @Inject
  public ViewModelFactory viewModelFactory;
  @BindView(R.id.header_title)
  public AppCompatTextView headerTitle;
  @BindView(R.id.header_back)
  public AppCompatImageView headerBack;
  @BindView(R.id.common_rv_content_list)
  public RecyclerView mRvContent;
  @BindView(R.id.common_refresh_layout)
  public SmartRefreshLayout mRefreshLayout;
  public MessageNoticeViewModel viewModel;
  public MessageNoticeAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.main_activity_message_notice_list;
  }

  @Override
  public void onPostInit() {
    //显示列表PlaceHolder
    dataSource.showPlaceholder(ListPlaceholder.class);
    // Passes true; the only other call, in onLoadMore(), passes false. A reload from a placeholder comes
    // back through here, so the list placeholder shows again first.
    viewModel.loadNoticePage(true);
  }

  @Override
  public void initData() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageNoticeViewModel.class);
    viewModel.observeNoticePage()
      .observe(this, new Observer<UIState<PageBean<MessageNoticeBean>>>() {
        @Override
        public void onChanged(UIState<PageBean<MessageNoticeBean>> pageBeanUIState) {
          // An error keeps the rows already shown; only an empty list gets the server error
          // placeholder.
          if (pageBeanUIState.isError()) {
            //显示服务器错误PlaceHolder
            if (adapter.getItemCount() == 0) {
              dataSource.showPlaceholder(ServerErrorPlaceholder.class);
            }
            // The toast is shown for every error, whether or not a placeholder went up.
            ToastUtils.showToast(pageBeanUIState.getMessage());
            //加载错误状态
            ViewUtils.finishRefresh(mRefreshLayout, false);
          } else if (pageBeanUIState.isSuccess()) {
            PageBean<MessageNoticeBean> pageBean = pageBeanUIState.getData();
            // finishRefresh gets isLastPage here and false in the error branch, so a failed load
            // never passes true for that flag.
            List<MessageNoticeBean> list = pageBean.getRows();
            //设置刷新状态-是否还有更多
            ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
            // Only the first page can show the empty placeholder or set the rows; later pages
            // always append. Example: a first page of 10 rows and a second of 5 leave 15 rows,
            // while an empty later page adds nothing.
            if (pageBean.isFirstPage()) {
              if (list.isEmpty()) {
                //如果是第一页并且无数据，那么返回空状态Placeholder
                dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
              } else {
                //显示正常状态
                dataSource.showContent();
                adapter.setData(list);
              }
            } else {
              //显示正常内容状态
              dataSource.showContent();
              adapter.addAll(list);
            }
          }
        }
      });
  }

  @Override
  public void initListeners() {
    // Registers mRefreshLayout with the default LoadSir builder, so placeholders cover the refresh
    // layout and a reload tap re-runs onPostInit().
    this.dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
      @Override
      public void onReload(View view) {
        MessageNoticeListActivity.this.onPostInit();
      }
    });
  }

  @Override
  public void initViews() {
    headerTitle.setText("消息");
    headerBack.setOnClickListener(v -> {
      finish();
    });

    adapter = new MessageNoticeAdapter();
    mRvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    mRvContent.setAdapter(adapter);
    //添加分割线
    mRvContent.addItemDecoration(new ViewLineNoMarginDecoration());
    adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
        MessageNoticeBean bean = MessageNoticeListActivity.this.adapter.getItem(position);
        // The read flag is changed on the adapter's own bean and the row redrawn before the detail
        // page opens; no view-model call is made for it.
        if (!bean.getIsLook()) {
          //查看更新状态
          bean.setIsLook(1);
          MessageNoticeListActivity.this.adapter.notifyItemChanged(position);
        }
        // The bean's id and title go through as extras; the detail page falls back to its default
        // header when the title is empty.
        MessageNoticeDetailsActivity.start(view.getContext(), bean.getId(), bean.getTitle());
      }
    });

    mRefreshLayout.setOnLoadMoreListener(this);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Passes false, and the result comes back through the same observer, where a page that is not
    // the first is appended.
    viewModel.loadNoticePage(false);
  }
}
