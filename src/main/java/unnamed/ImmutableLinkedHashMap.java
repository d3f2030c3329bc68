package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link LinkedHashMap} that rejects null keys and values and can be made immutable, after which
 * every modifying call throws {@link UnsupportedOperationException}.
 */
public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V>{

    /**
     * Shared empty instance, frozen in the static block below. emptyMap casts this one object to
     * whatever K and V the caller asks for.
     */
    public static final ImmutableLinkedHashMap EMPTY = new ImmutableLinkedHashMap();

    static {
        EMPTY.makeImmutable();
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableLinkedHashMap<K, V> emptyMap() {
        return (ImmutableLinkedHashMap<K, V>) EMPTY;
    }

    public boolean mutable = true;

    /**
     * @param map Map whose entries are shallow-copied into this new map.
     */
    public ImmutableLinkedHashMap(final Map<K, V> map) {
        super(map);
    }

    /** Constructs a new map containing no entries. */
    public ImmutableLinkedHashMap() {
    }

    /** Constructs a new mutable map copying from this one. */
    public ImmutableLinkedHashMap<K, V> copy() {
        // An empty source takes the no-arg path. Either way the copy starts mutable, because
        // mutable defaults to true.
        return isEmpty() ? new ImmutableLinkedHashMap<K, V>() : new ImmutableLinkedHashMap<>(this);
    }

    /** Makes this map immutable. All future calls that attempt to modify it will fail. */
    public void makeImmutable() {
        mutable = false;
    }

    /** Returns whether this map can be modified. */
    public boolean isMutable() {
        return mutable;
    }

    /**
     * Merges all of the mappings from the given map into this one, overwriting any conflicts. An
     * entry with a key equal to one from the given map, but a different value will have its value
     * replaced.
     */
    public void mergeFrom(ImmutableLinkedHashMap<K, V> other) {
        checkMutable();
        // An empty other skips putAll, but checkMutable above still throws on a frozen map.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared empty set rather than a live view.
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object object) {
        // Accepts any Map. Unlike LinkedHashMap.equals, byte[] values are compared by content
        // rather than by reference.
        if (object instanceof Map) {
            Map<?,?> other = (Map<?, ?>) object;
            if (this == other) {
                return true;
            }

            if (size() != other.size()) {
                return false;
            }

            Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<K, V> entry = iterator.next();
                if (!other.containsKey(entry.getKey())) {
                    return false;
                }

                V value1 = entry.getValue();
                Object value2 = other.get(entry.getKey());
                if (value1 instanceof byte[] && value2 instanceof byte[]) {
                    if (!Arrays.equals((byte[]) value1, (byte[]) value2)) {
                        return false;
                    }
                } else {
                    if (!value1.equals(value2)) {
                        return false;
                    }
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Same sum of key-hash XOR value-hash as Map.hashCode. byte[] is hashed by content so
            // it agrees with equals.
            h += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return h;
    }

    public static int hashCodeOf(Object o) {
        if (o instanceof byte[]) {
            return Utf8.hashCodeOf((byte[]) o);
        }
        if (o instanceof MessageValue) {
            // MessageValue has no hash here; reaching one throws.
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        Utf8.checkNotNull(key);
        Utf8.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // All entries are checked before any is inserted, so a null key or value leaves the map
        // unchanged.
        for (K key : map.keySet()) {
            Utf8.checkNotNull(key);
            Utf8.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public void checkMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

}
