/*
 * Runs the search entry page: it shows the caller's keyword as the input hint, lists past searches
 * from SearchViewModel as wrapping chips, and starts SearchContentActivity from the keyboard's
 * search key or a chip. History is reloaded in onResume() and drawn by the observer set up in
 * initData(); entries are added on a typed search and cleared through a confirm dialog, which also
 * empties the adapter and hides the clear button itself. The view model is created in initData()
 * but also used from onResume() and the input listener, so initData() must have run by then.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.adapter.SearchHistoricalRecordAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.SearchViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.util.ToastUtils;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.List;

/**
 * 搜索条件页面
 */
public class SearchConditionActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    public SearchViewModel viewModel;
    /**
     * 搜索框提示的默认关键字
     */
    public String keyword;
    public SearchHistoricalRecordAdapter adapter;
    @BindView(R.id.search_et_entry_condition)
    public AppCompatEditText mEtEntryCondition;
    @BindView(R.id.search_tv_cancel)
    public AppCompatTextView mTvCancel;
    @BindView(R.id.search_rv_result_collection)
    public RecyclerView mRvResultCollection;
    @BindView(R.id.search_tv_clear_record)
    public AppCompatTextView mTvClearRecord;


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_condition;
    }


    @Override
    public void initListeners() {
    }


    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        if (!intent.hasExtra("params")) {
            //未传入参数时提示并关闭页面
            ToastUtils.showToast("请调用SearchConditionActivity.startActivity()");
            finish();
        }
        String keyword = intent.getStringExtra("params");
        // The keyword is kept in the field so an empty search can still run with it as the term.
        this.keyword = keyword;
        mEtEntryCondition.setHint(keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so history added by a search shows up when the user comes back
        // from the result page.
        viewModel.loadHistory();
    }

    @OnClick({R.id.search_tv_cancel, R.id.search_tv_clear_record})
    public void onViewClicked(View view) {
        // A click that ViewUtils.isFastClick flags is dropped before either branch runs.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.search_tv_cancel:
                //隐藏键盘
                hideKeyboard();
                finish();
                break;
            case R.id.search_tv_clear_record:
                //清除记录
                new AlertDialog.Builder(this)
                        .setMessage("确定要清除搜索记录么？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // History is cleared in the view model and in the adapter
                                // directly; the observer would not do it, as it skips empty lists.
                                viewModel.clearHistory();
                                adapter.clearData();
                                mTvClearRecord.setVisibility(View.GONE);
                            }
                        }).setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        viewModel.observeHistory().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // An empty list leaves the adapter and the clear button untouched, so they only
                // change here when there is history to show.
                if (!strings.isEmpty()) {
                    adapter.setData(strings);
                    mTvClearRecord.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new SearchHistoricalRecordAdapter();
        // Flexbox rows that wrap, packed to the start, let history entries of different widths
        // flow like tags.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRvResultCollection.setLayoutManager(layoutManager);
        mRvResultCollection.setAdapter(adapter);
        //获取焦点
        mEtEntryCondition.setFocusable(true);
        mEtEntryCondition.setFocusableInTouchMode(true);
        mEtEntryCondition.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEtEntryCondition.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested right after focus so the field is ready for typing when the
        // page opens; flag 0 asks for no special mode.
        inputManager.showSoftInput(mEtEntryCondition, 0);
        mEtEntryCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    SearchConditionActivity.this.hideKeyboard();
                    //跳转到搜索结果列表
                    CharSequence charSequence = v.getText();
                    String key = charSequence.toString();
                    // Example: an empty field with hint "x" searches "x" and records nothing;
                    // typing "abc" records "abc", clears the field and searches "abc".
                    if (TextUtils.isEmpty(key)) {
                        SearchContentActivity.start(SearchConditionActivity.this, keyword);
                    } else {
                        mEtEntryCondition.setText("");
                        viewModel.addHistory(key);
                        SearchContentActivity.start(SearchConditionActivity.this, key);
                    }
                }
                // true is returned for every action id, not only search, so the editor's default
                // handling never runs.
                return true;
            }
        });

        //跳转搜索
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // A chip search goes straight to the result page; no addHistory call is made,
                // unlike a typed search.
                String content = SearchConditionActivity.this.adapter.getItem(position);
                SearchContentActivity.start(view.getContext(), content);
            }
        });
    }


    /**
     * The key is sent as "params", the extra onPostInit() requires; it becomes the hint and the
     * fallback search term.
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context, SearchConditionActivity.class);
        intent.putExtra("params", key);
        context.startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        //隐藏键盘
        try {
            // Any exception from the input service is caught and printed, so closing the keyboard
            // cannot stop the search or cancel flow.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtEntryCondition.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
