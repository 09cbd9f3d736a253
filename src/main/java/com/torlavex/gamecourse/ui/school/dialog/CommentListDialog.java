/*
 * Shows the replies to one comment in a bottom dialog and lets the user send a new reply. The
 * comment id and the current reply count arrive as arguments. onActivityCreated sizes the window,
 * then initData builds the CommentViewModel, observes reply pages and send results, and starts a
 * refresh. Pull to refresh calls loadReplies with true and load more calls it with false. A reply
 * that is sent successfully is inserted at the top, and the count in the title goes up. initData
 * relies on views that were found in onViewCreated, which runs earlier.
 */
package com.torlavex.gamecourse.ui.school.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;
import app.util2.ViewUtils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CommentBean;
import com.torlavex.gamecourse.ui.school.adapter.CommentAdapter;
import com.torlavex.gamecourse.viewmodel.school.CommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import java.util.List;

import app.log.Logger;

/**
 * 底部弹出的评论回复列表
 */
public class CommentListDialog extends DialogFragment implements OnRefreshLoadMoreListener {

    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public CommentAdapter.ReplyCommentAdapter replyAdapter;
    public CommentViewModel viewModel;
    /**
     * Id of the comment whose replies are listed, read from the "id" argument.
     */
    public String commentId;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Count shown in the title. It starts from the "params" argument and goes up by one for each
     * successful send.
     */
    public int commentCount;
    public AppCompatEditText inputEdit;
    public AppCompatTextView sendButton;
    public View footer;
    /**
     * Reference height stored on the first layout pass of the keyboard listener. A value of 0
     * means it has not been stored yet.
     */
    public int keyboardHeight;

    /**
     * Last text submitted, kept so that the input can be refilled if the send fails.
     */
    private String pendingReply;

    /**
     * Shared by the close image and the send button. Any tap that ViewUtils.isFastClick flags is
     * dropped before the switch.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ViewUtils.isFastClick(v)) return;
            switch (v.getId()) {
                case R.id.dialog_img_close:
                    dismiss();
                    break;
                case R.id.dialog_btn_send_comment:
                    //点击发送评论
                    try {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If hiding the keyboard throws, for instance because getContext returns null,
                    // the exception is caught above, so the text is still captured and submitted.
                    // Nothing here rejects empty input.
                    pendingReply = inputEdit.getText().toString();
                    viewModel.submitReply(pendingReply);
                    // The input is cleared right after submitting, before any result arrives. It
                    // is restored by the reply observer if the submission fails.
                    inputEdit.getText().clear();
                    break;
            }
        }
    };

    /**
     * The style is set in the no-argument constructor, which the fragment framework also uses when
     * it recreates the dialog, so the bottom style survives recreation.
     */
    public CommentListDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.library_dialog_bottom_style);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when later
        // lifecycle code reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so it can be sized here. For example, a
        // 1080x2340 display gives a window that is 1080 wide and 1638 high.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width_ = dm.widthPixels;
        int height_ = dm.heightPixels;
        params.width = width_;
        params.height = (int) (height_ * 0.7);
        window.setAttributes(params);
        // initData uses titleView and refreshLayout, which onViewCreated has already assigned.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.school_dialog_comment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.dialog_tv_comment_title);
        footer = view.findViewById(R.id.dialog_container_footer);
        ImageView closeView = view.findViewById(R.id.dialog_img_close);
        inputEdit = view.findViewById(R.id.dialog_tv_go_add_comment);
        sendButton = view.findViewById(R.id.dialog_btn_send_comment);
        refreshLayout = view.findViewById(R.id.dialog_swipe_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        closeView.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_rv_comment_list);
        replyAdapter = new CommentAdapter.ReplyCommentAdapter(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(replyAdapter);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Arguments must be set before the dialog is shown, because the bundle is used without a
        // null check. A missing "params" entry reads as 0.
        commentId = bundle.getString("id");
        commentCount = bundle.getInt("params");
        updateTitle();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel.class);
        // Points the view model at this comment before any load or send uses it.
        viewModel.setReplyTarget(0, commentId);
        // On an error, the message is shown and finishRefresh is called with false. On success,
        // finishRefresh is passed isLastPage, and then the rows either replace the list or are
        // appended to it.
        viewModel.getRepliesState().observe(this, new Observer<UIState<PageBean<CommentBean.ReplyBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<CommentBean.ReplyBean>> pageBeanUIState) {
                if (pageBeanUIState.isError()) {
                    ToastUtils.showToast(pageBeanUIState.getMessage());
                    ViewUtils.finishRefresh(refreshLayout, false);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<CommentBean.ReplyBean> pageBean = pageBeanUIState.getData();
                    List<CommentBean.ReplyBean> rows = pageBean.getRows();
                    ViewUtils.finishRefresh(refreshLayout, pageBean.isLastPage());
                    if (pageBean.isFirstPage()) {
                        // An empty first page leaves the existing rows in place instead of
                        // clearing the list.
                        if (!rows.isEmpty()) {
                            replyAdapter.setData(rows);
                        }
                    } else {
                        replyAdapter.addAll(rows);
                    }
                }
            }
        });
        // On success, a reply is built from the current user's name and the sent content and
        // inserted at position 0, so it appears first without a reload. The title count goes up,
        // for example from 12 to 13.
        viewModel.getShareState().observe(this, new Observer<UIState<CommentViewModel.ReplyTarget>>() {
            @Override
            public void onChanged(UIState<CommentViewModel.ReplyTarget> commentBeanUIState) {
                if (commentBeanUIState.isSuccess()) {
                    ToastUtils.showToast("添加成功");
                    CommentViewModel.ReplyTarget data = commentBeanUIState.getData();
                    CommentBean.ReplyBean commentBean = new CommentBean.ReplyBean(viewModel.getCurrentUser().getName(),
                            data.content);
                    replyAdapter.addItem(0, commentBean);
                    commentCount++;
                    updateTitle();
                } else if (commentBeanUIState.isError()) {
                    ToastUtils.showToast(commentBeanUIState.getMessage());
                    // The failed text is restored only while the input is still empty, so anything
                    // the user has typed since is never overwritten. The cursor is placed at the
                    // end of the restored text.
                    if (pendingReply != null && inputEdit.getText().length() == 0) {
                        inputEdit.setText(pendingReply);
                        inputEdit.setSelection(pendingReply.length());
                    }
                }
            }
        });
        // autoRefresh triggers onRefresh through the listener set in onViewCreated, which loads
        // the first page.
        refreshLayout.autoRefresh();
    }


    private void refreshComments() {
        viewModel.loadReplies(true, commentId);
    }

    private void updateTitle() {
        // For example, a count of 5 gives the title 评论列表(5).
        titleView.setText(String.format("评论列表(%s)", commentCount));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshComments();
    }

    /**
     * Asks for the next page. The reply observer appends it because it is not the first page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadReplies(false, commentId);
    }

    /**
     * Compares the activity's visible frame height on each layout pass against the height recorded
     * on the first pass. Below 80% of that height, the send button is shown and the footer is
     * padded at the bottom by the lost height. For example, 1400 against 2200 gives about 0.64, so
     * the padding is 800. At 80% or above, the button is hidden and the padding is removed.
     */
    private void registerKeyboardListener() {
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.bottom - rect.top;
                int realHeight = rect.height();

                // The first pass only records the reference height. Each later pass is compared
                // against it.
                if (keyboardHeight == 0) {
                    keyboardHeight = realHeight;
                } else {
                    int keyboardHidden = keyboardHeight - height;
                    boolean isKeyboardHidden = ((double) height / keyboardHeight) < 0.8;
                    Logger.log("软键盘高度：%s 是否隐藏：%s", keyboardHidden, isKeyboardHidden);
                    if (isKeyboardHidden) {
                        sendButton.setVisibility(View.VISIBLE);
                        footer.setPadding(0, 0, 0, keyboardHidden);
                    } else {
                        sendButton.setVisibility(View.GONE);
                        footer.setPadding(0, 0, 0, 0);
                    }
                }
            }
        });
    }
}
