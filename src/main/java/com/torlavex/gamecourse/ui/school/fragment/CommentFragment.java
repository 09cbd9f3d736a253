/*
 * Shows a paged list of comments for a course, or for one section of it, inside a LoadSir wrapper
 * that switches between loading, server-error, no-comment and content states. User actions go to
 * CommentViewModel: load the first or next page, like or unlike, submit a reply. Results come back
 * through four LiveData observers registered in initListeners, which patch CommentAdapter rows in
 * place by adapter position. The position travels with each request: toggleLike sends it with the
 * comment id, and showReplyDialog stores it through setReplyTarget before a reply is sent from the
 * bottom edit box. A global layout listener on the activity's decor view pads that reply box while
 * the keyboard is open, and onDestroyView removes it again.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CommentBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.CommentListActivity;
import com.torlavex.gamecourse.ui.school.adapter.CommentAdapter;
import com.torlavex.gamecourse.ui.school.dialog.CommentListDialog;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CommentViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.ui.placeholder.LoadingPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;
import app.store.UserCache;
import app.util.ToastUtils;
import app.ui.placeholder.NoCommentPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CommentFragment extends BaseFragment implements OnRefreshLoadMoreListener {
	/**
	 * Argument keys shared by both newInstance factories and loadData; only the three-argument
	 * factory writes the section id.
	 */
	private static final String ARGS_COURSE_ID = "courseId";
	private static final String ARGS_SECTION_ID = "sectionId";
	private static final String ARGS_ABLE_LOAD_MORE = "ableLoadMore";
	
	@Inject
	public ViewModelFactory viewModelFactory;
	@Inject
	public UserCache userProvider;
	
	@BindView(R.id.comment_rv_content_list)
	public RecyclerView mRvContentList;
	@BindView(R.id.comment_refresh_layout)
	public SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.comment_container_write_reply_comment)
	public View mContainerWriteReply;
	@BindView(R.id.comment_et_write_reply_comment)
	public AppCompatEditText mEtWriteReplyComment;
	
	public CommentViewModel viewModel;
	public CommentAdapter commentAdapter;
	/**
	 * Window frame height taken on the first layout pass. Zero means it has not been taken yet;
	 * later passes compare the visible height against it.
	 */
	public int keyboardHeight;
	private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
	
	public static CommentFragment newInstance(String courseId, String sectionId, boolean ableLoadMore) {
		CommentFragment fragment = new CommentFragment();
		Bundle args = new Bundle();
		args.putString(ARGS_COURSE_ID, courseId);
		args.putString(ARGS_SECTION_ID, sectionId);
		args.putBoolean(ARGS_ABLE_LOAD_MORE, ableLoadMore);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Leaves the section id out, so loadData reads it as an empty string.
	 */
	public static Fragment newInstance(String courseId, boolean ableLoadMore) {
		Fragment fragment = new CommentFragment();
		Bundle args = new Bundle();
		args.putString(ARGS_COURSE_ID, courseId);
		args.putBoolean(ARGS_ABLE_LOAD_MORE, ableLoadMore);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.school_fragment_comment;
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// ButterKnife binds the raw inflated view, and LoadSir then wraps it. The wrapper becomes
		// the fragment's root, which lets showPlaceholder and showContent swap what is displayed.
		View view = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, view);
		viewDelegate = LoadSirBuilder.create()
				.addCallback(new ServerErrorPlaceholder())
				.addCallback(new NoCommentPlaceholder())
				.setDefaultCallback(LoadingPlaceholder.class)
				.build()
				.register(view, new BasePlaceholder.OnReloadListener() {
					@Override
					public void onReload(View v) {
						// A retry tap on any placeholder is forwarded to the base class onRetry.
						CommentFragment.this.onRetry(v);
					}
				});
		return viewDelegate.getLoadLayout();
	}
	
	@Override
	public void initListeners() {
		// The ViewModel is scoped to this fragment through the injected factory, and each observer
		// below follows the fragment's lifecycle.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel.class);
		viewModel.getCommentsState().observe(this, new Observer<UIState<PageBean<CommentBean>>>() {
			@Override
			public void onChanged(UIState<PageBean<CommentBean>> state) {
				// Loading states change nothing here; the wrapper already starts on
				// LoadingPlaceholder as its default.
				if (state.isLoading()) {
					// 正在加载基本没用
				} else if (state.isError()) {
					// 评论请求失败
					ToastUtils.showToast(state.getMessage());
					// 结束刷新
					ViewUtils.finishRefresh(mRefreshLayout, false);
					// 展示错误页面
					viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
				} else if (state.isSuccess()) {
					// 评论请求成功
					PageBean<CommentBean> commentPages = state.getData();
					// 结束刷新
					ViewUtils.finishRefresh(mRefreshLayout, commentPages.isLastPage());
					// 结果集
					List<CommentBean> comments = commentPages.getRows();
					// The empty placeholder appears only for an empty first page. An empty later
					// page falls through, shows content and appends nothing, so rows already
					// loaded stay visible.
					if (comments.isEmpty() && commentPages.isFirstPage()) {
						// 展示无评论页面
						viewDelegate.showPlaceholder(NoCommentPlaceholder.class);
					} else {
						// 更新列表
						viewDelegate.showContent();
						// A first page, from the initial load or from pull-to-refresh, replaces
						// all rows; any later page is appended. For example, a refresh with 10
						// rows on screen and a 5-row first page leaves 5 rows.
						if (commentPages.isFirstPage()) {
							commentAdapter.setData(comments);
						} else {
							commentAdapter.addAll(comments);
						}
					}
				}
			}
		});
		viewModel.getLikeState().observe(this, new Observer<UIState<Integer>>() {
			@Override
			public void onChanged(UIState<Integer> state) {
				// The Integer payload is the adapter position that toggleLike sent with the
				// request. It is read before the state is checked, so error states must carry it
				// too.
				int position = state.getData();
				if (state.isError()) {
					// 请求错误
					ToastUtils.showToast(state.getMessage());
					// 恢复状态
					CommentBean commentBean = commentAdapter.getItem(position);
					// Allowing clicks again and re-binding the row undoes the disabled state that
					// toggleLike set, and the like count stays unchanged.
					commentBean.ableClickLike = true;
					commentAdapter.notifyItemChanged(position, commentBean);
				} else if (state.isSuccess()) {
					// 请求成功 获取item数据
					CommentBean commentBean = commentAdapter.getItem(position);
					// 更新点赞数
					commentBean.setLikeTotal(commentBean.getLikeTotal() + 1);
					// 改变点赞状态
					commentBean.ableClickLike = true;
					// A successful likeComment adds one like and marks the comment liked. A row
					// showing 7 shows 8 after it is re-bound with the comment as payload.
					commentBean.setIsLike(true);
					// 刷新item
					commentAdapter.notifyItemChanged(position, commentBean);
				}
			}
		});
		// Mirrors the like observer for favouriteComment results, with the count going the other
		// way.
		viewModel.getCollectState().observe(this, new Observer<UIState<Integer>>() {
			@Override
			public void onChanged(UIState<Integer> state) {
				int position = state.getData();
				if (state.isError()) {
					// 请求错误
					ToastUtils.showToast(state.getMessage());
					// 恢复状态
					CommentBean commentBean = commentAdapter.getItem(position);
					commentBean.ableClickLike = true;
					commentAdapter.notifyItemChanged(position, commentBean);
				} else if (state.isSuccess()) {
					// 请求成功 获取item数据
					CommentBean commentBean = commentAdapter.getItem(position);
					// 更新点赞数
					commentBean.setLikeTotal(commentBean.getLikeTotal() - 1);
					// 改变点赞状态
					commentBean.ableClickLike = true;
					// Success subtracts one like and clears the liked flag, so 8 becomes 7.
					commentBean.setIsLike(false);
					// 刷新item
					commentAdapter.notifyItemChanged(position, commentBean);
				}
			}
		});
		// 回复发送完成
		viewModel.getShareState().observe(this, new Observer<UIState<CommentViewModel.ReplyTarget>>() {
			@Override
			public void onChanged(UIState<CommentViewModel.ReplyTarget> state) {
				// Only error and success states are handled here; any other state is ignored.
				if (state.isError()) {
					ToastUtils.showToast(state.getMessage());
				} else if (state.isSuccess()) {
					ToastUtils.showToast("评论成功");
					// The target stored by setReplyTarget in showReplyDialog comes back with the
					// result. Its targetType is used as the adapter position of the row, and its
					// content as the reply text.
					CommentViewModel.ReplyTarget replyTarget = state.getData();
					// 回复成功 获取item数据
					CommentBean commentBean = commentAdapter.getItem(replyTarget.targetType);
					// 更新回复总数
					commentBean.setReplyTotal(commentBean.getReplyTotal() + 1);
					// 添加到最前
					PageBean<CommentBean.ReplyBean> rows = commentBean.getReplyBeanPageBean();
					UserBean userBean = userProvider.getLastUser();
					// The new reply is put first in the row's cached reply page under the last
					// cached user's name, so it shows without reloading the comment list.
					rows.getRows().add(0, new CommentBean.ReplyBean(userBean.getName(), replyTarget.content));
					commentAdapter.notifyItemChanged(replyTarget.targetType);
				}
			}
		});
	}
	
	@Override
	public void initViews() {
		// This fragment handles both pull-to-refresh and load-more.
		mRefreshLayout.setOnRefreshLoadMoreListener(this);
		// Change animations are then turned off on the default animator, so the frequent
		// notifyItemChanged calls re-bind rows without a cross-fade. requireNonNull throws if the
		// list has no item animator.
		mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
		((DefaultItemAnimator) Objects.requireNonNull(mRvContentList.getItemAnimator())).setSupportsChangeAnimations(false);
		boolean ableLoadMore = getArguments().getBoolean(ARGS_ABLE_LOAD_MORE);
		// The adapter's click listener expects the clicked view's tag to hold the row position as
		// an Integer; a view without that tag fails the cast.
		commentAdapter = new CommentAdapter(ableLoadMore, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = (int) v.getTag();
				CommentBean commentBean = commentAdapter.getItem(position);
				showReplyDialog(position, commentBean);
			}
		});
		commentAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
				CommentBean item = commentAdapter.getItem(position);
				// The like count and the like icon both toggle the like; the reply count opens the
				// reply flow.
				if (view.getId() == R.id.comment_item_tv_total_like
						|| view.getId() == R.id.comment_item_img_like) {
					// 点赞
					toggleLike(position, item, view);
				} else if (view.getId() == R.id.comment_item_tv_total_reply) {
					// 回复
					showReplyDialog(position, item);
				}
			}
		});
		mRvContentList.setAdapter(commentAdapter);
		// 触摸
		mRvContentList.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the list hides the reply box. Returning false lets the list still
				// scroll and handle the touch.
				if (mContainerWriteReply.getVisibility() == View.VISIBLE) {
					mContainerWriteReply.setVisibility(View.GONE);
				}
				return false;
			}
		});
		// 发表
		mEtWriteReplyComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the send action submits, and the text is passed as typed without being
				// cleared here. Returning true marks every editor action as handled, including
				// those that submit nothing.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					String content = v.getText().toString();
					viewModel.submitReply(content);
				}
				return true;
			}
		});
		// Registered after the views are bound, because the listener pads mContainerWriteReply.
		registerKeyboardListener();
	}
	
	/**
	 * Needs an attached activity, since it reads the window's decor view.
	 */
	private void registerKeyboardListener() {
		// 获取 activity 的根视图
		View decorView = getActivity().getWindow().getDecorView();
		// 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
		keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 获取当前根视图在屏幕上显示的大小
				Rect rect = new Rect();
				// getWindowVisibleDisplayFrame gives the window area not covered by system windows
				// such as the soft keyboard.
				decorView.getWindowVisibleDisplayFrame(rect);
				// 可视页面的高度
				int visibleHeight = rect.bottom - rect.top;
				// 整个可显示页面的高度
				int height = rect.height();
				// 初始化
				if (keyboardHeight == 0) {
					// The first layout pass only records the full frame height and returns, so the
					// keyboard is taken as closed at that moment.
					keyboardHeight = height;
					return;
				}
				// 根据比例计算得出是否需要显示软键盘
				int keyboardDistance = keyboardHeight - visibleHeight;
				// The keyboard counts as open when less than 80% of the first height stays
				// visible. With a first height of 2000 and a visible height of 1200, the ratio is
				// 0.6, so it is open and keyboardDistance 800 becomes the bottom padding. A
				// visible height of 1900 gives 0.95, so it is closed and the padding returns to 0.
				boolean displayOpen = ((double) visibleHeight / keyboardHeight) < 0.8;
				// A layout pass can still arrive after the bindings have set this field to null.
				if (mContainerWriteReply == null) {
					return;
				}
				// 底部
				if (displayOpen) {
					mContainerWriteReply.setPadding(0, 0, 0, keyboardDistance);
				} else {
					mContainerWriteReply.setPadding(0, 0, 0, 0);
				}
			}
		};
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
	}
	
	@Override
	public void onDestroyView() {
		// Removing the listener stops later layout passes of the activity from reaching this
		// fragment's views. getActivity is checked because the fragment may already be detached.
		if (keyboardListener != null && getActivity() != null) {
			getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
			keyboardListener = null;
		}
		super.onDestroyView();
	}
	
	@Override
	public void loadData() {
		// Uses viewModel, so it must run after initListeners has created it.
		Bundle bundle = getArguments();
		if (bundle != null) {
			String courseId = bundle.getString(ARGS_COURSE_ID);
			// Defaults to an empty string when the two-argument factory was used.
			String sectionId = bundle.getString(ARGS_SECTION_ID, "");
			boolean ableLoadMore = bundle.getBoolean(ARGS_ABLE_LOAD_MORE);
			viewModel.setResource(courseId, sectionId, ableLoadMore);
			// true requests the first page, which the observer then uses to replace the adapter
			// data.
			viewModel.loadComments(true);
			// ableLoadMore switches refresh, load-more and nested scrolling together, so without
			// it the list neither pages nor scrolls on its own.
			mRefreshLayout.setEnableRefresh(ableLoadMore);
			mRefreshLayout.setEnableLoadMore(ableLoadMore);
			mRvContentList.setNestedScrollingEnabled(ableLoadMore);
		}
	}
	
	/**
	 * Public entry point for reloading the first page; pull-to-refresh goes through it too.
	 */
	public void reloadComments() {
		viewModel.loadComments(true);
	}
	
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// 刷新
		reloadComments();
	}
	
	/**
	 * false asks the ViewModel for the next page, which the observer appends.
	 */
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// 加载更多
		viewModel.loadComments(false);
	}
	
	private void toggleLike(int position, CommentBean commentBean, View view) {
		// 登录
		if (UserCache.requireLogin(getContext())) {
			// Stops when requireLogin returns true.
			return;
		}
		// 状态
		commentBean.ableClickLike = false;
		// ableClickLike and the disabled view block repeated taps until the like or favourite
		// observer sets ableClickLike back and re-binds the row.
		view.setClickable(false);
		view.setEnabled(false);
		// 已点赞则取消点赞, 否则点赞
		if (commentBean.getIsLike()) {
			// A comment already liked goes to likeComment, an unliked one to favouriteComment. The
			// position goes along so the result observer can find the row.
			viewModel.likeComment(commentBean.getId(), position);
		} else {
			viewModel.favouriteComment(commentBean.getId(), position);
		}
	}
	
	private void showReplyDialog(int position, CommentBean commentBean) {
		// 登录
		if (UserCache.requireLogin(getContext())) {
			return;
		}
		// Unless isLargePageSize is true, replying opens CommentListActivity for the whole
		// resource instead of the dialog, and no reply target is stored.
		if (!viewModel.isLargePageSize()) {
			// 启动评论列表界面
			CommentListActivity.start(
					getContext(),
					viewModel.getResourceId(),
					viewModel.getResourceType());
			return;
		}
		// 记录回复目标
		viewModel.setReplyTarget(position, commentBean.getId());
		// 回复
		CommentListDialog commentListDialog = new CommentListDialog();
		Bundle bundle = new Bundle();
		// The keys "id" and "params" carry the comment id and its reply total to the dialog.
		bundle.putString("id", commentBean.getId());
		bundle.putInt("params", commentBean.getReplyTotal());
		commentListDialog.setArguments(bundle);
		// Shown through the child fragment manager and tagged with the dialog's class name.
		commentListDialog.show(getChildFragmentManager(), CommentListDialog.class.getSimpleName());
	}
}
