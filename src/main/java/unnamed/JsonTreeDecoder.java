/*
 * Decoder over an already parsed JSON tree. Besides the Decoder methods, it exposes the current
 * JsonElement and a config object. DecoderDelegates holds static default bodies that forward to
 * Decoder2's delegates, and the descriptor is null-checked first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonTreeDecoder extends Decoder, Decoder2 {

    public final class DecoderDelegates {
        public static int decodeElementIndex(JsonTreeDecoder $this, SerialDescriptor descriptor) {
            // The descriptor is passed to Intrinsics.f before forwarding.
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return Decoder2.DecoderDelegates.decodeElementIndex($this, descriptor);
        }

        public static boolean decodeNotNullMark(JsonTreeDecoder $this) {
            return Decoder2.DecoderDelegates.decodeNotNullMark($this);
        }
    }

    g72 getConfig();

    JsonElement getJsonElement();
}
