/*
 * Singleton JSON primitive whose content is always the text null; INSTANCE is built once in the
 * static initializer and shared.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

@j32(with = t72.class)
public final class JsonNullValue extends JsonPrimitive {
    public static final String NULL_CONTENT = "null";
    public static final JsonNullValue INSTANCE;

    public JsonNullValue() {
        super(null);
    }

    static {
        INSTANCE = new JsonNullValue();
    }

    @Override
    public String getContent() {
        return NULL_CONTENT;
    }
}
