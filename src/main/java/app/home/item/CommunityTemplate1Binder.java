/*
 * Binds one community entry of the home list. The wrapped group's tags feed the label row, and its
 * logo is loaded with rounded corners over a placeholder. Its name and a styled member count fill
 * the two text views. The base class calls convert for each bound position and getItemLayoutId to
 * choose the inflated layout.
 */
package app.home.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate1Bean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CommunityTemplate1Binder extends BaseItemAdapter<GroupTemplate1Bean> {
    
    
    @Override
    public void convert(LoveBaseViewHolder holder, GroupTemplate1Bean data, int index) {
        
        GroupBean item = data.getGroupBean();
    
        AppCompatImageView ivPhoto = holder.getView(R.id.home_item_img_community_photo);
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_community_label);
    
        // The group's tag value is split into label items by LabelLayout, and setNewData replaces
        // whatever labels a recycled view showed before.
        List<LabelLayout.LabelItem> labels = LabelLayout.LabelItem.parseItems(item.getTag());
    
        labelLayout.setNewData(labels);
    
        ImageLoadHelper.loadContextImageWithTransform(ivPhoto.getContext(), R.drawable.ic_img_place_holder
                ,
                new RoundedCorners(16), ivPhoto, item.getLogo());
        holder.setText2(R.id.home_item_img_community_title, item.getName())
                .setText3(R.id.home_item_tv_total_people,
                        buildMemberCountText(holder.getContext(), item.getMemberCount()));
    
    }
    
    /**
     * Formats the count followed by fixed Chinese text, then enlarges (1.3x) and tints with the
     * primary color only the characters before the first "人". For a count of 25 the value starts
     * "25人", indexOf returns 2, and both spans cover indices 0 to 2, which is just the "25".
     */
    private SpannableString buildMemberCountText(Context context, int memberCount) {
        String value = String.format("%s人正在讨论...", memberCount);
        SpannableString content = new SpannableString(value);
        RelativeSizeSpan prefixSize = new RelativeSizeSpan(1.3f);
        int prefixEndPos = value.indexOf("人");
        ForegroundColorSpan prefixColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context
                , R.color.colorPrimary));
        content.setSpan(prefixSize, 0, prefixEndPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(prefixColorSpan, 0, prefixEndPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_community;
    }
}
