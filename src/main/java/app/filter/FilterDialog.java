/*
 * Static helpers that build two bottom pickers on one shared layout, one for months and one for
 * record categories. Both pickers and their option lists live in static fields. The index getters
 * (getMonthLabel, getSortItemLabel, getSortItemValue) read those lists, so they only give
 * meaningful results after the matching show method has filled them. The confirm button hands the
 * selection to the caller's listener and then clears the static picker reference, while cancel
 * only dismisses and clears it. formatMonth turns a chosen month label into a year-month key.
 */
package app.filter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlavex.gamecourse.R;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FilterDialog extends Dialog {

    public FilterDialog(@NonNull Context context, View.OnClickListener mDismissListener) {
        super(context);
    }

    /**
     * Type codes accepted by buildSortItems; they decide the label given to the item with value 2.
     */
    public static final int TYPE_INCOME = 0;
    public static final int TYPE_EXPENSE = 1;


    /**
     * Items of the most recently built category picker, kept so that a picked index can be mapped
     * back to its label and value.
     */
    public static List<FilterItem> sortItems = new ArrayList<>();

    public static com.bigkoo.pickerview.view.OptionsPickerView datePicker;
    public static com.bigkoo.pickerview.view.OptionsPickerView sortPicker;
    /**
     * Month options shown by datePicker and cached between openings; index 0 is "全部", and the rest
     * run backwards from the current month.
     */
    public static List<String> monthLabels;

    public static String getDefaultKey() {
        return String.format("%s-%s", "", "");
    }

    public static void populateMonths() {
        // The list is rebuilt when it does not yet contain the current month; otherwise it is
        // reused as is.
        Calendar now = new GregorianCalendar();
        String currentLabel = String.format("%s年%s月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // Example: in March 2021 the list is "全部", then 2021年3月 down to 2021年1月, then every month
        // of 2020 and 2019 from 12 down to 1, 28 entries in all.
        if (monthLabels == null || monthLabels.isEmpty() || !monthLabels.contains(currentLabel)) {
            Calendar cal = new GregorianCalendar();
            cal.setTime(new Date());
            monthLabels = new ArrayList<>();
            monthLabels.add("全部");
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            // Months of the current year, newest first
            while (month >= 1) {
                monthLabels.add(String.format("%s年%s月", year, month));
                month--;
            }
            // All months of earlier years back to 2019
            while (--year >= 2019) {
                for (month = 12; month >= 1; month--) {
                    monthLabels.add(String.format("%s年%s月", year, month));
                }
            }
        }
        // Requires datePicker to be built already; showDatePicker calls this only after build().
        datePicker.setPicker(monthLabels);
    }

    public static com.bigkoo.pickerview.view.OptionsPickerView getSortPicker() {
        return sortPicker;
    }

    public static com.bigkoo.pickerview.view.OptionsPickerView getDatePicker() {
        return datePicker;
    }

    public static com.bigkoo.pickerview.view.OptionsPickerView setDatePicker(com.bigkoo.pickerview.view.OptionsPickerView dp) {
        datePicker = dp;
        return dp;
    }

    public static void showDatePicker(Context context, OnOptionsSelectListener listener) {
        // Each call builds a new picker and replaces the static reference, which the button
        // listeners below read through getDatePicker.
        datePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.me_dialog_pick_date, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        TextView tvConfirm = view.findViewById(R.id.me_dialog_btn_confirm);
                        TextView tvCancel = view.findViewById(R.id.me_dialog_btn_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the selected indices to the listener given to
                                // the builder; getMonthLabel then turns the first index into a
                                // label.
                                getDatePicker().returnData();
                                getDatePicker().dismiss();
                                // Once the reference is cleared, getDatePicker returns null until
                                // the next showDatePicker.
                                setDatePicker(null);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDatePicker().dismiss();
                                setDatePicker(null);
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .build();
        populateMonths();
        datePicker.show();
    }

    /**
     * Builds the category options with values 3, 1 and 2, where 2 is labelled "收入" for TYPE_INCOME
     * or "获得" for TYPE_EXPENSE. Any other type gives only the first two items.
     */
    public static List<FilterItem> buildSortItems(int type) {
        List<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem("全部", 3));
        items.add(new FilterItem("支出", 1));
        if (type == TYPE_INCOME) {
            items.add(new FilterItem("收入", 2));
        } else if (type == TYPE_EXPENSE) {
            items.add(new FilterItem("获得", 2));
        }
        // Replacing the contents of sortItems keeps index lookups aligned with the list just
        // handed to the picker.
        sortItems.clear();
        sortItems.addAll(items);
        return items;
    }

    /**
     * The index must come from the current month list, which is null until populateMonths has run
     * once.
     */
    public static String getMonthLabel(int selected) {
        return monthLabels.get(selected);
    }

    public static void showSortPicker(Context context, int type, OnOptionsSelectListener listener) {
        sortPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.me_dialog_pick_date, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        TextView tvConfirm = view.findViewById(R.id.me_dialog_btn_confirm);
                        TextView tvCancel = view.findViewById(R.id.me_dialog_btn_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSortPicker().returnData();
                                getSortPicker().dismiss();
                                sortPicker = null;
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSortPicker().dismiss();
                                sortPicker = null;
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .build();
        // Each call rebuilds the item list, so a pick made after switching type reads the new
        // labels.
        sortPicker.setPicker(buildSortItems(type));
        sortPicker.show();
    }

    public static String getSortItemLabel(int selected) {
        return sortItems.get(selected).label;
    }

    /**
     * Returns the numeric code (3, 1 or 2) of the picked item rather than its label.
     */
    public static int getSortItemValue(int selected) {
        return sortItems.get(selected).value;
    }

    // Turns a label like "2020年3月" into "2020-03"; "全部" becomes an empty string
    public static String formatMonth(String label) {
        // "全部" means no month filter and maps to an empty key.
        if (label.equals("全部")) {
            return "";
        }
        label = label.replace("年", "-").replace("月", "");
        String[] split = label.split("-");
        // A label without "年" gives a one-element split, and reading split[1] then throws
        // ArrayIndexOutOfBoundsException.
        timber.log.Timber.e("%s  %s", split[0], split[1]);
        // "2019年11月" becomes "2019-11" and has a two-digit month, so it is returned unchanged;
        // only one-digit months get the leading zero.
        if (split[1].length() == 1) {
            return String.format("%s-%s%s", split[0], "0", split[1]);
        } else {
            return label;
        }
    }

    /**
     * Picker option that pairs a display label with its numeric code; getPickerViewText supplies
     * the text the wheel shows.
     */
    public static class FilterItem implements com.contrarywind.interfaces.IPickerViewData {
        public String label;
        public int value;

        public FilterItem(String label, int value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }
    }
}
