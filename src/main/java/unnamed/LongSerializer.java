/*
 * Kotlin serialization serializer for Long values, shared through the INSTANCE singleton and
 * described by a primitive descriptor named kotlin.Long. Encoding unboxes the incoming object and
 * writes it with encodeLong, and decoding reads the value back through the decoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
   public static final LongSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   @Override
   public Long deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.h();
   }

   public void encodeLong(Encoder encoder, long value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeLong(value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and converted by longValue. For example, Integer 7 becomes 7L and
      // Double 2.9 becomes 2.
      this.encodeLong(encoder, ((Number)value).longValue());
   }

   static {
      LongSerializer serializer = new LongSerializer();
      INSTANCE = serializer;
      descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
   }
}
