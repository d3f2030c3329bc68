package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Type adapter for {@link Time} using the pattern "hh:mm:ss a". The Java Time type does not
 * contain information about date, so a deserialized Time is set relative to January 1st, 1970.
 */
public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeReference<T> typeToken) {
            // This matches only the exact Time class; returning null tells Gson this factory does
            // not handle the type.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter(): null;
        }
    };

    public final DateFormat format;

    public TimeTypeAdapter() {
        // This is a 12-hour clock in the default locale; for example, "03:15:00 PM" reads as
        // 15:15:00 on 1 January 1970.
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    /**
     * The shared format is not thread safe, hence synchronized.
     */
    @Override
    public synchronized Time read(JsonReader2 in) {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
        try {
            Date date = format.parse(in.nextString());
            return new Time(date.getTime());
        } catch (ParseException e) {
            throw new DataAccessException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Time value) throws IOException {
        String timeString = (value == null) ? null : format.format(value);
        out.value(timeString);
    }
}
