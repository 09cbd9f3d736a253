/*
 * Binds a LiveBean into a live-session row. It fills the label strip from the tag and sets a fixed
 * teacher caption, the title, the description and the teacher name. The start-time line then
 * depends on the live type: types 0 and 1 get styled text from ViewUtils.createLiveTitle, and type
 * 2 gets the plain converted time.
 */
package app.school.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.util2.ViewUtils;

public class LiveInfoDelegate extends BaseItemAdapter<LiveBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.live_item_live_info;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, LiveBean o, int type) {
        LabelLayout labelLayout = holder.getView(R.id.live_item_container_label);
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(o.getTag()));
        holder.setText2(R.id.live_item_tv_text_teacher, "老师")
                .setText2(R.id.live_item_tv_title, o.getTitle())
                .setText2(R.id.live_item_tv_desc, o.getDesc())
                .setText2(R.id.live_item_teacher_name, o.getTeacherName());
        // Any live type other than 0, 1 or 2 matches no case and leaves the begin-time view as it
        // was.
        switch (o.getLiveType()) {
            case 0:
                holder.setText3(R.id.live_item_tv_begin_time,
                        ViewUtils.createLiveTitle(holder.getContext(), 0, o.getConvertBeginTime()));
                break;
            case 1:
                holder.setText3(R.id.live_item_tv_begin_time,
                        ViewUtils.createLiveTitle(holder.getContext(), 1, o.getConvertBeginTime()));
                break;
            case 2:
                holder.setText2(R.id.live_item_tv_begin_time, o.getConvertBeginTime());
                break;
        }
    }

    /**
     * Picks a caption by type (0 for live, any other value for upcoming), appends the time, then
     * enlarges and tints the number between 播 and 时 and the number between 时 and 分. Example: type
     * 0 with 2时30分 gives 正在直播2时30分; 播 is at index 3, 时 at 5 and 分 at 8, so the hour span covers
     * index 4 and the minute span covers indices 6 to 8.
     */
    private SpannableString buildLiveTimeText(Context context, int type, String time) {
        StringBuffer text = new StringBuffer();
        if (type == 0) {
            text.append("正在直播");
        } else {
            text.append("即将开播");
        }
        text.append(time);
        // Both captions end with 播 at index 3, and the time is appended after them, so the first 播
        // is always the caption's last character.
        int startPosition = text.indexOf("播");
        int hourPosition = text.indexOf("时");
        int minutePosition = text.indexOf("分");

        SpannableString spannableString = new SpannableString(text);
        // Each range needs its own span object, because attaching the same span instance again
        // moves it to the new range rather than adding a second one.
        RelativeSizeSpan hourSpan = new RelativeSizeSpan(1.3F);
        RelativeSizeSpan minuteSpan = new RelativeSizeSpan(1.3F);

        ForegroundColorSpan hourColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        ForegroundColorSpan minuteColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));


        spannableString.setSpan(hourSpan, startPosition + 1, hourPosition,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(minuteSpan, hourPosition + 1, minutePosition,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(hourColor, startPosition + 1, hourPosition,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(minuteColor, hourPosition + 1, minutePosition,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
