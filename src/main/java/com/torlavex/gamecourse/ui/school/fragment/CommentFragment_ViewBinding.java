/*
 * Binds CommentFragment's four view fields by their ids when constructed, and sets them back to
 * null in unbind.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {
	public CommentFragment target;
	
	@UiThread
	public CommentFragment_ViewBinding(CommentFragment target, View source) {
		this.target = target;
		
		// Each findRequired lookup fails at bind time if the layout lacks the id or the view has a
		// different type.
		target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.comment_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mContainerWriteReply = Utils.findRequiredView(source, R.id.comment_container_write_reply_comment, "field 'mContainerWriteReply'");
		target.mEtWriteReplyComment = Utils.findRequiredViewAsType(source, R.id.comment_et_write_reply_comment, "field 'mEtWriteReplyComment'", AppCompatEditText.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		CommentFragment target = this.target;
		// A second unbind throws, because the target reference is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mRvContentList = null;
		target.mRefreshLayout = null;
		target.mContainerWriteReply = null;
		target.mEtWriteReplyComment = null;
	}
}
