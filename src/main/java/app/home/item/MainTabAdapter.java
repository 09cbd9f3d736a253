/*
 * Builds the five bottom-navigation tabs and binds them into views for LoveBottomNavigation. The
 * constructor fills tabs in display order, and getItemType picks a layout per position.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts it back and paints
 * icon and title color by comparing the position with selectedIndex. The tab at position 1 is a
 * BadgeTabItem whose count drives a message badge, and position 2 uses a separate layout with no
 * badge. Positions are fixed by insertion order, so reordering tabs breaks the casts made while
 * binding.
 */
package app.home.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.tab.LoveBottomNavigation;
import com.torlavex.library.component.tab.LoveBottomNavigation.TabItem;

import java.util.ArrayList;
import java.util.List;

public class MainTabAdapter extends LoveBottomNavigation.TabAdapter<LoveBottomNavigation.ViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ACTIVITIES = 1;

    /**
     * This is a live, public list, and getTabs returns this same instance, so callers can reach
     * the BadgeTabItem at index 1 and change its count.
     */
    public List<TabItem> tabs = new ArrayList<>();

    public MainTabAdapter(Context context) {

        // Every tab shares these two colors, read once from resources.
        int normalColor = ContextCompat.getColor(context, R.color.color_191919);
        int selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);

        tabs.add(new TabItem(
                "首页",
                normalColor,
                selectedColor,
                R.drawable.main_ic_normal_tab_home,
                R.drawable.main_ic_selected_tab_home));
        // This tab must stay at index 1, because onBindViewHolder casts the item at that position
        // to BadgeTabItem. The badge starts at 0, which hides it.
        tabs.add(new BadgeTabItem(
                "交流",
                normalColor,
                selectedColor,
                R.drawable.main_ic_normal_tab_chat,
                R.drawable.main_ic_selected_tab_chat,
                0));
        // The normal color and the same icon are given for both states, so this tab looks the same
        // whether or not it is selected.
        tabs.add(new TabItem(
                "活动",
                normalColor,
                normalColor,
                R.drawable.main_ic_tab_activies,
                R.drawable.main_ic_tab_activies));
        tabs.add(new TabItem(
                "资讯",
                normalColor,
                selectedColor,
                R.drawable.main_ic_normal_tab_news,
                R.drawable.main_ic_selected_tab_news));
        tabs.add(new TabItem(
                "我的",
                normalColor,
                selectedColor,
                R.drawable.main_ic_normal_tab_me,
                R.drawable.main_ic_selected_tab_me));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public List<TabItem> getTabs() {
        return tabs;
    }

    @NonNull
    @Override
    public LoveBottomNavigation.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value from getItemType: TYPE_ACTIVITIES gets a PlainTabHolder and
        // anything else gets a BadgeTabHolder, which is what the casts in onBindViewHolder expect.
        return viewType == TYPE_ACTIVITIES
                ? new PlainTabHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_tab_activities, parent, false))
                : new BadgeTabHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_tab_other_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LoveBottomNavigation.ViewHolder holder, int position) {
        TabItem tabItem = tabs.get(position);
        // In both branches, the icon and title color come from the selected pair when position
        // equals selectedIndex, and from the normal pair otherwise.
        if (getItemType(position) == TYPE_ACTIVITIES) {
            PlainTabHolder plainTabHolder = (PlainTabHolder) holder;
            plainTabHolder.title.setText(tabItem.getTitle());
            if (position == selectedIndex) {
                plainTabHolder.icon.setImageResource(tabItem.getSelectedIconRes());
                plainTabHolder.title.setTextColor(tabItem.getSelectedTextColor());
            } else {
                plainTabHolder.icon.setImageResource(tabItem.getIconRes());
                plainTabHolder.title.setTextColor(tabItem.getTextColor());
            }
        } else {
            BadgeTabHolder badgeTabHolder = (BadgeTabHolder) holder;
            badgeTabHolder.title.setText(tabItem.getTitle());
            if (position == selectedIndex) {
                badgeTabHolder.icon.setImageResource(tabItem.getSelectedIconRes());
                badgeTabHolder.title.setTextColor(tabItem.getSelectedTextColor());
            } else {
                badgeTabHolder.icon.setImageResource(tabItem.getIconRes());
                badgeTabHolder.title.setTextColor(tabItem.getTextColor());
            }

            // Only index 1 reads a badge count; every other normal tab sets its badge view to
            // GONE.
            if (position == 1) {
                // 渲染交流信息数量
                int count = ((BadgeTabItem) tabItem).getBadgeCount();
                // A count of 0 hides the badge, and counts above 99 are capped in the text, so 150
                // shows 99+ while 7 shows 7.
                if (count == 0) {
                    badgeTabHolder.badge.setVisibility(View.GONE);
                } else if (count > 99) {
                    badgeTabHolder.badge.setVisibility(View.VISIBLE);
                    badgeTabHolder.badge.setText("99+");
                } else {
                    badgeTabHolder.badge.setVisibility(View.VISIBLE);
                    badgeTabHolder.badge.setText(String.valueOf(count));
                }
            } else {
                badgeTabHolder.badge.setVisibility(View.GONE);
            }
        }
    }

    // Only the tab at position 2 uses the activities layout
    @Override
    public int getItemType(int position) {
        return position == 2 ? TYPE_ACTIVITIES : TYPE_NORMAL;
    }

    /**
     * Holder for normal tabs, holding the icon, the title and the message-count badge view.
     */
    public class BadgeTabHolder extends LoveBottomNavigation.ViewHolder {

        public AppCompatImageView icon;
        public AppCompatTextView title;
        public AppCompatTextView badge;

        public BadgeTabHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.main_item_img_tab_icon);
            title = itemView.findViewById(R.id.main_item_tv_tab_title);
            badge = itemView.findViewById(R.id.main_item_tv_bat_message_number);
        }
    }

    /**
     * Holder for the position-2 layout, which has no badge view.
     */
    public class PlainTabHolder extends LoveBottomNavigation.ViewHolder {

        public AppCompatImageView icon;
        public AppCompatTextView title;

        public PlainTabHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.main_item_img_tab_icon);
            title = itemView.findViewById(R.id.main_item_tv_tab_title);
        }
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing MainTabAdapter.
     * setBadgeCount only stores the value, and the badge text changes on the next bind of position
     * 1.
     */
    public class BadgeTabItem extends TabItem {
        public int badgeCount;

        public BadgeTabItem(String title, int textColor, int selectedTextColor, int iconRes, int selectedIconRes, int badgeCount) {
            super(title, textColor, selectedTextColor, iconRes, selectedIconRes);
            this.badgeCount = badgeCount;
        }

        public void setBadgeCount(int badgeCount) {
            this.badgeCount = badgeCount;
        }

        public int getBadgeCount() {
            return badgeCount;
        }
    }
}
