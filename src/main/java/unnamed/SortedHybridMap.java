/*
 * Stores up to capacity entries in a list kept sorted by key, and any further entries in a
 * TreeMap, so the list always holds the smallest keys. Lookups binary-search the list first and
 * then fall back to the tree map. Putting into a full list pushes its largest entry into the tree
 * map, and removing from the list pulls the tree map's smallest entry back. Both containers start
 * as shared empty collections and are replaced with real ones on first write. After freeze, the
 * map's own mutating methods throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps entries in a sorted list up to a fixed capacity.
 * Entries that do not fit into the list are held in a TreeMap.
 * <p/>
 * This map does NOT support explicit NULL keys.
 */
public class SortedHybridMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    /**
     * Maximum number of entries in sortedList; with a capacity of 0, every entry goes to the tree
     * map.
     */
    public final int capacity;

    public List<SortedEntry> sortedList;

    public Map<K, V> overflowMap;

    /**
     * Descending view of the tree map, created together with it in ensureTreeMap.
     */
    public Map<K, V> descendingView;

    /**
     * Created on the first entrySet call and returned again on later calls.
     */
    public volatile EntrySetView entrySetView;

    public boolean frozen;

    public SortedHybridMap(int capacity, SortedMapConfig options) {
        this.capacity = capacity;
        // Shared empty collections mean nothing is allocated until the first put; put and
        // ensureTreeMap replace them.
        sortedList = Collections.emptyList();
        overflowMap = Collections.emptyMap();
        descendingView = Collections.emptyMap();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!sortedList.isEmpty()) {
            sortedList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        @SuppressWarnings("unchecked")
        K k = (K) key;
        int pos = binarySearch(k);
        // A miss in the list falls through to the tree map; a null key throws NullPointerException
        // from compareTo once the list has entries.
        return pos >= 0 || overflowMap.containsKey(key);
    }

    public final int listSize() {
        return sortedList.size();
    }

    /**
     * pos must lie between 0 and listSize() - 1, and positions run in ascending key order.
     */
    public final Map.Entry<K, V> entryAt(int pos) {
        return sortedList.get(pos);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, null);
        }
        return (Set<Map.Entry<K, V>>) (Set) entrySetView;
    }

    @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedHybridMap<?, ?>)) {
            return super.equals(o);
        }
        SortedHybridMap<K, V> other = (SortedHybridMap<K, V>) o;
        int sz = size();
        if (sz != other.size()) {
            return false;
        }
        int listSize = this.listSize();
        // Lists of different sizes, as with maps of different capacity, can still hold the same
        // entries, so the entry sets are compared instead.
        if (listSize != other.listSize()) {
            return entrySet().equals(other.entrySet());
        }
        // both sorted lists have the same size, compare them entry by entry
        for (int i = 0; i < listSize; i++) {
            // With equal list sizes, equal maps hold the same smallest keys in the same order, so
            // the lists must match position by position.
            if (!this.entryAt(i).equals(other.entryAt(i))) {
                return false;
            }
        }
        // Example: a size of 3 with a list size of 3 means neither map has overflow entries.
        if (listSize == sz) {
            // overflow is empty for both
            return true;
        }
        // both sorted lists are equal, then compare the overflow
        return overflowMap.equals(other.overflowMap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final V get(Object key) {
        @SuppressWarnings("unchecked")
        K k = (K) key;
        int pos = binarySearch(k);
        if (pos >= 0) {
            SortedEntry sortedEntry = sortedList.get(pos);
            return (V) sortedEntry.getValue();
        }
        return overflowMap.get(k);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int listSize = this.listSize();
        for (int i = 0; i < listSize; i++) {
            // Adds up entry hashes as Map.hashCode does, so, provided SortedEntry hashes like a
            // Map.Entry, the split between list and tree map does not change the result.
            result += this.entryAt(i).hashCode();
        }
        int overflowSize = overflowMap.size();
        if (overflowSize > 0) {
            result += overflowMap.hashCode();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final V put(K key, V value) {
        checkMutable();
        int idx = binarySearch(key);
        if (idx >= 0) {
            return (V) sortedList.get(idx).setValue(value);
        } else {
            checkMutable();
            // The first insert swaps the shared empty list for an ArrayList sized to capacity; a
            // list emptied later stays an ArrayList.
            if (sortedList.isEmpty() && !(sortedList instanceof ArrayList<?>)) {
                sortedList = new ArrayList<>(capacity);
            }
            // Turns the negative search result into the insertion point; for example, -3 becomes
            // 2.
            idx = -idx - 1;
            // The insertion point never exceeds the list size, so this is reached only when the
            // list is full and the key is larger than every list key; the tree map then adds the
            // entry or replaces an existing one.
            if (idx >= capacity) {
                return ensureTreeMap().put(key, value);
            }
            // the list is full: move its last entry into the tree map
            if (sortedList.size() == capacity) {
                // Example: capacity 2 holding keys 1 and 5, then put 3: key 5 moves to the tree
                // map and 3 is inserted at index 1.
                SortedEntry o = sortedList.remove(capacity - 1);
                ensureTreeMap().put((K) o.getComparableKey(), (V) o.getValue());
            }
            sortedList.add(idx, new SortedEntry(this, key, value));
            // New keys return null, as Map.put does when no previous value exists.
            return null;
        }
    }

    @Override
    public final V remove(Object k) {
        checkMutable();
        @SuppressWarnings("unchecked")
        K key = (K) k;
        int pos = binarySearch(key);
        if (pos >= 0) {
            return removeEntryAt(pos);
        }
        if (overflowMap.isEmpty()) {
            return null;
        } else {
            return overflowMap.remove(k);
        }
    }

    @Override
    public final int size() {
        return sortedList.size() + overflowMap.size();
    }

    /**
     * Wraps the tree map and its descending view as unmodifiable; the list is not wrapped and is
     * guarded only by checkMutable in the mutating methods. A second call does nothing.
     */
    public void freeze() {
        if (!frozen) {
            this.overflowMap = overflowMap.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(overflowMap);
            this.descendingView = descendingView.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(descendingView);
            frozen = true;
        }
    }

    public final boolean isFrozen() {
        return frozen;
    }

    @SuppressWarnings("unchecked")
    public final V removeEntryAt(int pos) {
        checkMutable();
        // Removing an entry frees a slot; taking the tree map's first, and therefore smallest, key
        // keeps every list key below every tree key, so appending at the end keeps the list
        // sorted.
        SortedEntry oldEntry = sortedList.remove(pos);
        if (!overflowMap.isEmpty()) {
            // refill the list with the first entry of the tree map
            SortedMap<K, V> treeMap = ensureTreeMap();
            Iterator<Map.Entry<K, V>> iterator = treeMap.entrySet().iterator();
            Map.Entry<K, V> anyMapEntry = iterator.next();

            SortedEntry sortedEntry = new SortedEntry(this, anyMapEntry.getKey(), anyMapEntry.getValue());
            sortedList.add(sortedEntry);
            // Deletes the entry from the tree map only after it has been copied into the list.
            iterator.remove();
        }
        return (V) oldEntry.getValue();
    }

    /**
     * Yields only the overflow entries, never the list entries; it returns an empty iterable while
     * no overflow exists.
     */
    public final Iterable<Map.Entry<K, V>> iterateEntries() {
        if (overflowMap.isEmpty()) {
            return EmptyIterables.getEmptyIterable();
        } else {
            // cast here:
            @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
            Set<Map.Entry<K, V>> entries = (Set) overflowMap.entrySet();
            return entries;
        }
    }

    // return value same as Collections.binarySearch
    @SuppressWarnings("unchecked")
    public final int binarySearch(K key) {
        int low = 0;
        int high = sortedList.size() - 1;

        // check the higher index first, some optimization
        if (high >= 0) {
            // Comparing with the last key first answers appends and lookups of the largest key
            // without a search; for example, with 4 entries a larger key gives -(3 + 2) = -5,
            // insertion point 4.
            K comparableMaxKey = (K) sortedList.get(high).getComparableKey();
            int c = key.compareTo(comparableMaxKey);
            if (c > 0) {
                return -(high + 2);
            } else if (c == 0) {
                return high;
            }
        }

        while (low <= high) {
            // The unsigned shift halves the sum without overflowing to a negative index.
            int mid = (low + high) >>> 1;
            K midVal = (K) sortedList.get(mid).getComparableKey();
            int c = key.compareTo(midVal);

            if (c < 0) {
                high = mid - 1;
            } else if (c > 0) {
                low = mid + 1;
            } else {
                return mid; // key found
            }
        }
        // Example: with keys 2 and 8, searching for 5 ends with low at 1 and returns -2.
        return -(low + 1); // key not found
    }

    public final void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    @SuppressWarnings("unchecked")
    public final SortedMap<K, V> ensureTreeMap() {
        // Throws when frozen, even for callers that only read, because it may create the tree map.
        checkMutable();
        // A new TreeMap is created only while the overflow is still the shared empty map; an
        // emptied TreeMap is kept and reused.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap<?, ?>)) {
            overflowMap = new TreeMap<>();
            // The descending view is tied to this TreeMap, so it reflects every later change to
            // the overflow.
            descendingView = ((TreeMap<K, V>) overflowMap).descendingMap();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    /**
     * These static pass-throughs give code outside the class access to checkMutable, the list, the
     * overflow map and removeEntryAt.
     */
    public static void accessCheckMutable(SortedHybridMap map) {
        map.checkMutable();
    }

    public static List accessSortedList(SortedHybridMap map) {
        return map.sortedList;
    }

    public static Map accessOverflowMap(SortedHybridMap map) {
        return map.overflowMap;
    }

    public static Object accessRemoveEntryAt(SortedHybridMap map, int pos) {
        return map.removeEntryAt(pos);
    }
}
