package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式转换类
 */

public class PushTimeFormatter {

    /**
     * 单例模式
     */
    private static PushTimeFormatter instance;

    /**
     * Calendars and formats are reused between calls and getInstance is not synchronized, so use
     * this from one thread only. Default time zone and locale apply.
     */
    private Calendar targetCalendar = Calendar.getInstance();
    private Calendar nowCalendar = Calendar.getInstance();
    private Calendar dayCalendar = Calendar.getInstance();
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat monthDayTimeFormat;
    private SimpleDateFormat fullDateTimeFormat;

    private PushTimeFormatter() {
        long now = System.currentTimeMillis();
        Date nowdata = new Date(now);

        targetCalendar.setTime(nowdata);
        nowCalendar.setTime(nowdata);
        dayCalendar.setTime(nowdata);

        timeFormat = new SimpleDateFormat("HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
        fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    public static PushTimeFormatter getInstance() {
        if (instance == null) {
            instance = new PushTimeFormatter();
        }
        return instance;
    }

    /**
     * 格式化时间
     *
     * @param timestamp 需要格式化的时间
     * @return 格式化好的时间字符串
     */
    public String formatTime(long timestamp) {

        long nowstamp = System.currentTimeMillis();

        targetCalendar.setTime(new Date(timestamp));
        nowCalendar.setTime(new Date(nowstamp));

        dayCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        // Same year and same day gives "HH:mm". Same year on another day gives "MM-dd HH:mm".
        // Another year gives "yyyy-MM-dd" with no time.
        if (targetCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            if (targetCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                return timeFormat.format(targetCalendar.getTime());
            } else {
                return monthDayTimeFormat.format(targetCalendar.getTime());
            }
        }
        return dateFormat.format(targetCalendar.getTime());
    }


    /**
     * 消息数据时间转时间戳
     *
     * @param dateStr 时间字符串
     * @return 时间戳
     */
    public long convertPushDateStrToTimeStamp(String dateStr) {
        Date date = null;
        try {
            // Expects "yyyy-MM-dd HH:mm". parse(String) may stop before the end, so trailing text
            // is ignored.
            date = fullDateTimeFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that cannot be parsed yields 0. Only ParseException is caught.
        long timeStamp = 0;
        if (null != date) {
            timeStamp = date.getTime();
        }
        return timeStamp;
    }

    private void releaseFields() {
        if (null != dayCalendar) {
            dayCalendar = null;
        }
        if (null != nowCalendar) {
            nowCalendar = null;
        }
        if (null != targetCalendar) {
            targetCalendar = null;
        }
        if (null != monthDayTimeFormat){
            monthDayTimeFormat = null;
        }
        if (null != timeFormat){
            timeFormat = null;
        }
        if (null != dateFormat){
            dateFormat = null;
        }
    }

    /**
     * After this, getInstance builds a new formatter with new calendars and formats.
     */
    public static void destroy() {
        if (null != instance) {
            instance.releaseFields();
            instance = null;
        }
    }
}
