/*
 * Runs a cooperation request form of three text fields and a LoveSpinner whose PopupWindow lists
 * intentions from a WorkTogetherViewModel. initListeners builds the view model and subscribes to
 * its submit and intention streams; loadData then requests the intentions, and a success fills
 * IntentionAdapter. Picking a row stores it in selectedIntention and shows its title on the
 * spinner. The submit button sends that intention's id with the three trimmed texts through
 * submitMessage, while one progress dialog is shown during either stream's loading and hidden on
 * its error or success.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.IntentionBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.WorkTogetherViewModel;
import com.torlavex.library.component.sinnper.LoveSpinner;

import app.util.ToastUtils;
import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 合作页逻辑处理
 */
public class WorkTogetherFragment extends BaseFragment {

    @BindView(R.id.together_et_user_name)
    public AppCompatEditText mEtUserName;

    @BindView(R.id.together_et_contact_information)
    public AppCompatEditText mEtContactInformation;

    @BindView(R.id.together_sp_intention)
    public LoveSpinner mSpIntention;

    @BindView(R.id.together_et_note_message)
    public AppCompatEditText mEtNoteMessage;

    /**
     * 弹窗
     */
    public PopupWindow popupWindow = new PopupWindow();
    /**
     * 意向选择
     */
    public IntentionAdapter adapter;

    /**
     * Null until the user picks a row in the popup.
     */
    public IntentionBean selectedIntention;

    /**
     * Created in initListeners; loadData and the submit handler dereference it, so both rely on
     * initListeners having run first.
     */
    public WorkTogetherViewModel viewModel;

    /**
     * Must be injected before initListeners hands it to ViewModelProviders.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public void loadData() {
        viewModel.loadIntentions();
    }

    /**
     * Builds the adapter and popup before any data exists; the intentions observer later calls
     * adapter.setItems, so the adapter must exist before a success state arrives.
     */
    @Override
    public void initViews() {
        // Toggles the popup: it drops down below the spinner when hidden and closes when shown.
        mSpIntention.setOnClickListener(v -> {
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(mSpIntention);
            } else {
                popupWindow.dismiss();
            }
        });
        adapter = new IntentionAdapter(getContext(),v->{
            // The row's position comes from the tag set on the title view in getView and fetches
            // the same item from the adapter.
            int postion = (int) v.getTag();
            popupWindow.dismiss();
            selectedIntention = adapter.getItem(postion);
            mSpIntention.setText(selectedIntention.getTitle());
        });
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_layout_listview, null);

        ListView listView = view.findViewById(R.id.common_list_view);
        listView.setAdapter(adapter);
        // Row taps take the same path as the title-view listener above: close the popup, remember
        // the item, show its title.
        listView.setOnItemClickListener((adapterView, view1, position, l) -> {
            // 选择
            popupWindow.dismiss();
            selectedIntention = adapter.getItem(position);
            mSpIntention.setText(selectedIntention.getTitle());
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // Outside-touchable plus focusable let a tap outside or the back key dismiss the popup;
        // setElevation takes pixels, so 16 is not scaled for density.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(16);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.library_ms_drawable));
    }

    @Override
    public void initListeners() {

        viewModel = ViewModelProviders.of(this,viewModelFactory).get(WorkTogetherViewModel.class);
        // 订阅表单提交状态
        viewModel.observeSubmitState().observe(this, state -> {
            // Loading opens the dialog shared with the intentions stream; an error toasts the
            // state's message and closes it.
            if (state.isLoading()) {
                // 提交中...
                showDialog();
            } else {
                if (state.isError()) {
                    // 提交错误
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    // 提交成功
                    dismissDialog();
                    // On success the three text fields are cleared, while the spinner text and
                    // selectedIntention keep the last choice.
                    mEtContactInformation.setText("");
                    mEtNoteMessage.setText("");
                    mEtUserName.setText("");
                    ToastUtils.showToast("提交成功");
                }
            }
        });

        viewModel.observeIntentions().observe(this, state -> {
            if (state.isLoading()) {
                // loading...
                showDialog();
            } else {
                if (state.isError()) {
                    // error
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    // success
                    dismissDialog();
                    List<IntentionBean> intentions = state.getData();
                    adapter.setItems(intentions);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is reported hidden, an open popup is closed so it does not float over
        // other content.
        if(!isVisibleToUser && popupWindow != null){
            popupWindow.dismiss();
        }
    }

    @OnClick({R.id.together_btn_submit})
    public void onViewClicked(View v) {
        if (ViewUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.together_btn_submit:
                // 点击提交合作申请
                if (selectedIntention == null) {
                    // Only the intention is required here; the text fields are not checked and may
                    // be sent empty.
                    ToastUtils.showToast("请选择合作意向");
                } else {
                    // Each text is trimmed first, so "  abc " is sent as "abc".
                    viewModel.submitMessage(selectedIntention.getId(), mEtUserName.getText().toString().trim(), mEtContactInformation.getText().toString().trim(), mEtNoteMessage.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_work_together;
    }

    /*************************** 意向选择辅助类 ****************************/

    /**
     * 合作意向适配器
     */
    public static class IntentionAdapter extends BaseAdapter {

        public Context context;

        public View.OnClickListener clickListener;

        public List<IntentionBean> items;

        /**
         * Starts with its own empty list, so getCount is 0 until setItems runs.
         */
        public IntentionAdapter(Context context,View.OnClickListener clickListener) {
            this.items = new ArrayList<>();
            this.context = context;
            this.clickListener = clickListener;
        }
        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's list
         * are not seen, then redraws; a null argument makes addAll throw.
         */
        public void setItems(List<IntentionBean> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public IntentionBean getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id: the item at index 2 has id 2.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IntentionBean intention = getItem(position);
            // A newly inflated row stores a ViewHolder as its tag; a recycled row reuses it, tags
            // the title view with the position and attaches the click listener.
            if(convertView == null){
                convertView =  LayoutInflater.from(context).inflate(R.layout.main_item_together_spinner, parent, false);
                ViewHolder holder = new ViewHolder(convertView);
                holder.titleView.setText(intention.getTitle());
                convertView.setTag(holder);
            }else{
                ViewHolder viewHolder = (ViewHolder)convertView.getTag();
                viewHolder.titleView.setTag(position);
                viewHolder.titleView.setText(intention.getTitle());
                viewHolder.titleView.setOnClickListener(clickListener);
            }

            return convertView;
        }

        /**
         * Keeps the title view so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public AppCompatTextView titleView;

            public ViewHolder(View view) {
                this.titleView = view.findViewById(R.id.together_item_tv_title);
            }
        }
    }

}
