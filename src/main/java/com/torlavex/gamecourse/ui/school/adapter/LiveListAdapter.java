/*
 * Binds live-session rows: tag labels, title, description, teacher name and a begin-time line
 * whose form depends on the live type. Types 0 and 1 get styled text from
 * ViewUtils.createLiveTitle, and type 2 gets the plain converted time. buildTimeSpannable builds a
 * styled string by enlarging and colouring the numbers before 时 and 分.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.util2.ViewUtils;

public class LiveListAdapter extends LoveBaseAdapter<LiveBean> {

    @Override
    public int getLayoutId() {
        return R.layout.live_item_live_info;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, LiveBean item, int position) {
        LabelLayout container = holder.getView(R.id.live_item_container_label);
        container.setNewData(LabelLayout.LabelItem.parseItems(item.getTag()));
        holder.setText2(R.id.live_item_tv_text_teacher, "老师")
                .setText2(R.id.live_item_tv_title, item.getTitle())
                .setText2(R.id.live_item_tv_desc, item.getDesc())
                .setText2(R.id.live_item_teacher_name, item.getTeacherName());
        // A live type other than 0, 1 or 2 leaves the begin-time view with whatever it showed
        // before.
        switch (item.getLiveType()) {
            case 0:
                holder.setText3(R.id.live_item_tv_begin_time, ViewUtils.createLiveTitle(holder.getContext(), 0, item.getConvertBeginTime()));
                break;
            case 1:
                holder.setText3(R.id.live_item_tv_begin_time, ViewUtils.createLiveTitle(holder.getContext(), 1, item.getConvertBeginTime()));
                break;
            case 2:
                holder.setText2(R.id.live_item_tv_begin_time, item.getConvertBeginTime());
                break;
        }

    }

    /**
     * Prefixes the time with one of two four-character phrases, both ending in 播, then styles the
     * text between 播 and 时 and the text between 时 and 分. For 12时30分 after 正在直播, 播 is at 3, 时 at 6
     * and 分 at 9, so the spans cover [4,6) and [7,9), which are the digits 12 and 30. The time
     * must contain 时 before 分; otherwise an index of -1 or a reversed range reaches setSpan, which
     * throws.
     */
    private SpannableString buildTimeSpannable(Context context, int liveType, String timeSpannable) {
        StringBuffer buffer = new StringBuffer(liveType == 0 ? "正在直播" : "即将开播");
        buffer.append(timeSpannable);
        String st = buffer.toString();
        int si = st.indexOf("播");
        int ei = st.indexOf("时");
        int _si = st.indexOf("分");
        SpannableString ssb = new SpannableString(st);
        // Each range needs its own span objects, because setting the same span object again moves
        // it rather than adding a second copy.
        RelativeSizeSpan sizeSpan01 = new RelativeSizeSpan(1.3f);
        RelativeSizeSpan sizeSpan02 = new RelativeSizeSpan(1.3f);
        ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        ForegroundColorSpan colorSpan02 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        ssb.setSpan(sizeSpan01, si + 1, ei, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(sizeSpan02, ei + 1, _si, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan01, si + 1, ei, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan02, ei + 1, _si, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;

    }
}
