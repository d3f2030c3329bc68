/*
 * Computes a hash for a SerialDescriptor from its serial name, its type parameters and its
 * elements' serial names and kinds. The parts are combined with the usual multiply-by-31 scheme.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class SerialDescriptorHashCodeKt {
    public static final int hashCodeImpl(SerialDescriptor $this$hashCodeImpl, SerialDescriptor[] typeParams) {
        int result;
        Intrinsics.checkNotNullParameter($this$hashCodeImpl, "$this$hashCodeImpl");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        int result2 = $this$hashCodeImpl.getSerialName().hashCode();
        int result3 = (result2 * 31) + Arrays.hashCode(typeParams);
        // The element sequence is walked twice, once for names and once for kinds, so it must be
        // iterable more than once. A null name or kind adds 0.
        Iterable<SerialDescriptor> $this$fold$iv = SerialDescriptorElements.elements($this$hashCodeImpl);
        int accumulator$iv = 1;
        for (Object element$iv : $this$fold$iv) {
            int acc = accumulator$iv * 31;
            String serialName = ((SerialDescriptor) element$iv).getSerialName();
            if (serialName != null) {
                result = serialName.hashCode();
            } else {
                result = 0;
            }
            accumulator$iv = acc + result;
        }
        int accumulator$iv2 = 1;
        for (SerialDescriptor next : $this$fold$iv) {
            int acc2 = accumulator$iv2 * 31;
            SerialKind kind = next.getKind();
            accumulator$iv2 = acc2 + (kind != null ? kind.hashCode() : 0);
        }
        // With no elements both accumulators stay 1, which gives ((result3 * 31) + 1) * 31 + 1.
        // Int overflow just wraps around.
        return ((result3 * 31) + accumulator$iv) * 31 + accumulator$iv2;
    }
}
