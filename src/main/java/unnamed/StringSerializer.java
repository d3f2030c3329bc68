/*
 * Kotlin serialization serializer for String, shared through INSTANCE and described by a primitive
 * descriptor named kotlin.String. serialize writes the value with encodeString, and deserialize
 * reads it back through the decoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer<String> {
   public static final StringSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   @Override
   public String deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.D();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, String value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      // A null value is rejected before anything is written, so the encoder only ever receives
      // non-null strings.
      Intrinsics.checkNotNullParameter(value, "value");
      encoder.encodeString(value);
   }

   static {
      StringSerializer serializer = new StringSerializer();
      INSTANCE = serializer;
      descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);
   }
}
