/*
 * Binds a teacher card. The teacher's tags fill the label row, the portrait loads with 16-pixel
 * rounded corners over the user placeholder, and the name is set.
 */
package app.home.item;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TeacherIntroduceBinder extends BaseItemAdapter<TeacherBean> {
    
    
    @Override
    public void convert(LoveBaseViewHolder holder, TeacherBean data, int index) {
        AppCompatImageView ivPhoto = holder.getView(R.id.home_item_img_teacher_head_portrait);
        
        
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_teacher_label);
        // The label list is rebuilt from the tag value on every bind and replaces the previous
        // one, so a recycled card shows only this teacher's tags.
        List<LabelLayout.LabelItem> labels = LabelLayout.LabelItem.parseItems(data.getTag());
    
        labelLayout.setNewData(labels);
        // The user placeholder drawable, rather than the general image placeholder used by other
        // cards, shows while the portrait loads.
        ImageLoadHelper.loadContextImageWithTransform(ivPhoto.getContext(), R.drawable.user_ic_placeholder
                ,
                new RoundedCorners(16), ivPhoto, data.getHeadPortrait());
        holder
                .setText2(R.id.home_item_img_teacher_name, data.getName());
    
    }
    
   
    
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_teacher_introduce;
    }
}
