/*
 * Binds a second community template with no label row. Unlike the first template, it clips the
 * photo view to a rounded outline and requests the logo with a fixed suffix appended to its URL.
 * It also splits the member count over two lines with a larger number.
 */
package app.home.item;

import android.content.Context;
import android.graphics.Outline;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate2Bean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CommunityTemplate2Binder extends BaseItemAdapter<GroupTemplate2Bean> {
    
    
    @Override
    public void convert(LoveBaseViewHolder holder, GroupTemplate2Bean data, int index) {
    
        GroupBean item = data.getGroupBean();
        
        AppCompatImageView ivPhoto = holder.getView(R.id.home_item_img_community_photo);
    
        // 这就是圆角的设置  16px
        ivPhoto.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's size at the moment it is requested, so it
                // follows later size changes; a 16-pixel radius matches the RoundedCorners
                // transform used for the bitmap.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16f);
            }
        });
        // Without clipping, the outline only shapes shadows and the view's own bounds stay square
        // around the image.
        ivPhoto.setClipToOutline(true);
    
        // The loader receives the logo value followed directly by the fixed suffix, with no
        // separator added between them.
        ImageLoadHelper
                .loadContextImageWithTransform(ivPhoto.getContext(), R.drawable.ic_img_place_holder,
                        new RoundedCorners(16), ivPhoto, String.format("%s%s", item.getLogo(), "?/0/w/216/h/288"));
    
        holder.setText2(R.id.home_item_img_community_title, item.getName())
                .setText3(R.id.home_item_tv_total_people,
                        buildMemberCountText(holder.getContext(), item.getMemberCount()));
        
    }
    
    /**
     * Works like the first template's builder, but adds a line break after "人" and uses a 1.5x
     * size. For 8 the value is "8人\n正在讨论..." and both spans cover index 0 to 1, only the "8".
     */
    private SpannableString buildMemberCountText(Context context, int memberCount) {
        String value = String.format("%s人\n正在讨论...", memberCount);
        SpannableString content = new SpannableString(value);
        RelativeSizeSpan prefixSize = new RelativeSizeSpan(1.5f);
        int prefixEndPos = value.indexOf("人");
        ForegroundColorSpan prefixColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context
                , R.color.colorPrimary));
        content.setSpan(prefixSize, 0, prefixEndPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(prefixColorSpan, 0, prefixEndPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_community2;
    }
}
