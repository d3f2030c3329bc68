/*
 * Holds an optional instant and an optional time zone and turns them into a Calendar. A null zone
 * means the default zone, and a null instant means the current time.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class TimestampCalendar {
    public final Long timeInMillis;
    public final TimeZone timeZone;
    /**
     * Shared instance with both values null, so its calendars show the current time in the default
     * zone.
     */
    public static final TimestampCalendar DEFAULT = new TimestampCalendar(null, null);

    public TimestampCalendar(Long l, TimeZone timeZone) {
        this.timeInMillis = l;
        this.timeZone = timeZone;
    }

    public static TimestampCalendar getDefault() {
        return DEFAULT;
    }

    public Calendar getCalendar() {
        return getCalendarInZone(this.timeZone);
    }

    public Calendar getCalendarInZone(TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = this.timeInMillis;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        return calendar;
    }
}
