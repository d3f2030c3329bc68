/*
 * Serializes boolean arrays element by element for kotlinx.serialization as a collection
 * serializer. Writing encodes each of the first size elements at its own index. Reading decodes
 * one boolean for the given index and passes it to the builder's e method. toBuilder seeds a
 * builder from an existing array, and empty supplies the zero-length array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends CollectionSerializer2<Boolean, boolean[], BooleanArrayBuilder> implements KSerializer<boolean[]> {
    /**
     * Shared instance; the class keeps no per-call state in fields.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BuiltinSerializersKt.u(DefaultInstance.INSTANCE));
    }

    @Override
    public int collectionSize(boolean[] $this$collectionSize) {
        Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        return $this$collectionSize.length;
    }

    @Override
    public BooleanArrayBuilder toBuilder(boolean[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        return new BooleanArrayBuilder($this$toBuilder);
    }

    @Override
    public void readElement(Decoder2 decoder, int index, BooleanArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.e(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    @Override
    public void writeContent(Encoder2 encoder, boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices below size are written, so size must not exceed content.length or the loop
        // throws ArrayIndexOutOfBoundsException; with size 0 nothing is encoded.
        for (int index = 0;
             index < size; index++) {
            encoder.encodeBooleanElement(getDescriptor(), index, content[index]);
        }
    }

    @Override
    public boolean[] empty() {
        return new boolean[0];
    }
}
