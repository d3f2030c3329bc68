/*
 * Base for kotlinx serializers of collection types that decode through a mutable builder.
 * decodeInto picks a builder, reads the elements in either sequential or indexed mode, ends the
 * structure and converts the builder into the final collection. Subclasses supply the builder
 * operations and the element reading. deserialize is decodeInto with no previous value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer<Element, Collection, Builder> implements KSerializer<Collection> {

    public CollectionSerializer() {}

    public CollectionSerializer(DefaultConstructorMarker marker) {
        this();
    }

    // Default-argument bridge for readElement: bit 8 of the mask makes checkIndex true
    public static void readElement$default(CollectionSerializer serializer, Decoder2 composite, int index, Object builder,
            boolean checkIndex, int mask, Object marker) {
        // Any non-null marker throws, so this bridge only serves calls that pass a null marker.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readElement");
        }
        serializer.readElement(composite, index, builder, (mask & 8) != 0 ? true : checkIndex);
    }

    public abstract Iterator<Element> collectionIterator(Collection collection);
    public abstract Collection toCollection(Builder builder);

    public abstract int collectionSize(Collection collection);

    public abstract Builder allocateBuilder();

    public abstract Builder toBuilder(Collection collection);

    public abstract int builderSize(Builder builder);

    public abstract void checkCapacity(Builder builder, int size);

    @Override
    public Collection deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decodeInto(decoder, null);
    }

    public final Collection decodeInto(Decoder decoder, Collection prevValue) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        Object builder;
        boolean shouldHandleAdaptiveValue = prevValue != null;

        // A previous value is turned into a builder so that decoded elements merge into it; when
        // there is none, or toBuilder returns null, a fresh builder is allocated.
        if (!shouldHandleAdaptiveValue || (builder = toBuilder(prevValue)) == null) {
            builder = allocateBuilder();
        }

        // Decoded elements are placed after those already in the builder: with three existing
        // elements, decoded index 0 is read into position 3.
        int startIndex = builderSize((Builder) builder);

        Decoder2 composite = decoder.beginStructure(getDescriptor());

        // In sequential mode the size is read first and checked against the builder by
        // checkCapacity, and then readAll reads every element in a single call.
        if (composite.decodeSequentially())
            readAll(composite, (Builder) builder, startIndex, readSize(composite, (Builder) builder));
        else while(true)
        {
            int index = composite.decodeElementIndex(getDescriptor());
            // -1 marks the end of the elements
            if (index == -1)
                break;
            readElement(composite, startIndex + index, (Builder) builder, true);
        }
        // endStructure must follow the last element read and come before the builder is turned
        // into the result.
        composite.endStructure(getDescriptor());

        return toCollection((Builder) builder);
    }

    public abstract void readAll(
            Decoder2 composite,
            Builder builder,
            int startIndex,
            int size
    );

    public abstract void readElement(
            Decoder2 composite,
            int index,
            Builder builder,
            boolean checkIndex
    );

    public final int readSize(Decoder2 composite, Builder builder) {
        int size = composite.decodeCollectionSize(getDescriptor());
        checkCapacity(builder, size);
        return size;
    }

}
