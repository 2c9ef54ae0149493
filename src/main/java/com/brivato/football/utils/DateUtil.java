/*
 * Parses, formats and compares dates and durations with SimpleDateFormat and Calendar, always in
 * the device's default time zone and locale. Each call builds its own formatter or Calendar, so
 * the pattern constants are the only state the methods share. Failures are absorbed differently
 * per method: some return an empty string, others null, 0, the epoch or the current time, so a
 * caller must know which default the chosen method gives.
 */
package com.brivato.football.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    public static final String DEFAULT_DATE_FMT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATE_FMT2 = "yyyy/MM/dd HH:mm:ss";
    public static final String YYYYMMDD_HHMM     = "yyyy-MM-dd HH:mm";
    public static final String DATE_HMS          = "HH:mm:ss";
    public static final String DATE_SS           = "ss";
    public static final String DATE_MMSS         = "mm:ss";
    public static final String DATE_YMD          = "yyyy-MM-dd";
    public static final String DATE_MMDD         = "MM-dd";
    public static final String DATE_YEAR         = "yyyy";
    public static final String DATE_MMddHHmm     = "MM-dd HH:mm";
    public static final String DATE_MMddHHmm2     = "MM月dd日 HH:mm";
    public static final String DATE_TEMPLATE1     = "yyyy/MM/dd";
    public static final String DATE_TEMPLATE2    = "MM/dd HH:mm";
    public static final String DATE_TEMPLATE3    = "MM/dd HH:mm:ss";

    /**
     * 获取系统指定日期的后一天的日期
     *
     * @param specifiedDay
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        // Calendar is lenient by default, so setting DATE to day + 1 rolls over: January 31 gives
        // day 32, which becomes February 1, and December 31 moves into the next year.
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + 1);

        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }

    /**
     * Strictly later by millisecond; false when either date is null. isNewer2 below also accepts
     * equal times.
     */
    public static boolean isNewer(Date date1, Date date2) {
        return date1 != null && date2 != null && date1.getTime() > date2.getTime();
    }

    public static boolean isNewer2(Date date1, Date date2) {
        return date1 != null && date2 != null && date1.getTime() >= date2.getTime();
    }

    /**
     * Compares a day and a 1-based month against date2, ignoring the year. It is true when month
     * is later, or when both day and month are at least date2's: for date2 on 5 March, (5, 3) and
     * (1, 4) give true, while (10, 2) gives false. A dayOfMonth of 0 or a null date2 gives false.
     */
    public static boolean isNewer2(int dayOfMonth, int month, Calendar date2) {
        if (dayOfMonth == 0 || date2 == null) {
            return false;
        }
        int day = date2.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so one is added to match the caller's 1-based month.
        int mt = date2.get(Calendar.MONTH) + 1;
        if((dayOfMonth >= day && month >= mt) || month > mt) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * On a parse failure it parses the literal 1970-01-01 00:00 with the same template, so
     * YYYYMMDD_HHMM yields local midnight at the epoch date. DateFormat.parse(String) need not
     * consume the whole text, so DATE_YMD also reads that literal. If the template cannot read it,
     * the current time is returned.
     */
    public static Date parse(String str, String template) {
        Date date;
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(template);
            date = fmtr.parse(str);
        } catch (ParseException e) {
            SimpleDateFormat fmtr = new SimpleDateFormat(template);
            try {
                date = fmtr.parse("1970-01-01 00:00");
            } catch (ParseException e1) {
                date = new Date();
            }
        }
        return date;
    }

    /**
     * Any failure, including a null or badly formed string, yields the current time rather than
     * null.
     */
    public static Date parseDefault(String str) {
        try {
            return new SimpleDateFormat(DEFAULT_DATE_FMT).parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Only the leading yyyy-MM-dd part is read, so text with a trailing time still parses, to
     * local midnight of that day.
     */
    public static Date parse(String str) {
        return parse(str, DATE_YMD);
    }


    /**
     * An invalid pattern or a null date is caught and becomes an empty string.
     */
    public static String format(Date date, String template) {
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(template);
            return fmtr.format(date);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * t is a decimal count of milliseconds since the epoch; a null or non-numeric t gives an empty
     * string, and "0" formats as the epoch in the device's time zone.
     */
    public static String format(String t, String template) {
        try {
            long tt = Long.valueOf(t);
            Date date =new Date(tt);
            SimpleDateFormat fmtr = new SimpleDateFormat(template);
            return fmtr.format(date);
        } catch (Exception e) {
            return "";
        }
    }


    public static String format(Date date) {
        return format(date, DEFAULT_DATE_FMT);
    }

    public static long getAlarmTime() {
        // 时间间隔
        Date d = new Date();
        return d.getTime() + 30 * 1000;
    }
    /**
     *获取指定日期是星期几
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays directly: a Monday gives 2 - 1 = 1.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static String getWeekOfDate(String time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar cal = Calendar.getInstance();
        try {
            // When the text does not match the yyyy年MM月dd日 pattern, the error is only printed and
            // cal keeps the current time, so today's weekday is returned.
            cal.setTime(sdf1.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * 字符串转换成日期
     * @param str
     * @return date
     */
    public static Date strToDate(String str) {
        return strToDate(str, "yyyy-MM-dd");
    }

    /**
     * Unlike parse, a failure here returns null, so callers must check the result.
     */
    public static Date strToDate(String str, String type) {
        SimpleDateFormat format = new SimpleDateFormat(type);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 获取周
     * @param date
     * @return
     */
    public static String getWeekString(Date date) {
        String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获取某一区间的日期
     * @param StartDate
     * @param endDate
     * @return
     */
    public static List getDatesBetweenTwoDate(Date StartDate, Date endDate) {
        // Returns the start, then each date one day apart that is strictly before endDate (keeping
        // the start's time of day), then endDate unless it equals the start. From 1 Jan 00:00 to 3
        // Jan 00:00 the loop adds 2 Jan, stops at 3 Jan because endDate is not after it, and the
        // final add gives three entries. If endDate precedes the start, the list is just [start,
        // end].
        List lDate = new ArrayList();
        lDate.add(StartDate);// 把开始时间加入集合
        Calendar cal = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        cal.setTime(StartDate);
        boolean bContinue = true;
        while (bContinue) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            cal.add(Calendar.DAY_OF_MONTH, 1);
            // 测试此日期是否在指定日期之后
            if (endDate.after(cal.getTime())) {
                lDate.add(cal.getTime());
            } else {
                break;
            }
        }
        if (!endDate.equals(StartDate)) {
            lDate.add(endDate);// 把结束时间加入集合
        }
        return lDate;
    }


    /**
     * Calendar.add clamps the day to the target month's length, so 31 March minus one month lands
     * on the last day of February.
     */
    public static Date getMonthToDate(int month) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH,month);
        Date d = cal.getTime();
        return d;
    }

    /**
     * 获取哪天后或者前一天，返回前一天，负数
     * @param date 0
     * @return
     */
    public static String getDayOfDay(int date) {
        // A negative count goes back, 0 gives today.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE,date);
        Date d = cal.getTime();
        String s = format(d, DATE_YMD);
        return s ;
    }

    public static String getDayOfMonth(int month) {
        Calendar date = Calendar.getInstance();
        //正数表示往后n月，负数表式往前n月
        date.add(Calendar.MONTH, month);
        Date dt = date.getTime();
        String s = format(dt, DATE_YMD);
        return s;
    }

    public static String getCurrentDate( ) {
        Date dt = new Date();
        String s = format(dt, DATE_YMD);
        return s;
    }

    /**
     * 获取偏移指定天数后那一天开始时间的时间戳
     * @param dateSub
     */
    public static long getDateStartToLong(int dateSub) {
        // Formats the shifted day, appends 00:00:00 and parses it back, giving local midnight in
        // epoch milliseconds; a parse failure leaves 0.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, dateSub);
        Date dt = date.getTime();
        String st = format(dt, DATE_YMD) + " 00:00:00";
        long tt = 0;
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(DEFAULT_DATE_FMT);
            Date date2 = fmtr.parse(st);
            tt = date2.getTime();
        } catch (Exception e) {

        }
        return tt;
    }

    /**
     * 获取偏移指定天数后那一天结束时间的时间戳
     * @param dateSub
     */
    public static long getDateEndToLong(int dateSub) {
        // The end is 23:59:59 with zero milliseconds, so a time such as 23:59:59.500 lies above
        // this value.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, dateSub);
        Date dt = date.getTime();
        String st = format(dt, DATE_YMD) + " 23:59:59";
        long tt = 0;
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(DEFAULT_DATE_FMT);
            Date date2 = fmtr.parse(st);
            tt = date2.getTime();
        } catch (Exception e) {

        }
        return tt;
    }

    /**
     * 获取今天的开始时间的时间戳
     * @return
     */
    public static Long getTodayStartToLong() {
        Date dt = new Date();
        // Appending a space to the pattern makes format emit the date plus a space, so the string
        // matches DEFAULT_DATE_FMT once the time is added.
        String st = format(dt, DATE_YMD + " ") + "00:00:00";
        long tt = 0;
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(DEFAULT_DATE_FMT);
            Date date2 = fmtr.parse(st);
            tt = date2.getTime();
        } catch (Exception e) {

        }
        return tt;
    }
    /**
     * 获取今天的结束时间的时间戳
     * @return
     */
    public static Long getTodayEndToLong() {
        Date dt = new Date();
        String st = format(dt, DATE_YMD + " ") + "23:59:59";
        long tt = 0;
        try {
            SimpleDateFormat fmtr = new SimpleDateFormat(DEFAULT_DATE_FMT);
            Date date2 = fmtr.parse(st);
            tt = date2.getTime();
        } catch (Exception e) {

        }
        return tt;
    }

    public static String getCurrentDate2Point(Long time) {
        Date dt = new Date(time);
        String s = format(dt, "yyyy.MM.dd");
        return s;
    }


    /**
     * 将传进来的数据转换为相应格式
     * @param date
     * @return
     */
    public static String formatStringData(String date, String format) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(format)){
            return "";
        }
        // new Date(String) accepts the legacy Date.parse forms, such as the text used in main;
        // unreadable text throws IllegalArgumentException here, outside the try inside format.
        return format(new Date(date), format);
    }

    public static String formatStringData(String date) {
        if (TextUtils.isEmpty(date)){
            return "";
        }
        return format(new Date(date), DEFAULT_DATE_FMT);
    }

    /**
     * time is read as milliseconds since the epoch; 0 counts as no value and gives an empty
     * string, as does an empty pattern.
     */
    public static String formatIntegerData(int time, String format) {
        if (time == 0 || TextUtils.isEmpty(format)){
            return "";
        }
        return format(new Date(time), format);
    }

    public static String formatIntegerData(long time, String format) {
        if (time == 0 || TextUtils.isEmpty(format)){
            return "";
        }
        return format(new Date(time), format);
    }

    /**
     * 将传进来的数据转换为相应格式
     * @param date
     * @return
     */
    public static Date parseStringData(String date, String format) {
        // Empty input gives null; otherwise parse's fallbacks apply, so unreadable text comes back
        // as the epoch or now, not null.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(format)){
            return null;
        }
        return parse(date, format);
    }

    /**
     * 获取传进来日期的所在月总天数
     * @param date
     * @return
     */
    public static int getDaysOfMonth(String date) {
        // If the text does not parse, c keeps the current date and the current month's length is
        // returned; a date in February of a leap year gives 29.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * date1-date2
     * 得到2个时间戳相差的时间
     * @param date1
     * @param date2
     */
    public static int getDateDValueDays(Date date1, Date date2) {
        // Integer division truncates toward zero, so a gap of 1 day 23 hours gives 1 and the
        // reverse gives -1; a null date is caught and gives 0. The breakdown is only printed.
        long days = 0;
        try {
            //得到2个时间的差
            long diff = date1.getTime() - date2.getTime();

            long minutes = diff / (1000 * 60);//分钟
            long days2 = diff / (1000 * 60 * 60 * 24);//天
            days = days2;
            long hours = (diff - days2 * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes2 = (diff - days2 * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);
            System.out.println("" + days + "天" + hours + "小时" + minutes2 + "分," + "总共" + minutes + "分钟、");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return (int)days;
    }

    /**
     * From the second sample date to the first is 42260 seconds when no clock change falls between
     * them; formatSeconds2 turns that into 11:44:20.
     */
    public static void main(String[] args) {
        int seconds = getDateDValueSeconds(new Date("Jan 1, 2020 10:35:19 AM"), new Date("Dec 31, 2019 10:50:59 PM"));
        System.out.println(formatSeconds2(seconds));
    }

    /**
     * date1-date2
     * 得到2个时间戳相差的时间
     * @param date1
     * @param date2
     */
    public static int getDateDValueSeconds(Date date1, Date date2) {
        // Seconds are truncated like the days above, then the long is cast to int.
        long seconds = 0;
        try {
            //得到2个时间的差
            long diff = date1.getTime() - date2.getTime();

            seconds = diff / (1000 );//秒
            long days2 = diff / (1000 * 60 * 60 * 24);//天
            long hours = (diff - days2 * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes2 = (diff - days2 * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);
            System.out.println("" + days2 + "天" + hours + "小时" + minutes2 + "分," + "总共" + seconds + "秒");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return (int)seconds;
    }

    /**
     * 是否同一天
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDate(Date date1,Date date2) {
        // Matches year, month and day in the device's time zone, so 00:01 and 23:59 of one day
        // match while times one minute apart across midnight do not.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        //分别取得 年 月 日 进行比较！~
        if(c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * Boundaries are strict: 60 stays seconds-only, 61 gives 1分1秒, and hours appear only from 61
     * minutes, so 3600 gives 60分0秒. For 5475 the minute count is 91 and 5475 % 3600 = 1875, giving
     * 1时31分15秒.
     */
    public static String formatSeconds(int seconds) {
        int tempSeconds = 60;
        int tempMinute = 60 * 60;
        String curSeconds = "";
        int currentSecond = seconds;
        if (seconds > tempSeconds) {//大于60秒  23分 59秒
            int currentMinute = seconds/60;
            if (currentMinute > 60) { //大于60分钟  1小时21分钟
                currentSecond = seconds % tempMinute;//5475  大于60秒
                int currentHour =  currentMinute/60;
                if (currentSecond >= 60) {           //1小时28分钟43秒
                    int currentMinuteSugar = currentSecond/60;
                    int currentSecondsSugar = currentSecond % 60;
                    curSeconds = "剩余付款时间："+currentHour + "时" +currentMinuteSugar + "分" +currentSecondsSugar + "秒";
                } else {
                    curSeconds = "剩余付款时间："+currentHour + "时" +"0"+ "分" +currentSecond + "秒";
                }
            } else {
                curSeconds = "剩余付款时间："+currentMinute+"分" +seconds%60+"秒";
            }
        } else {
            curSeconds = "剩余付款时间："+seconds+"秒";
        }
        return curSeconds;
    }

    /**
     * Same branching as formatSeconds, colon-separated and unpadded: 3725 gives 1:2:5, 61 gives
     * 1:1, and 60 or less the bare number.
     */
    public static String formatSeconds2(int seconds) {
        int tempSeconds = 60;
        int tempMinute = 60 * 60;
        String curSeconds = "";
        int currentSecond = seconds;
        if (seconds > tempSeconds) {//大于60秒  23分 59秒
            int currentMinute = seconds/60;
            if (currentMinute > 60) { //大于60分钟  1小时21分钟
                currentSecond = seconds % tempMinute;//5475  大于60秒
                int currentHour =  currentMinute/60;
                if (currentSecond >= 60) {           //1小时28分钟43秒
                    int currentMinuteSugar = currentSecond/60;
                    int currentSecondsSugar = currentSecond % 60;
                    curSeconds = currentHour + ":" +currentMinuteSugar + ":" +currentSecondsSugar;
                } else {
                    curSeconds =currentHour + ":0:" +currentSecond;
                }
            } else {
                curSeconds = currentMinute+":" +seconds%60;
            }
        } else {
            curSeconds = ""+seconds;
        }
        return curSeconds;
    }

    public static String formatSeconds4(int seconds) {
        String timeStr = "";
        try {
            // hours2 is total hours while hours is the remainder after whole days; the text uses
            // hours2, so 90061 seconds gives 25:01:01.
            long days2 = seconds / (60 * 60 * 24);//天
            long hours2 = seconds / (60 * 60);//大时
            long hours = (seconds - days2 * (60 * 60 * 24)) / (60 * 60);
            long minutes2 = (seconds - days2 * (60 * 60 * 24) - hours * (60 * 60)) / 60;
            long seconds2 = seconds - days2 * (60 * 60 * 24) - hours * (60 * 60) - minutes2 * 60;
            timeStr = formatTimeFull(hours2) + ":" + formatTimeFull(minutes2) + ":" + formatTimeFull(seconds2);
        }
        catch (Exception e) {
            e.printStackTrace();
            timeStr = "";
        }
        return timeStr;

    }

    /**
     * Hours are unbounded, so 3725000 gives 01:02:05 and 90000000 gives 25:00:00; zero or negative
     * input gives 00:00:00.
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) ((time ) / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if(time <= 0){
            return  "00:00:00";
        }
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);

    }
    /**
     * 00:00:00:00
     * @param time
     * @return
     */
    public static String generateMillisTime(long time) {
        // The fourth field is hundredths of a second from the sub-second remainder: 3725678 gives
        // 01:02:05:67.
        int totalSeconds = (int) ((time ) / 1000);
        int microseconds = (int) ((time % 1000)/10);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if(time <= 0){
            return  "00:00:00:00";
        }
        return String.format("%02d:%02d:%02d:%02d", hours, minutes, seconds,microseconds);
    }



    public static String formatTimeFull(long timeStr) {
        if (timeStr > 9) {
            return timeStr+"";
        } else {
            return "0"+timeStr;
        }
    }

    //获得上一个月
    public static String fristMonth(String format) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);
        String s = format(cal.getTime(), format);
        return s;
    }
    //获得前n天
    public static String fristDay(String format, int dayss) {
        // The sign of dayss sets the direction: -3 gives three days before now, 3 three days
        // after.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DAY_OF_YEAR, dayss);
        String s = format(cal.getTime(), format);
        return s;
    }
    //获得前一天
    public static String getLastDay(Date midDate,String format) {
        Calendar date = Calendar.getInstance();
        date.setTime(midDate);
        date.add(Calendar.DATE, -1);
        Date dt = date.getTime();
        String s = format(dt, format);
        return s;
    }


    /**
     * date1-date2
     * 得到2个时间戳相差的分钟数
     * @param date1
     * @param date2
     */
    public static int getDateDValue(Date date1, Date date2) {
        // Whole minutes, truncated toward zero; a null date gives 0.
        long totalMinutes = 0;
        try {
            //得到2个时间的差
            long diff = date1.getTime() - date2.getTime();

            long minutes = diff / (1000 * 60);//分钟
            long days2 = diff / (1000 * 60 * 60 * 24);//天
            totalMinutes = minutes;
            long hours = (diff - days2 * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes2 = (diff - days2 * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);
            System.out.println("" + days2 + "天" + hours + "小时" + minutes2 + "分," + "总共" + minutes + "分钟、");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return (int)totalMinutes;
    }

}
