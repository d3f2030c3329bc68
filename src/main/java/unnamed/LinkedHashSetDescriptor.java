package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor for a LinkedHashSet whose elements are described by elementDesc.
 */
public final class LinkedHashSetDescriptor extends s52 {
    public LinkedHashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc, null);
        oq1.f(elementDesc, "elementDesc");
    }

    @Override
    public String b() {
        return "kotlin.collections.LinkedHashSet";
    }
}
