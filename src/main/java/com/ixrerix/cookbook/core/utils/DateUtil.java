/*
 * Formats millisecond timestamps into date and time strings through Calendar in the default time
 * zone. It also parses one second-precision pattern back into a timestamp. Three SimpleDateFormat
 * instances are held in static fields and reused by every call. Most formatters catch any
 * exception, print it and return null; getDateTime returns an empty string instead, and
 * getMonthAndDay catches nothing.
 */
package com.ixrerix.cookbook.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final SimpleDateFormat sFullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] weekdays = new String[]{"Sun.", "Mon.", "Tues.", "Wed.", "Thur.", "Fri.", "Sat."};
    private static final SimpleDateFormat sSecondsDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat sNormalTimeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public static boolean isNewYearTime() {
        long timeStamp = getDateTimeStamp("2020-02-09 00:00:00");
        // A parse failure gives 0, which the first test turns into false.
        if (timeStamp > 0 && timeStamp > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss in the default time zone. Text that cannot be parsed is logged
     * and yields 0.
     */
    public static long getDateTimeStamp(String dateStr) {
         try {
             Date date = sSecondsDateFormat.parse(dateStr);
             if (date != null) {
                 return date.getTime();
             }
         } catch (ParseException e) {
             e.printStackTrace();
         }
         return 0;
    }

    public static String getYearToDay(long timeStamp, boolean lineBreak) {
        // With lineBreak the year sits on its own line, above the month and day.
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added: March reads as 2 and is shown as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            if (lineBreak) {
                return year + "年\n" + month + "月" + day + "日";
            } else {
                return year + "年" + month + "月" + day + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMonthAndDay(long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return  month + "月" + day + "日";
    }

    public static String getYearToDay(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // Builds a compact yyyyMMdd string, with month and day padded below 10, so month 3 and
            // day 5 give the tail 0305.
            return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYearDotMonth(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            // Only the month is padded, for example "2021.03".
            return month < 10 ? year + ".0" + month : year + "." + month;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDay(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int day = calendar.get(Calendar.DATE);

            // Pads single-digit days, so day 7 becomes 07.
            return day < 10 ? "0" + day : String.valueOf(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getWeekDay(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            return weekdays[dayOfWeek - 1];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTime() {
        // The result carries milliseconds too, for example ending in .045 for 45 ms.
        Date date = new Date(System.currentTimeMillis());
        return sFullDateFormat.format(date);
    }

    public static String getDayAndTime(long timeStamp) {
        // Joins the month and day text with the 24-hour hour:minute text, for example 3月5日 09:07.
        return  getMonthAndDay(timeStamp) + " "+getDateTime(timeStamp, false);
    }

    /**
     * When minuteAndSecond is true the result is mm:ss and the hour is dropped; otherwise it is
     * HH:mm on the 24-hour clock, for example 14:05.
     */
    public static String getDateTime(long timeStamp, boolean minuteAndSecond) {
        try {
            Date date = new Date(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            String reHour;
            String reMinute;
            String reSecond;
            // Each field is padded to two digits, so 9 becomes 09.
            if (hour < 10) {
                reHour = "0" + hour;
            } else {
                reHour = String.valueOf(hour);
            }

            if (minute < 10) {
                reMinute = "0" + minute;
            } else {
                reMinute = String.valueOf(minute);
            }

            if (second < 10) {
                reSecond = "0" + second;
            } else {
                reSecond = String.valueOf(second);
            }
            if (minuteAndSecond) {
                return (reMinute + ":" + reSecond);
            } else {
                return (reHour + ":" + reMinute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
