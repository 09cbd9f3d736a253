/*
 * Binds a GroupBean into a group chat row. The avatar uses the teacher's portrait and falls back
 * to the group logo when that is empty. The title shows either a highlighted summary rendered from
 * HTML, with the divider visible, or the group name followed by the member count in grey, with the
 * divider hidden. The entry and details controls swap visibility depending on whether the group is
 * the user's own.
 */
package app.school.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

public class GroupChatItemDelegate extends BaseItemAdapter<GroupBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_group_chat;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean o, int type) {
        AppCompatImageView groupHeadPortraitView = holder.getView(R.id.group_chat_item_img_head_portrait);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.user_ic_placeholder,
                new RoundedCorners(16),
                groupHeadPortraitView, TextUtils.isEmpty(o.getTeacherHeadPortrait()) ?
                        o.getLogo() : o.getTeacherHeadPortrait());
        if (TextUtils.isEmpty(o.getHighlightSummary())) {
            // Example: the name Alpha with 30 members gives Alpha, a tab, then (30人); the grey
            // span runs from the opening parenthesis to the end, so only the count part is dimmed.
            String discussionCount = String.format("%s\t(%s人)", o.getName(), o.getMemberCount());
            holder.setText3(R.id.group_chat_item_tv_title,
                    ViewUtils.createColorSpan(discussionCount, ContextCompat.getColor(holder.getContext(), R.color.color_999999),
                            discussionCount.indexOf("("), discussionCount.length()))
                    .setVisibility2(R.id.group_chat_item_view_line, View.GONE);
        } else {
            // A non-empty summary is parsed as HTML markup, so its tags style the title text
            // instead of appearing literally.
            holder.setText3(R.id.group_chat_item_tv_title, Html.fromHtml(o.getHighlightSummary()))
                    .setVisibility2(R.id.group_chat_item_view_line, View.VISIBLE);
        }

        // Both controls are registered for child clicks on every bind, so the list's child-click
        // handler receives taps on either one.
        holder.setChildClickListener(R.id.group_chat_item_img_go_details)
                .setChildClickListener(R.id.group_chat_item_tv_entry);
        // INVISIBLE rather than GONE keeps the hidden control's space, so the row's layout does
        // not shift between owned and other groups.
        if (o.getIs_own()) {
            holder.setVisibility2(R.id.group_chat_item_tv_entry, View.VISIBLE)
                    .setVisibility2(R.id.group_chat_item_img_go_details, View.INVISIBLE);
        } else {
            holder.setVisibility2(R.id.group_chat_item_tv_entry, View.INVISIBLE)
                    .setVisibility2(R.id.group_chat_item_img_go_details, View.VISIBLE);
        }
    }
}
