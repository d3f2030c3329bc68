/*
 * Builds a JSON object from elements that arrive in pairs: first a primitive whose content becomes
 * the key, then the value stored under that key. The expectingKey flag and the tag field carry
 * state from one call to the next, so calls must alternate key, value, key, value. getCurrent
 * wraps the collected map in a JsonObject.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonTreeObjectWriter extends JsonObjectEncoder {
    /**
     * True when the next putElement call supplies a key. It turns false after a key and true again
     * after a value.
     */
    public boolean expectingKey = true;
    /**
     * Key text held from the key call until the value call stores the value under it.
     */
    public String tag;

    public JsonTreeObjectWriter(JsonConfiguration json, Function<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
    }

    @Override
    public JsonElement getCurrent() {
        return new JsonObject(getElements());
    }

    // Elements arrive alternately as a primitive key and its value.
    @Override
    public void putElement(String key, JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // The key parameter is ignored. The key is taken from the element itself.
        if (expectingKey) {
            if (element instanceof JsonPrimitive) {
                // Only primitives can serve as keys. An object or array key throws an error naming
                // that kind, and any other element type throws InvalidStateException.
                this.tag = ((JsonPrimitive) element).e();
                expectingKey = false;
            } else {
                if (element instanceof JsonObject) {
                    throw JsonExceptions.invalidKeyKind(JsonObjectSerializer.INSTANCE.getDescriptor());
                } else if (element instanceof JsonArray) {
                    throw JsonExceptions.invalidKeyKind(JsonArraySerializer.INSTANCE.getDescriptor());
                } else {
                    throw new InvalidStateException();
                }
            }
        } else {
            Map<String, JsonElement> elements = getElements();
            // A repeated key overwrites the earlier value, because Map.put replaces an existing
            // entry.
            elements.put(tag, element);
            expectingKey = true;
        }

    }
}
