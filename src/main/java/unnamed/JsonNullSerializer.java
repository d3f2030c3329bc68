/*
 * Serializer for s72 values. It has one static descriptor named
 * kotlinx.serialization.json.JsonNull, which INSTANCE and every getDescriptor call share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer<s72> {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor = y32.d("kotlinx.serialization.json.JsonNull", z32.b.a, new SerialDescriptor[0], null, 8, null);

    @Override
    public s72 deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        m72.b(decoder);
        decoder.A();
        // Whatever the decoder yields is discarded, and the result is always the static s72.b.
        return s72.b;
    }

    @Override
    public void serialize(Encoder encoder, s72 value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        m72.c(encoder);
        // The value argument is only null-checked; nothing from it is passed to the encoder.
        encoder.f();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
