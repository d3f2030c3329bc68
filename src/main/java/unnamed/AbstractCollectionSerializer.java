/*
 * Serializes a collection by opening a collection structure with its size, writing each element
 * through the element serializer at its index, then closing the structure. Decoding goes the other
 * way: each element is read by index and handed to the subclass's insert, which places it into a
 * builder. Subclasses supply the descriptor and insert, and the size and iterator come from
 * collectionSize and collectionIterator.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class AbstractCollectionSerializer<Element, Collection, Builder>
extends CollectionSerializer<Element, Collection, Builder> {
    public final KSerializer<Element> elementSerializer;

    public AbstractCollectionSerializer(KSerializer kSerializer, DefaultConstructorMarker defaultConstructorMarker) {
        this(kSerializer);
    }

    public AbstractCollectionSerializer(KSerializer<Element> kSerializer) {
        super(null);
        this.elementSerializer = kSerializer;
    }

    public abstract void insert(Builder builder, int index, Element element);

    @Override
    public final void readAll(Decoder2 decoder2, Builder builder, int n, int n2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        boolean bl = n2 >= 0;
        if (!bl) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL");
        }
        for (int n3 = 0; n3 < n2; ++n3) {
            this.readElement(decoder2, n + n3, builder, false);
        }
    }

    @Override
    public void readElement(Decoder2 decoder2, int n, Builder builder, boolean bl) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        // The element is decoded at the same index it is inserted at, so descriptor element
        // indices and builder positions line up.
        this.insert(builder, n, (Element)Decoder2.DefaultImpls.decodeSerializableElement$default(decoder2, this.getDescriptor(), n, this.elementSerializer, null, 8, null));
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    @Override
    public void serialize(Encoder object, Collection collection) {
        Intrinsics.checkNotNullParameter(object, "encoder");
        int n = this.collectionSize(collection);
        CompositeEncoder compositeEncoder = object.beginCollection(this.getDescriptor(), n);
        Iterator<Element> iterator = this.collectionIterator(collection);
        int n2 = 0;
        // The loop runs exactly collectionSize times, so the iterator must yield at least that
        // many elements or next() throws NoSuchElementException.
        while (n2 < n) {
            compositeEncoder.encodeSerializableElement(this.getDescriptor(), n2, this.elementSerializer, iterator.next());
            ++n2;
        }
        // endStructure must follow the last element to close the collection opened by
        // beginCollection.
        compositeEncoder.endStructure(this.getDescriptor());
    }
}
