/*
 * Serializes short[] values through the collection serializer base, which drives these hooks. For
 * encoding it uses getCollectionSize and writeContent, and for decoding it uses empty, toBuilder
 * and readElement. Each element is read or written by index against getDescriptor(), with element
 * handling set by the serializer passed to the base constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends CollectionSerializer2<Short, short[], ShortArrayBuilder> implements KSerializer<short[]> {
    /**
     * Single shared instance, since the class keeps no fields of its own.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(BuiltinSerializersKt.getNullable(ShortSerializers.INSTANCE));
    }

    @Override
    public int getCollectionSize(short[] $this$collectionSize) {
        Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        return $this$collectionSize.length;
    }

    @Override
    public short[] empty() {
        return new short[0];
    }

    @Override
    public void readElement(Decoder2 decoder, int index, ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Appends each decoded short to the builder in the order the decoder hands out indexes.
        builder.append(decoder.decodeShortElement(this.getDescriptor(), index));
    }

    @Override
    public ShortArrayBuilder toBuilder(short[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        return new ShortArrayBuilder($this$toBuilder);
    }

    @Override
    public void writeContent(Encoder2 encoder, short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Writes only the first size elements, so size must not exceed content.length or the array
        // access throws ArrayIndexOutOfBoundsException.
        for(int index = 0; index < size; ++index) {
            encoder.encodeShortElement(this.getDescriptor(), index, content[index]);
        }

    }
}
