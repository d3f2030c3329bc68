/*
 * Converts JSON strings to and from Date, Timestamp or java.sql.Date. The constructors fill a list
 * of formats. The US-locale format goes first. A default-locale copy follows when the default
 * locale differs from US. With the style constructor on Android, a third format is added. Parsing
 * and formatting both lock on that list. read then converts the parsed Date into the configured
 * subclass.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Type adapter for {@link Date}, {@link Timestamp} and {@link java.sql.Date}. For serialization,
 * the first date format is used. For deserialization, all formats are tried in order, followed by
 * a fallback parser; the first non-exception result is returned.
 */
public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
    /**
     * The check is by identity rather than assignability, so a subclass of one of the three
     * classes is rejected.
     */
    public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
        if (dateType != Date.class && dateType != java.sql.Date.class
                && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + Date.class + ", "
                    + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
        }
        return dateType;
    }

    public final Class<? extends Date> dateType;

    // Access is synchronized on the list, as DateFormat instances are not thread safe
    public final List<DateFormat> dateFormats = new ArrayList<>();

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        this.dateType = validateDateType(dateType);

        // Adding the US-locale format first makes it the one write uses, so output does not change
        // with the device locale.
        this.dateFormats.add(new SimpleDateFormat(datePattern, Locale.US));
        // The default-locale copy is added only when it differs, so the same locale never appears
        // twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(new SimpleDateFormat(datePattern));
        }
    }

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int style, int timeStyle) {
        this.dateType = validateDateType(dateType);

        this.dateFormats.add(DateFormat.getDateTimeInstance(style, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(style, timeStyle));
        }

        // On Android, the format from DateTimeHelper is appended last, so it is tried only after
        // both locale formats fail.
        if (Platform.isAndroid()) {
            this.dateFormats.add(DateTimeHelper.createDateTimeFormat(style, timeStyle));
        }
    }

    /**
     * Each format's ParseException is swallowed and the next format is tried, and the first
     * success wins. DateFormat.parse(String) accepts input whose prefix matches, even with
     * trailing text. A DataAccessException carrying the input is thrown only when DateParser also
     * fails.
     */
    public final Date deserializeDate(String json) {
        synchronized (dateFormats) {
            for (DateFormat dateFormat : dateFormats) {
                try {
                    return dateFormat.parse(json);
                } catch (ParseException ignored) {
                }
            }
            try {
                return DateParser.parse(json, new ParsePosition(0));
            } catch (ParseException e) {
                throw new DataAccessException(json, e);
            }
        }
    }

    @Override
    public Date read(JsonReader2 in) {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }

        Date date = deserializeDate(in.nextString());
        if (dateType == Date.class) {
            return date;
        } else if (dateType == Timestamp.class) {
            // Timestamp and java.sql.Date are rebuilt from the parsed millisecond value.
            return new Timestamp(date.getTime());
        } else if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {
            // This must never happen: dateType is validated in the constructors
            throw new AssertionError();
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The lock is needed because a SimpleDateFormat keeps mutable calendar state while it
        // formats.
        synchronized (dateFormats) {
            // Use first date format to print the date
            String dateFormatAsString = dateFormats.get(0).format(value);
            out.value(dateFormatAsString);
        }
    }

    @Override
    public String toString() {
        // Reports the first format's pattern when it is a SimpleDateFormat, otherwise only its
        // class name.
        DateFormat defaultFormat = dateFormats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter("
                    + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }
}
