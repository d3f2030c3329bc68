/*
 * Descriptor for a LinkedHashSet whose elements are described by elementDesc, passed on with null
 * to the s52 superclass; b() returns the fixed string kotlin.collections.LinkedHashSet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetDescriptor extends s52 {
    public LinkedHashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public String b() {
        return "kotlin.collections.LinkedHashSet";
    }
}
