/*
 * A read-only Map that never holds entries and is shared through the single INSTANCE. Standard Map
 * methods delegate to property-style getters that report zero, null or the shared EmptySet and
 * EmptyList, and every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyMap implements Map, Serializable, MappedMarker {
    /**
     * The class has no fields besides this instance, so one object can serve every caller.
     */
    public static final EmptyMap INSTANCE = new EmptyMap();

    public boolean containsValue(Void value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only a Void instance reaches the typed overload; any other value, null included, gets
        // false directly.
        if (obj instanceof Void) {
            return containsValue((Void) obj);
        }
        return false;
    }

    public int getSize() {
        return 0;
    }

    public Set<Map.Entry> getEntries() {
        return EmptySet.INSTANCE;
    }

    public Set<Object> getKeys() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set<Map.Entry> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(Object obj) {
        // Any empty Map of any implementation counts as equal, which matches the hashCode of 0 for
        // a map with no entries.
        return obj instanceof Map && ((Map) obj).isEmpty();
    }

    /**
     * Returns null for every key, so get never finds a value.
     */
    public Void find(Object key) {
        return null;
    }

    @Override
    public final Object get(Object obj) {
        return find(obj);
    }

    public Collection getValues() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public void clear() {
        // Every mutator, clear included, throws even though there is nothing to change.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "{}";
    }
}
