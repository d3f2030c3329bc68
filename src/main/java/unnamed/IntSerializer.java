/*
 * Serializes a Kotlin Int through the kotlinx.serialization interfaces, as a single shared
 * instance whose descriptor names a primitive INT kind called "kotlin.Int". deserialize returns
 * the decoder's result boxed as Integer, and serialize forwards to encodeInt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.descriptor;
    }

    @Override
    public Integer deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.w();
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // The value is cast to Number and narrowed with intValue, so a non-Number value throws
        // ClassCastException.
        encodeInt(encoder, ((Number)value).intValue());
    }

    public void encodeInt(final Encoder encoder, final int value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInt(value);
    }
}
