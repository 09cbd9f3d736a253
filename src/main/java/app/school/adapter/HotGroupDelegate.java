/*
 * Binds a GroupBean into a hot group card. It fills the label strip from the tag, loads the
 * rounded logo, sets the name and a join prompt in the primary colour, and adds a discussion line
 * whose member count is enlarged and tinted. convert passes the holder's context to
 * buildDiscussionText so the colour can be resolved there.
 */
package app.school.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;

public class HotGroupDelegate extends BaseItemAdapter<GroupBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_hot_group;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean o, int type) {
        AppCompatImageView coverView = holder.getView(R.id.home_item_img_community_photo);
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_community_label);
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(o.getTag()));

        ImageLoadHelper.loadContextImageWithTransform(coverView.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                coverView, o.getLogo());
        // The submit text colour is set on every bind, so recycled cards always show it in the
        // primary colour.
        holder.setText2(R.id.home_item_img_community_title, o.getName())
                .setText2(R.id.home_item_tv_community_submit, "立即加入")
                .setTextColor(R.id.home_item_tv_community_submit, ContextCompat.getColor(holder.getContext(),
                        R.color.colorPrimary))
                .setText3(R.id.home_item_tv_total_people, buildDiscussionText(holder.getContext(), o.getMemberCount()));
    }

    /**
     * Formats the count before a fixed suffix, then scales it 1.3 times and colours it over the
     * range from index 0 to the first 人. Example: 25 gives 25人正在讨论..., with 人 at index 2, so both
     * spans cover the two digits.
     */
    private SpannableString buildDiscussionText(Context context, int total) {
        String discussionText = String.format("%s人正在讨论...", total);
        SpannableString spannableString = new SpannableString(discussionText);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3F);
        int end = discussionText.indexOf("人");
        ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        // INCLUSIVE_EXCLUSIVE matters only if the text is later edited: text inserted at the start
        // takes the style, and text inserted at the end does not.
        spannableString.setSpan(relativeSizeSpan, 0, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(color, 0, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
