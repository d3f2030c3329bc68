/*
 * Kotlin map helpers: building a one-entry map from a pair or from a map's first entry, and sizing
 * a hash map's initial capacity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

public class MapsKt extends MapExtensionsKt {
    public static final <K, V> Map<K, V> pairToSingletonMap(ChecklistAnswerGroup<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si…(pair.first, pair.second)");
        return singletonMap;
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "$this$toSingletonMap");
        // Takes the first entry in the map's iteration order; on an empty map, next() throws
        // NoSuchElementException.
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Returns a capacity that fits i entries under a 0.75 load factor. For example, 12 gives 12 /
     * 0.75 + 1 = 17. Values below 3 just get one added, negatives pass through unchanged, and from
     * 2^30 upward the result is Integer.MAX_VALUE.
     */
    public static final int calculateCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
