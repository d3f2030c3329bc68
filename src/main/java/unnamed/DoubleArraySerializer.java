/*
 * Serializer for double[] that plugs into a generic collection serializer through a growable
 * DoubleArrayBuilder, and is shared as the single INSTANCE. On decode, each element is read at its
 * index and appended to the builder. On encode, the first size values are written one by one
 * against this serializer's descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends CollectionSerializer2<Double, double[], DoubleArrayBuilder> implements KSerializer<double[]> {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(q32.x(hq1.a));
    }

    @Override
    public double[] empty() {
        // A fresh zero-length array is returned on each call.
        return new double[]{};
    }

    @Override
    public int getSize(double[] array) {
        // The parameter name string is what appears in the exception message if the array is null.
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        return array.length;
    }

    @Override
    public void readElement(Decoder2 decoder, int i, DoubleArrayBuilder doubleArrayBuilder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(doubleArrayBuilder, "builder");
        // Appends in call order, so elements must arrive in index order for the array to come out
        // right.
        doubleArrayBuilder.append(decoder.decodeDoubleElement(getDescriptor(), i));
    }

    @Override
    public DoubleArrayBuilder toBuilder(double[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
        return new DoubleArrayBuilder(array);
    }

    @Override
    public void writeContent(Encoder2 encoder, double[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first size elements, so size must not exceed content.length.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(getDescriptor(), i, content[i]);
        }
    }
}
