/*
 * Holds a wait time in milliseconds, parsed from the nextRequestWaitMillis field of a JSON object.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class NextRequestWait {
    public abstract long getNextRequestWaitMillis();

    public static NextRequestWait create(long nextRequestWaitMillis) {
        return new LogResponseWithDelay(nextRequestWaitMillis);
    }

    public static NextRequestWait parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            // Other keys are skipped and the first matching key returns at once; for example,
            // {"a":1,"nextRequestWaitMillis":"250"} yields 250.
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a quoted string or a number; a non-numeric string throws
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return create(Long.parseLong(jsonReader.nextString()));
                    }
                    return create(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every exit, including the early returns, and closes the Reader passed in as
            // well.
            jsonReader.close();
        }
    }
}
