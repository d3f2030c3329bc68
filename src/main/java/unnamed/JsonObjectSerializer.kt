/*
 * Serializes JsonObject as a plain map of string keys to JSON elements, with JsonElementSerializer
 * handling the values. Both directions pass the decoder or encoder to a verification helper first,
 * then delegate to a fresh MapSerializer. The nested descriptor reports JsonObject's serial name
 * but forwards kind, element count, names and element descriptors to a HashMap descriptor, so
 * formats see a map structure.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class)
object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        verifyJsonDecoder(decoder)
        // Keys decode as strings and each value goes through JsonElementSerializer, and the
        // resulting map becomes the JsonObject's contents.
        return JsonObject(MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        verifyJsonEncoder(encoder)
        // A JsonObject is itself a Map of String to JsonElement, so it is passed to the map
        // serializer directly.
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }

    // Uses the structure of a HashMap<String, JsonElement> descriptor under JsonObject's serial name
    private object JsonObjectDescriptor : SerialDescriptor {
        private val SERIAL_NAME: String = "kotlinx.serialization.json.JsonObject"
        /**
         * Built once when the object is initialized, and every structural property below reads
         * from it.
         */
        private val delegate: SerialDescriptor = serializer<HashMap<String, JsonElement>>().descriptor

        @ExperimentalSerializationApi
        override val serialName: String
            get() = SERIAL_NAME

        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

        @ExperimentalSerializationApi
        override val kind: SerialKind
            get() = delegate.kind

        override val elementsCount: Int
            get() = delegate.elementsCount

        override fun getElementName(index: Int): String = delegate.getElementName(index)

        override val isNullable: Boolean
            get() = delegate.isNullable

        override val isInline: Boolean
            get() = delegate.isInline

        override fun getElementDescriptor(index: Int): SerialDescriptor =
            delegate.getElementDescriptor(index)
    }
}
