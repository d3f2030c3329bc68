/*
 * Tests a SerialDescriptor for membership in a static set built at class load from four
 * descriptors, and only when the descriptor's f() check also holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsignedNumbersKt {
    public static final Set<SerialDescriptor> unsignedDescriptors = sn1.d(new SerialDescriptor[]{q32.q(dm1.g).getDescriptor(), q32.r(em1.g).getDescriptor(), q32.p(cm1.g).getDescriptor(), q32.s(gm1.g).getDescriptor()});

    public static final boolean isUnsignedNumber(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "$this$isUnsignedNumber");
        // f() is checked first, so the set lookup is skipped whenever it returns false.
        return serialDescriptor.f() && unsignedDescriptors.contains(serialDescriptor);
    }
}
