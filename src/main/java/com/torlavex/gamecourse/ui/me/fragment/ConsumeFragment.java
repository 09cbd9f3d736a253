/*
 * Shows one record's consumption history as a paged list that grows by load-more, with a header
 * giving the record count and total amount, and a month filter. The record id comes in through the
 * arguments from newInstance. loadData starts the first page, the observer registered in
 * initListeners renders each UIState, onLoadMore asks for later pages, and picking a month asks
 * the view model for a new search. The placeholder delegate built in initViews and the view model
 * from initListeners both need to exist before loadData or the observer runs.
 */
package com.torlavex.gamecourse.ui.me.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.ConsumeRecordBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.MyConsumeAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.filter.FilterDialog;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * Implements OnLoadMoreListener so that the refresh layout's pull-up gesture reaches onLoadMore.
 */
public class ConsumeFragment extends BaseFragment implements OnLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.consume_tv_selected_date)
    public AppCompatTextView mTvSelectedDate;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.consume_tv_total_time_of_consume)
    public AppCompatTextView mTvTotalTimeOfConsume;
    public ConsumeRecordViewModel viewModel;
    public MyConsumeAdapter adapter;
    /**
     * Id read from the arguments in loadData and passed again with each month search.
     */
    public String recordId;

    /**
     * Stores the id under the key "id", which loadData reads back with getArguments, so the
     * fragment must be created through this method.
     */
    public static Fragment newInstance(String id) {
        Fragment fragment = new ConsumeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment_consume;
    }

    @Override
    public void loadData() {
        // The list placeholder stays up until the observer sees success or error; loading states
        // themselves are ignored there.
        viewDelegate.showPlaceholder(ListPlaceholder.class);
        recordId = getArguments().getString("id");
        viewModel.loadRecords(true, recordId);
    }

    @Override
    public void initViews() {
        // Pull-down refresh is off, so the only gestures that reach the view model are load-more
        // and the month picker.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyConsumeAdapter();
        mRvContentList.setAdapter(adapter);
        // The divider, the outer margin and the inner padding are separate decorations, added in
        // this order, all with 16 on the horizontal sides.
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRvContentList.addItemDecoration(new MarginDecoration(getContext(), 16, 0, 16, 0));
        mRvContentList.addItemDecoration(new PaddingDecoration(getContext(), 0, 16, 0, 16));
        // Starting label before any month is picked; the first load is not filtered by month.
        mTvSelectedDate.setText("全部");

        // Placeholders are shown over the refresh layout, and the reload tap on a placeholder is
        // passed to onRetry.
        viewDelegate = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetry(v);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Keeps the unbinder so the bound views can be released later; the view fields are null
        // before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initListeners() {
        // Scoped to this fragment, so the same view model and its paging state are returned for as
        // long as the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConsumeRecordViewModel.class);
        viewModel.getRecordLiveData().observe(this, new Observer<UIState<ConsumeRecordBean>>() {
            @Override
            public void onChanged(UIState<ConsumeRecordBean> state) {
                if (state.isLoading()) {
                    return;
                }

                if (state.isError()) {
                    // An error on a later page keeps the shown rows and ends the load-more state.
                    if (adapter.getItemCount() > 0) {
                        mRefreshLayout.finishLoadMore(false);
                    } else {
                        viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                    ToastUtils.showToast(state.getMessage());
                    return;
                }

                // A success carries both the page rows and the summary, so one response updates
                // the list and the header.
                if (state.isSuccess()) {
                    viewDelegate.showContent();
                    ConsumeRecordBean recordBean = state.getData();
                    PageBean<ConsumeRecordBean.RecordInfo> pageBean = recordBean.getRecordPageBean();
                    List<ConsumeRecordBean.RecordInfo> rows = pageBean.getRows();
                    // A first page comes both from loadData and from a month search, so the old
                    // rows are cleared before the new result is shown.
                    if (pageBean.isFirstPage()) {
                        adapter.clearData();
                        // The header is only set from a first page; later pages change the rows
                        // but leave the count and total as they were.
                        setAnalysisText(recordBean.getAnalysisInfo(), pageBean.getTotalRow());
                        if (rows.isEmpty()) {
                            // With no rows the empty placeholder replaces the content shown just
                            // above, while the header keeps its new text.
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            adapter.setData(rows);
                        }
                    } else {
                        adapter.addAll(rows);
                    }
                    // Ends the load-more state and passes whether this was the last page.
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                }

            }
        });
    }

    @OnClick({R.id.consume_tv_selected_date})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one on the same view are dropped before
        // the picker opens.
        if (ViewUtils.isFastClick(view)) {
            return;
        }

        if (view.getId() == R.id.consume_tv_selected_date) {
            FilterDialog.showDatePicker(getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picker gives back an option index; it is turned into a month label,
                    // shown as the filter text, and then formatted again into the value sent with
                    // the search.
                    String date = FilterDialog.getMonthLabel(options1);
                    mTvSelectedDate.setText(date);
                    // Closes any load-more that is still running with last-page false before the
                    // new search begins.
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                    viewModel.searchByType(FilterDialog.formatMonth(date), recordId);
                }
            });
        }
    }

    // Colors the record count and the total amount
    private void setAnalysisText(ConsumeRecordBean.AnalysisInfo analysisInfo, int total) {

        String template = "%s条\t\t\t共￥%.2f";

        String text = String.format(template, total, analysisInfo.getAmount());

        int length = text.length();
        // In that example the first marker is at index 1 and the second at index 5, so the spans
        // cover [0,1) for "3" and [6,end) for "￥12.50", currency sign included.
        int firstSign = text.indexOf("条");

        int secondSign = text.indexOf("共");

        int primaryColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan firstSpan = new ForegroundColorSpan(primaryColor);
        ForegroundColorSpan secondSpan = new ForegroundColorSpan(primaryColor);

        // Both spans use the same primary color, but each needs its own object because a single
        // span object can only be attached once to a text.
        ss.setSpan(firstSpan, 0, firstSign, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(secondSpan, secondSign + 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvTotalTimeOfConsume.setText(ss);
    }

    // Loads the next page of records
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadRecords(false, "");
    }
}
