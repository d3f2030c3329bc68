/*
 * Helpers for kotlinx.serialization. One looks up an element index by name and turns an unknown
 * name into a SerializationException that names the descriptor. The other decodes a JsonObject
 * into a value through a JsonTreeDecoder built around the given discriminator.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;

public final class SerializationUtilsKt {
    public static final int getElementIndexOrThrow(SerialDescriptor serialDescriptor, String name) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "$this$getElementIndexOrThrow");
        Intrinsics.checkNotNullParameter(name, "name");
        int index = serialDescriptor.getElementIndex(name);
        // -3 marks an unknown element name
        if (index == -3) {
            // Example: a descriptor with serial name User that lacks age gives the message "User
            // does not contain element with name 'age'". Any other index is returned unchanged.
            throw new SerializationException(serialDescriptor.getSerialName() + " does not contain element with name '" + name + '\'');
        }
        return index;
    }

    public static final <T> T decodePolymorphic(Json json, String discriminator, JsonObject element,
            DeserializationStrategy<T> deserializer) {
        Intrinsics.checkNotNullParameter(json, "$this$readPolymorphicJson");
        Intrinsics.checkNotNullParameter(discriminator, "discriminator");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The decoder receives the element, the discriminator and the deserializer's own
        // descriptor, then decodes the value with that same deserializer.
        return new JsonTreeDecoder(json, element, discriminator, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
    }
}
