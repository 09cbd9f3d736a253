/*
 * Renders course comments with avatar, name, content, time, like count and reply count. When
 * showReplies is set, each comment also gets a nested reply list with a clickable footer. Like and
 * reply controls are reported as child clicks, and the like controls are clickable and enabled
 * only when ableClickLike is true. ReplyCommentAdapter renders each reply as a nickname prefix
 * plus content limited to maxLines lines.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CommentBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

public class CommentAdapter extends LoveBaseAdapter<CommentBean> {

  public boolean showReplies;
  /**
   * Attached to every reply-list footer. It is null with the one-argument constructor, which
   * leaves footers without a click action.
   */
  public View.OnClickListener replyFooterListener;

  public CommentAdapter(boolean showReplies) {
    this.showReplies = showReplies;
  }

  @Override
  public int getLayoutId() {
    return R.layout.school_item_course_comment;
  }

  @Override
  public void convert(LoveBaseViewHolder holder, CommentBean item, int position) {
    AppCompatImageView imageHead = holder.getView(R.id.comment_item_img_head_portrait);
    // The avatar is circle-cropped, with the user placeholder shown while it loads.
    ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
        R.drawable.user_ic_placeholder,
        new CircleCrop(),
        imageHead,
        item.getUserHeadPortrait());

    // The un-liked icon is set first and replaced below only when the comment is liked, so a
    // recycled holder never keeps a stale liked icon.
    holder.setText2(R.id.comment_item_tv_user_name, item.getUserName())
        .setText2(R.id.comment_item_tv_content, item.getContent())
        .setText2(R.id.comment_item_tv_create_time, item.getCreateTime())
        .setText2(R.id.comment_item_tv_total_like, String.valueOf(item.getLikeTotal()))
        .setText2(R.id.comment_item_tv_total_reply,
            String.format("%s回复", item.getReplyTotal()))
        .setImageResource2(R.id.comment_item_img_like, R.drawable.school_ic_un_like)
        .setChildClickListener(R.id.comment_item_img_like)
        .setChildClickListener(R.id.comment_item_tv_total_like)
        .setChildClickListener(R.id.comment_item_tv_total_reply)
        .setClickable(R.id.comment_item_tv_total_like, item.ableClickLike)
        .setEnabled(R.id.comment_item_tv_total_like, item.ableClickLike)
        .setClickable(R.id.comment_item_img_like, item.ableClickLike)
        .setEnabled(R.id.comment_item_img_like, item.ableClickLike);
    if (item.getIsLike()) {
      holder.setImageResource2(R.id.comment_item_img_like, R.drawable.school_ic_like);
    }

    RecyclerView replies = holder.getView(R.id.comment_item_rv_reply);
    // With replies on, an empty reply page hides both the list and the triangle pointer. Otherwise
    // a new layout manager, adapter and footer are created on every bind.
    if (showReplies) {
      replies.setVisibility(View.VISIBLE);
      if (item.getReplyBeanPageBean().getRows().isEmpty()) {
        holder.setVisibility2(R.id.comment_item_img_triangle, View.GONE);
        replies.setVisibility(View.GONE);
      } else {
        replies.setVisibility(View.VISIBLE);
        holder.setVisibility2(R.id.comment_item_img_triangle, View.VISIBLE);
        replies.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // scrolling on its own.
        replies.setNestedScrollingEnabled(false);
        ReplyCommentAdapter adapter = new ReplyCommentAdapter();
        View footer = LayoutInflater.from(holder.getContext())
            .inflate(R.layout.school_item_reply_footer_layout, null);
        // The footer is tagged with the comment's position so the shared listener can tell which
        // comment's footer was tapped.
        footer.setTag(position);
        footer.setOnClickListener(replyFooterListener);
        adapter.addFooterView(footer);
        replies.setAdapter(adapter);
        adapter.setData(item.getReplyBeanPageBean().getRows());
      }
    } else {
      // Without replies, the list and pointer are hidden on every bind, so recycled holders never
      // show old replies.
      holder.setVisibility2(R.id.comment_item_img_triangle, View.GONE);
      replies.setVisibility(View.GONE);
    }
  }

  public CommentAdapter(boolean mShowReplies, View.OnClickListener listener) {
    this.showReplies = mShowReplies;
    this.replyFooterListener = listener;
  }

  public static class ReplyCommentAdapter extends LoveBaseAdapter<CommentBean.ReplyBean> {
    /**
     * 3 by default. A value of 0 leaves the text view's existing max-lines setting untouched.
     */
    public int maxLines;

    public ReplyCommentAdapter() {
      maxLines = 3;
    }

    public ReplyCommentAdapter(int maxLines) {
      this.maxLines = maxLines;
    }

    @Override
    public int getLayoutId() {
      return R.layout.school_item_course_reply_comment;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CommentBean.ReplyBean item, int position) {
      if (maxLines != 0) {
        AppCompatTextView textView = holder.getView(R.id.comment_item_tv_reply_content);
        textView.setMaxLines(maxLines);
      }
      holder.setText2(R.id.comment_item_tv_reply_content, item.getContent())
          .setText2(R.id.comment_item_tv_user_name, String.format("%s：", item.getNickName()));
    }
  }
}
