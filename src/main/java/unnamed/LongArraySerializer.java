/*
 * Serialises long[] with kotlinx.serialization by supplying the Long-specific steps to
 * PrimitiveArraySerializer. writeContent encodes the first size elements by index. readElement
 * decodes one long at a time and appends it to a LongArrayBuilder. toBuilder seeds a builder from
 * an existing array, and empty returns a zero-length array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer<Long, long[], LongArrayBuilder> implements KSerializer<long[]> {

    public LongArraySerializer() {
        // The Long element serializer passed to the base class defines the element part of the
        // descriptor that getDescriptor() returns.
        super(BuiltinSerializersKt.serializer(LongCompanion.INSTANCE));
    }

    @Override
    public int collectionSize(long[] $this$collectionSize) {
        Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        return $this$collectionSize.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, LongArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // checkIndex is not used, so decoded values are appended in read order rather than placed
        // at index.
        builder.append(decoder.decodeLongElement(getDescriptor(), index));
    }

    @Override
    public LongArrayBuilder toBuilder(long[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        return new LongArrayBuilder($this$toBuilder);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written. A size larger than content.length throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < size; ++i) {
            encoder.encodeLongElement(getDescriptor(), i, content[i]);
        }
    }

    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    @Override
    public long[] empty() {
        return new long[0];
    }
}
