/*
 * Builds protocol synchronization URLs. A numeric protocol type id selects a path, which is
 * appended to NetworkManager.baseUrl(). A response class can be turned into such an id, so the two
 * methods chain into a class-to-path lookup.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse;

public final class ProtocolSyncUrls {

    /**
     * The server address (NetworkManager.baseUrl) plus the per-type path. Unknown ids throw here too.
     */
    public static final String getSynchronizeUrl(final long type) {
        return NetworkManager.baseUrl() + ProtocolSyncUrls.getSynchronizePath(type);
    }

    /**
     * Ids 1 to 8 each map to one path; for example, 4 gives protocols/synchronize/vcd. Zero,
     * negative values and anything above 8 throw IllegalArgumentException.
     */
    public static final String getSynchronizePath(final long type) {
        if (type == 1L) {
            return "protocols/synchronize/dtt";
        } else if (type == 2L) {
            return "protocols/synchronize/simple";
        } else if (type == 3L) {
            return "protocols/synchronize/mand";
        } else if (type == 4L) {
            return "protocols/synchronize/vcd";
        } else if (type == 5L) {
            return "protocols/synchronize/chain";
        } else if (type == 6L) {
            return "protocols/synchronize/shaping";
        } else if (type == 7L) {
            return "protocols/synchronize/pecs-sentence-structure";
        } else if (type == 8L) {
            return "protocols/synchronize/pecs-without-discrimination";
        }
        throw new IllegalArgumentException("Unsupported protocol type");
    }

    // Maps a response class to the protocol type id used by getSynchronizePath
    public static final long getProtocolTypeId(final KClass<?> output) {
        // Two different classes are both named AssignedProtocolResponse, so the second one is
        // fully qualified. Only these two classes are recognised, mapping to 7 and 8, and any
        // other class throws.
        if (Intrinsics.areEqual(output, (Reflection.getOrCreateKotlinClass(AssignedProtocolResponse.class)))) {
            return 7L;
        } else if (Intrinsics.areEqual(output, (Reflection.getOrCreateKotlinClass(online.solvomex.data.protocol.api.model.withoutdiscrimination.AssignedProtocolResponse.class)))) {
            return 8L;
        }
        throw new IllegalArgumentException("Unsupported protocol type");
    }

}
