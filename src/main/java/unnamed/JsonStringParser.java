/*
 * Parses a character stream leniently into a Gson JsonElement and turns parse failures into the
 * program's own exception types.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.Reader;

public final class JsonStringParser {

    public JsonElement parseJsonReader(final JsonReader2 reader) {
        // The caller's lenient setting is saved and restored in finally, so the reader is left as
        // it was even when parsing fails.
        final boolean lenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return JsonElementReader.read(reader);
        } catch (final StackOverflowError e) {
            throw new JsonSourceException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (final OutOfMemoryError e) {
            throw new JsonSourceException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(lenient);
        }
    }

    public JsonElement parseReader(final Reader reader) {
        try {
            final JsonReader2 jsonReader = new JsonReader2(reader);
            final JsonElement element = parseJsonReader(jsonReader);
            // A JSON null result skips the trailing-content check. Otherwise anything left after
            // the first value, as in `1 2`, is rejected.
            if (!element.isJsonNull() && jsonReader.peek() != JsonToken2.END_DOCUMENT) {
                throw new DataAccessException("Did not consume the entire document.");
            }
            return element;
        } catch (final DataIoException e) {
            throw new DataAccessException(e);
        } catch (final IOException e) {
            throw new FlagConfigException(e);
        } catch (final NumberFormatException e) {
            throw new DataAccessException(e);
        }
    }
}
