/*
 * Binds one live-session row as a timeline entry. A row whose index equals the bean's first
 * position gets a top spacer and a white line segment; other rows get a grey one. Tags, title,
 * description and teacher name are set on every bind. The live type then picks which date, line
 * and start-time views appear and what they show. A helper builds a status string whose day, hour
 * and minute figures are enlarged and tinted.
 */
package app.home.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import app.adapter.item.BaseItemAdapter;
import app.util2.ViewUtils;

public class LiveRecordBinder extends BaseItemAdapter<LiveBean> {
    
    
    @Override
    public void convert(LoveBaseViewHolder holder, LiveBean data, int index) {
        // The row counts as first only when the bean's first position equals the index passed to
        // convert; the else branch resets the spacer and line color for recycled rows.
        if (data.getFirstPosition() == index) {
            holder.setVisibility2(R.id.home_item_live_first_space, View.VISIBLE);
            holder.setBackgroundColor(R.id.home_item_live_tv_first_view_line, ContextCompat.getColor(holder
                    .getContext(), R.color.white));
        } else {
            holder.setVisibility2(R.id.home_item_live_first_space, View.GONE);
            holder.setBackgroundColor(R.id.home_item_live_tv_first_view_line, ContextCompat.getColor(holder
                    .getContext(), R.color.color_999999));
        }
    
        
        // Labels are replaced on every bind, so a recycled row never keeps another session's tags.
        LabelLayout labelLayout = holder.getView(R.id.home_item_live_item_container_label);
    
        List<LabelLayout.LabelItem> labels = LabelLayout.LabelItem.parseItems(data.getTag());
        labelLayout.setNewData(labels);
        // The teacher caption is a fixed Chinese string set on every bind, not a value from the
        // data.
        holder.setText2(R.id.home_item_live_item_tv_text_teacher, "老师")
                .setText2(R.id.home_item_live_item_tv_title, data.getTitle())
                .setText2(R.id.home_item_live_item_tv_desc, data.getDesc())
                .setText2(R.id.home_item_live_item_teacher_name, data.getTeacherName());
    
        // Each of the three cases sets visibility on the same seven views, so switching a recycled
        // row between types leaves nothing from the old type visible. A live type other than 0, 1
        // or 2 matches no case and leaves these views as they were.
        switch (data.getLiveType()) {
            // Type 1 shows the day and hour of the live date, with the hour in dark text, and
            // keeps the timeline point and line visible. It also shows the start-time text built
            // by createLiveTitle with mode 1.
            case 1:
                holder.setVisibility2(R.id.home_item_live_tv_date1, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_tv_date2, View.VISIBLE)
                        .setTextColor(R.id.home_item_live_tv_date2,
                                ContextCompat.getColor(holder.getContext(), R.color.color_191919))
                        .setText2(R.id.home_item_live_tv_date1, data.getLiveDate().getDayData())
                        .setText2(R.id.home_item_live_tv_date2, data.getLiveDate().getHourDate())
                        .setVisibility2(R.id.home_item_live_tv_first_view_line, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_tv_view_point, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_item_tv_begin_time, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_item_line, View.VISIBLE)
        
                        .setVisibility2(R.id.home_item_live_tv_view_line_content, View.VISIBLE);
                holder.setText3(R.id.home_item_live_item_tv_begin_time,
                        ViewUtils.createLiveTitle(holder.getContext(), 1, data.getConvertBeginTime()));
                break;
    
            // Type 2 shows the year date and, in the primary color, the total time where the hour
            // would be; it hides the start-time text and its line.
            case 2:
                holder.setVisibility2(R.id.home_item_live_tv_date1, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_tv_date2, View.VISIBLE)
                        .setTextColor(R.id.home_item_live_tv_date2,
                                ContextCompat.getColor(holder.getContext(), R.color.colorPrimary))
                        .setText2(R.id.home_item_live_tv_date1, data.getLiveDate().getYearDate())
                        .setText2(R.id.home_item_live_tv_date2, data.getTotalTime())
                        .setVisibility2(R.id.home_item_live_tv_first_view_line, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_tv_view_point, View.VISIBLE)
        
                        .setVisibility2(R.id.home_item_live_item_tv_begin_time, View.GONE)
                        .setVisibility2(R.id.home_item_live_item_line, View.GONE)
        
                        .setVisibility2(R.id.home_item_live_tv_view_line_content, View.VISIBLE);
                break;
            // Type 0 hides the date column and every timeline piece, showing only the start-time
            // text and its line, with the text built in mode 0.
            case 0:
                holder.setVisibility2(R.id.home_item_live_tv_date1, View.GONE)
                        .setVisibility2(R.id.home_item_live_tv_date2, View.GONE)
        
                        .setVisibility2(R.id.home_item_live_tv_first_view_line, View.GONE)
                        .setVisibility2(R.id.home_item_live_tv_view_point, View.GONE)
        
                        .setVisibility2(R.id.home_item_live_item_tv_begin_time, View.VISIBLE)
                        .setVisibility2(R.id.home_item_live_item_line, View.VISIBLE)
        
                        .setVisibility2(R.id.home_item_live_tv_view_line_content, View.GONE);
                holder.setText3(R.id.home_item_live_item_tv_begin_time,
                        ViewUtils.createLiveTitle(holder.getContext(), 0, data.getConvertBeginTime()));
                break;
        }
    }
    
    /**
     * Prefixes the time with one of two fixed Chinese hints chosen by status 0 or any other value.
     * Both hints end in "播" at index 3, so styling starts at index 4. Example: "即将开播2时30分" gives
     * hour position 5 and minute position 8, so the spans cover "2" (4 to 5) and "30" (6 to 8).
     * The time text needs its marker characters, since a missing one makes indexOf return -1.
     */
    private SpannableString buildLiveStatusText(Context context, int liveStatus, String liveTime) {
        String liveHint = liveStatus == 0 ? "正在直播" : "即将开播";
        String value = new StringBuffer(liveHint)
                .append(liveTime).toString();
        int prefixEndPos = value.indexOf("播");
    
        SpannableString content = new SpannableString(value);
        RelativeSizeSpan prefixSize = new RelativeSizeSpan(1.3f);
        ForegroundColorSpan prefixColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context
                , R.color.colorPrimary));
        // With a "天" in the text, only the figure between the hint and "天" is enlarged and tinted,
        // and no minute span is added.
        if (value.contains("天")) {
            int hourPosition = value.indexOf("天");
            content.setSpan(prefixSize, prefixEndPos + 1, hourPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(prefixColorSpan, prefixEndPos + 1, hourPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            int hourPosition = value.indexOf("时");
            int minutePosition = value.indexOf("分");
            // New span objects are needed for the minute range, because setting an already
            // attached span on a second range moves it instead of copying it.
            ForegroundColorSpan hourColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context
                    , R.color.colorPrimary));
            RelativeSizeSpan minuteSize = new RelativeSizeSpan(1.3f);
            content.setSpan(prefixSize, prefixEndPos + 1, hourPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(prefixColorSpan, prefixEndPos + 1, hourPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(minuteSize, hourPosition + 1, minutePosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(hourColorSpan, hourPosition + 1, minutePosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        
        return content;
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_live_record;
    }
}
