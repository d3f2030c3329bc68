/*
 * Entry-set view backed by a SortedHybridMap: size, clear and iteration go straight to the map.
 * contains, remove and add cast each element to Map.Entry, so any other element type fails with
 * ClassCastException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SortedHybridMap map;

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains( Object element) {
        Map.Entry entry = (Map.Entry) element;
        Object value = this.map.get(entry.getKey());
        Object entryValue = entry.getValue();
        // The identity test covers both the same object and both values null; a null map value
        // against a non-null entry value is false, and otherwise equals decides.
        if (value == entryValue) {
            return true;
        } else if (value == null) {
            return false;
        } else {
            return value.equals(entryValue);
        }
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new ListAndMapIterator(this.map, null);
    }

    @Override
    public final boolean remove( Object element) {
        SortedHybridMap map = this.map;
        Map.Entry entry = (Map.Entry) element;
        // Removes the key only when the map holds that exact key-value pair; the same key with a
        // different value stays and gives false.
        if (this.contains(entry)) {
            map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean add( Object element) {
        SortedHybridMap map = this.map;
        Map.Entry entry = (Map.Entry) element;
        // If the key maps to a different value, put overwrites it and add returns true; a
        // non-Comparable key fails the cast.
        if (!this.contains(entry)) {
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    public MapEntrySet(SortedHybridMap map, SortedMapConfig config) {
        super();
        this.map = map;
    }
}
