/*
 * Key-value entry of a SortedHybridMap, ordered by its Comparable key. equals and hashCode compare
 * key and value as Map.Entry requires, so it matches any entry with an equal key and value.
 * setValue first asks the owning map to ensure it is mutable before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedHybridMap map;
    public Object value;

    /**
     * Null-safe equality: two nulls are equal, while a null and a non-null never are.
     */
    public static final boolean objectsEqual(Object o, Object o2) {
        boolean z;
        if (o == null) {
            z = o2 == null;
        } else {
            z = o.equals(o2);
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return objectsEqual(this.key, ((Map.Entry) obj).getKey()) && objectsEqual(this.value, ((Map.Entry) obj).getValue());
    }

    @Override
    public final int hashCode() {
        Object obj;
        Object obj2 = this.key;
        int i = 0;
        int hashCode = obj2 == null ? 0 : obj2.hashCode();
        obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0; for example, key hash 6 and
        // value hash 3 give 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // If ensureMutable throws, the value is left unchanged because the check comes before the
        // assignment.
        SortedHybridMap.ensureMutable(this.map);
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        return new StringBuilder(((valueOf.length() + 1) + valueOf2.length()) + 0).append(valueOf).append("=").append(valueOf2).toString();
    }

    public MapEntry(SortedHybridMap sortedHybridMap, Comparable comparable, Object obj) {
        this.map = sortedHybridMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // obj must be a MapEntry and this key non-null, otherwise the cast or the call throws.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

}
