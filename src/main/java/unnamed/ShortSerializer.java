/*
 * Serialises short values with kotlinx.serialization under a primitive SHORT descriptor named
 * "kotlin.Short". serialize accepts any Number and narrows it to a short before encoding, and
 * deserialize returns the decoder's short boxed as Short.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();

    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeShort(Encoder encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value);
    }

    @Override
    public Short deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeShort();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Number throws ClassCastException. Larger numbers wrap, so Integer
        // 70000 is encoded as 4464.
        encodeShort(encoder, ((Number) value).shortValue());
    }
}
