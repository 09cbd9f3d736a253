/*
 * Shows cached sections. Each title starts with a bracketed media kind tinted in the primary
 * color, followed by the duration in minutes and seconds and a size from byteToMB. An edit-mode
 * flag, changed through setEditMode, shows or hides every row's selection checkbox. The checkbox's
 * checked state comes from the bean.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.util2.ViewUtils;
import timber.log.Timber;

public class MyCacheAdapter extends LoveBaseAdapter<ChapterBean.SectionBean> {
    /**
     * Change this through setEditMode. Writing the field directly does not redraw rows that are
     * already bound.
     */
    public boolean editMode;

    @Override
    public void convert(LoveBaseViewHolder holder, ChapterBean.SectionBean sectionBean, int position) {
        // Media time is split as seconds into minutes and remainder, so 125 gives 2 minutes and 5
        // seconds.
        int minutes = sectionBean.getMediaTime() / 60;
        int sconds = sectionBean.getMediaTime() % 60;
        Timber.d("getLocalPath : %s", sectionBean.getLocalPath());
        // Type 1 is labelled as video and every other type as audio.
        String title = String.format("[%s]%s--%s",
                sectionBean.getType() == 1 ? "视频" : "音频",
                sectionBean.getChapterTitle(),
                sectionBean.getTitle());
        // The color span runs from index 0 to just past the closing bracket. A two-character kind
        // gives "]" at 3, so the span covers indices 0 to 4 and only the bracketed prefix is
        // tinted.
        holder.setChildClickListener(R.id.cache_item_cb_selected)
        .setChildClickListener(R.id.cache_item_tv_go_play)
        .setVisibility2(R.id.cache_item_cb_selected, editMode ? View.VISIBLE : View.GONE)
        .setChecked(R.id.cache_item_cb_selected, sectionBean.isSelected())
        .setText3(R.id.cache_item_tv_title,
                ViewUtils.createColorSpan(title,
                        ContextCompat.getColor(holder.getContext(), R.color.colorPrimary),
                        0,
                        title.indexOf("]") + 1))
        .setText2(R.id.cache_item_tv_time, String.format("%s分钟%s秒",minutes, sconds))
        .setText2(R.id.cache_item_tv_learning_progress, sectionBean.byteToMB());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_cache;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
