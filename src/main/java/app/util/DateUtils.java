package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 计算两个日期信息相差几天的算法:
     * 1.将日期精确到天数(不要时分秒)
     * 分别表示第几天
     * 2. 不同年时再加上中间各年的天数
     * 这样能避免 时间以小时(比如:22:30) 部分相等带来的影响
     *
     * @param fromDate 当前日期
     * @param toDate   目标日期
     * @return 两个日期相差的天数
     */
    public static int daysBetween(Date fromDate, Date toDate) {
        // Only the calendar year and the day of the year are compared, so the time of day never
        // changes the result. For example, 23:59 on one day and 00:01 on the next give 1.
        Calendar cal = Calendar.getInstance();
        cal.setTime(fromDate);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(toDate);
        int day1 = cal.get(Calendar.DAY_OF_YEAR);
        int day2 = cal1.get(Calendar.DAY_OF_YEAR);
        int year1 = cal.get(Calendar.YEAR);
        int year2 = cal1.get(Calendar.YEAR);
        if (year1 != year2) { //不同年
            int timeDistance = 0;
            int step = year1 < year2 ? 1 : -1;
            // Adds the full length of each year from the earlier year up to the later year - 1,
            // negated when fromDate lies in the later year. For example, 31 Dec
            // 2019 (day 365) to 1 Jan 2020 (day 1) gives 365 + (1 - 365) = 1.
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                // Gregorian leap rule: 2000 and 2024 are leap years, 1900 is not.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    timeDistance += 366 * step;
                } else //不是闰年
                {
                    timeDistance += 365 * step;
                }
            }
            return timeDistance + (day2 - day1);
        } else { //同一年
            timber.log.Timber.d("判断day2 - day1 : %s", day2 - day1);
            return day2 - day1;
        }
    }

    /**
     * 利用时间差计算两个日期相差的天数
     *
     * @param fromDate 当前日期
     * @param toDate   目标日期
     * @return 两个日期相差的天数
     */
    public static int daysBetweenByMillis(Date fromDate, Date toDate) {
        long millis = toDate.getTime() - fromDate.getTime();
        // Integer division truncates toward zero, so a gap of 47 hours gives 1 and a gap of -23
        // hours gives 0.
        return (int) (millis / (24 * 60 * 60 * 1000));
    }


    /**
     * Expects yyyy-MM-dd HH:mm:ss. If the string cannot be parsed, it is returned unchanged.
     */
    public static String toChineseDateTime(String time) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            Date date = input.parse(time);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

    }

    /**
     * Same input format as toChineseDateTime. If the string cannot be parsed, it is returned
     * unchanged.
     */
    public static String toDateOnly(String time) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = input.parse(time);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

    }


}
