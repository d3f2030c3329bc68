/*
 * Serializer for hash sets whose elements follow the given descriptor; it reports the serial name
 * kotlin.collections.HashSet and rejects a null descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerializer extends CollectionLikeSerializer {
    public HashSetSerializer(SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
