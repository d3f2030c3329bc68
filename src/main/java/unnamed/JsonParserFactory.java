/*
 * Singleton JsonParsing.Factory whose read hands the supplied JsonReader straight to
 * JsonParsing.parse, letting any IOException propagate.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParserFactory implements JsonParsing.Factory {
    public static final JsonParserFactory instance = new JsonParserFactory();

    public static JsonParsing.Factory getInstance() {
        return instance;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return JsonParsing.parse(jsonReader);
    }
}
