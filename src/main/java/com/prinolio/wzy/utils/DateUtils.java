package com.prinolio.wzy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server sends them: "yyyy-MM-ddTHH:mm:ss" (VIP and sign-up windows) or
 * "yyyy-MM-dd HH:mm" (live sessions), compared with now.
 */
public class DateUtils {

    /** Now in Unix seconds, as WeChat's PayReq.timeStamp wants it. */
    public static String getNowTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Today's date, the day folder of an upload. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /** 1 when now lies within [start, end], else 0 (also for a time that does not parse). */
    public static int getTimeCompareSize(String start, String end) {
        Date begin = parse(start);
        Date stop = parse(end);
        long now = System.currentTimeMillis();
        return begin != null && stop != null && now >= begin.getTime() && now <= stop.getTime() ? 1 : 0;
    }

    /** 1 while the time is not past yet (a live still to come or starting now), else 0. */
    public static int getTimeCompareSize(String time) {
        Date date = parse(time);
        return date != null && System.currentTimeMillis() <= date.getTime() ? 1 : 0;
    }

    /** The VIP level for a membership started at start: 1 in its first year, one more each full year. */
    public static String getTime(String start) {
        Date date = parse(start);
        if (date == null) {
            return "1";
        }
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        from.add(Calendar.YEAR, years);
        if (from.after(now)) {
            years--;
        }
        return String.valueOf(Math.max(years, 0) + 1);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.replace('T', ' ');
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
