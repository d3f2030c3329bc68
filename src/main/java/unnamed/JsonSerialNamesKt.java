/*
 * Static helper for a Kotlin extension: returns the serial names SerialNamesCache holds for a
 * descriptor, and throws on a null descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonSerialNamesKt {
   public static final Set<String> jsonCachedSerialNames(SerialDescriptor $this$jsonCachedSerialNames) {
      Intrinsics.checkNotNullParameter($this$jsonCachedSerialNames, "$this$jsonCachedSerialNames");
      return SerialNamesCache.cachedSerialNames($this$jsonCachedSerialNames);
   }
}
