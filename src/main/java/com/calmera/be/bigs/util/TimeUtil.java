package com.calmera.be.bigs.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类. Homework times are in ms; assessment, letter, message, birthday and book times from
 * the server are in seconds. All formatting uses the device time zone.
 */
public class TimeUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String DATE_DOT = "yyyy.MM.dd";

    /**
     * 当前时间, ms
     */
    public static long getCurrentTimeMill() {
        return System.currentTimeMillis();
    }

    /**
     * ms → "yyyy-MM-dd HH:mm"
     */
    public static String getData(long time) {
        return new SimpleDateFormat(DATE_TIME).format(new Date(time));
    }

    /**
     * s → "yyyy-MM-dd HH:mm"
     */
    public static String getData2(long time) {
        return new SimpleDateFormat(DATE_TIME).format(new Date(time * 1000L));
    }

    /**
     * "yyyy-MM-dd HH:mm" → s. Text that does not parse gives 0.
     */
    public static long getMillion2(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME).parse(time).getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * "yyyy.MM.dd" → s, the reverse of getTime. Text that does not parse (no date set) gives 0.
     */
    public static long getMillion(String time) {
        try {
            return new SimpleDateFormat(DATE_DOT).parse(time).getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * s → "yyyy.MM.dd"
     */
    public static String getTime(long time) {
        return new SimpleDateFormat(DATE_DOT).format(new Date(time * 1000L));
    }

    /**
     * Friendly form of a "yyyy-MM-dd HH:mm" text: "今天 HH:mm" for today, "昨天 HH:mm" for
     * yesterday, otherwise the text as given.
     */
    public static String setTime(String time) throws ParseException {
        Date date = new SimpleDateFormat(DATE_TIME).parse(time);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        String clock = new SimpleDateFormat("HH:mm").format(date);
        if (isSameDay(day, today)) {
            return "今天 " + clock;
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, today)) {
            return "昨天 " + clock;
        }
        return time;
    }

    private static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 秒数转成 "mm:ss", or "HH:mm:ss" from one hour up; 0 or less gives "00:00".
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        int second = time % 60;
        if (minute < 60) {
            return formatTimeString(minute) + ":" + formatTimeString(second);
        }
        int hour = minute / 60;
        minute = minute % 60;
        return formatTimeString(hour) + ":" + formatTimeString(minute) + ":" + formatTimeString(second);
    }

    /**
     * 补足两位, 3 → "03", 12 → "12".
     */
    public static String formatTimeString(int time) {
        return time < 10 ? "0" + time : "" + time;
    }
}
