/*
 * Feeds an ExpandableListView with chapters as groups and each chapter's sections as children, all
 * read from one internal list that setChapters replaces as a whole. Group and child views are
 * recycled through holder objects stored as view tags, so a bind updates only the fields it sets.
 * The hideTags flag suppresses the audition and play labels at both levels and is read at bind
 * time. Ids are positions and hasStableIds reports false, so the list does not rely on ids
 * surviving a data change.
 */
package app.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;

import java.util.ArrayList;
import java.util.List;

public class ChapterSectionAdapter extends BaseExpandableListAdapter {

    /**
     * setChapters copies the given elements into this list rather than keeping the caller's list,
     * so later changes to the caller's list are not seen until setChapters runs again.
     */
    public List<ChapterBean> chapters = new ArrayList<>();

    /**
     * When true, both bind methods skip setting the audition and play labels, leaving whatever
     * text those views already hold.
     */
    public boolean hideTags;

    /**
     * Clears before adding so the adapter holds exactly the given chapters, then notifies so the
     * expandable list rebinds; an empty list leaves zero groups.
     */
    public void setChapters(List<ChapterBean> chapters) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each chapter's section list is read directly, so every chapter must supply a non-null
        // list.
        return chapters.get(groupPosition).getSectionBeans().size();
    }

    @Override
    public ChapterBean getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public ChapterBean.SectionBean getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getSectionBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids, so child ids below are unique only within their own group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChapterBean chapterBean = chapters.get(groupPosition);
        ChapterViewHolder chapterHolder;
        // The first use inflates the chapter layout and caches its holder in the tag; recycled
        // views take the cached holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_chapter, parent, false);
            chapterHolder = new ChapterViewHolder(convertView);
            convertView.setTag(chapterHolder);
        } else {
            chapterHolder = (ChapterViewHolder) convertView.getTag();
        }
        if (!hideTags) {
            // An audition value of 1 shows the preview label; any other value clears it so a
            // recycled row does not carry the previous chapter's label.
            if (chapterBean.getAudition() == 1) {
                chapterHolder.auditionView.setText("包含试看");
            } else {
                chapterHolder.auditionView.setText("");
            }
        }
        chapterHolder.titleView.setText(chapterBean.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A group or child position outside the current data returns the given view unchanged,
        // which may be null, instead of throwing.
        if (groupPosition >= chapters.size() || childPosition >= chapters.get(groupPosition).getSectionBeans().size()) {
            return convertView;
        }

        ChapterBean.SectionBean sectionBean =
                chapters.get(groupPosition).getSectionBeans().get(childPosition);
        SectionViewHolder sectionHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_section, parent, false);
            sectionHolder = new SectionViewHolder(convertView);
            convertView.setTag(sectionHolder);
        } else {
            sectionHolder = (SectionViewHolder) convertView.getTag();
        }
        if (!hideTags) {
            // Preview sections read as a preview in the primary colour and others as play in grey;
            // both texts start with a tab.
            if (sectionBean.getAudition() == 1) {
                sectionHolder.goPlayView.setText("\t试看");
                sectionHolder.goPlayView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.colorPrimary));
            } else {
                sectionHolder.goPlayView.setText("\t播放");
                sectionHolder.goPlayView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.color_999999));
            }
        }
        sectionHolder.titleView.setText(sectionBean.getTitle());
        // The media time is split as seconds: 125 gives min 2 and sec 5, shown as 2分钟5秒.
        int min = sectionBean.getMediaTime() / 60;
        int sec = sectionBean.getMediaTime() % 60;
        sectionHolder.timeView.setText(String.format("%s分钟%s秒", min, sec));
        sectionHolder.progressView.setText(sectionBean.getProgressStatusText());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Spells out a number of up to five digits in Chinese numerals.
    private String toChineseNumber(int num) {
        // Works by digit count: each branch writes the leading digit with its place character and
        // recurses on the remainder, adding a zero character when the remainder has fewer digits
        // than the next place needs. Example: 1005 gives 一千, the remainder 5 has one digit so 零 is
        // added, then 五, giving 一千零五. Six or more digits match no branch and give an empty string.
        String str = String.valueOf(num);
        int len = str.length();
        String result = "";
        if (len == 1) {
            result = result + digitToChinese(num);
        } else if (String.valueOf(str).length() == 2) {
            // Numbers 10 to 19 drop the leading one, so 13 becomes 十三; for 20 the remainder 0 adds
            // nothing, because digitToChinese returns an empty string for 0, giving 二十.
            if (str.substring(0, 1).equals("1"))
                result = result + "十";
            else
                result = result + digitToChinese(num / 10) + "十";
            result = result + toChineseNumber(num % 10);
        } else if (String.valueOf(str).length() == 3) {

            result = result + digitToChinese(num / 100) + "百";
            // Example: 305 writes 三百, the remainder 5 has one digit so 零 is added, then 五, giving
            // 三百零五.
            int rpce = num % 100;
            if (String.valueOf(rpce).length() < 2) {
                result = result + "零";
            }
            result = result + toChineseNumber(rpce);
        } else if (String.valueOf(str).length() == 4) {

            result = result + digitToChinese(num / 1000) + "千";
            int rpce = num % 1000;
            if (String.valueOf(rpce).length() < 3) {
                result = result + "零";
            }
            result = result + toChineseNumber(rpce);
        } else if (String.valueOf(str).length() == 5) {
            result = result + digitToChinese(num / 10000) + "萬";
            int rpce = num % 10000;
            if (String.valueOf(rpce).length() < 4) {
                result = result + "零";
            }
            result = result + toChineseNumber(rpce);
        }
        return result;
    }

    /**
     * Maps 1 to 9 to their numeral characters; 0 and any other value give an empty string, which
     * the recursion above uses to write nothing for a zero remainder.
     */
    private String digitToChinese(int num) {
        String result = "";
        switch (num) {
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
        }
        return result;
    }

    /**
     * Takes effect only when rows are next bound, so rows already on screen change after a
     * notifyDataSetChanged or setChapters call.
     */
    public void setHideTags(boolean hideTags) {
        this.hideTags = hideTags;
    }

    /**
     * Caches the title and audition label of a chapter row and is stored as that row's view tag.
     */
    public class ChapterViewHolder {
        public AppCompatTextView titleView;
        public AppCompatTextView auditionView;

        public ChapterViewHolder(View itemView) {
            titleView = itemView.findViewById(R.id.chapter_item_tv_chapter_title);
            auditionView = itemView.findViewById(R.id.chapter_item_tv_audition);
        }

    }

    /**
     * Caches the four text views of a section row so each rebind skips the findViewById lookups.
     */
    public class SectionViewHolder {
        public AppCompatTextView timeView,
                titleView,
                progressView, goPlayView;

        public SectionViewHolder(View itemView) {
            timeView = itemView.findViewById(R.id.section_item_tv_time);
            titleView = itemView.findViewById(R.id.section_item_tv_title);
            progressView = itemView.findViewById(R.id.section_item_tv_learning_progress);
            goPlayView = itemView.findViewById(R.id.section_item_tv_go_play);
        }
    }

}
