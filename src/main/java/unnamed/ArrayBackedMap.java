/*
 * Maps keys to values in two parallel arrays: hashes holds the key hash codes sorted ascending,
 * and array holds each entry's key and value side by side. Lookups binary-search the hashes, then
 * scan the neighbouring equal hashes and compare keys with equals. Inserts and removals shift both
 * arrays to keep them sorted. Arrays with capacity 4 and 8 are cached in static pools shared by
 * every instance, guarded by the class lock. Methods compare count before and after array work and
 * throw ConcurrentModificationException when it changed underneath them.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class ArrayBackedMap<K, V> {

    /**
     * Sorted hash code of each live entry; the array length is the capacity, and slots from count
     * onward are unused.
     */
    public int[] hashes;
    /**
     * Entry i keeps its key at 2*i and its value at 2*i+1, so this array is twice the length of
     * hashes.
     */
    public Object[] array;
    /**
     * Number of live entries; only the first count hashes and the first 2*count slots of array are
     * meaningful.
     */
    public int count;
    /**
     * Head of a linked stack of recycled capacity-8 Object arrays; each cached array holds the
     * next cached array in slot 0 and its matching int[8] in slot 1.
     */
    public static Object[] largeArrayPool;
    /**
     * Same linked stack as the large pool, but for capacity-4 arrays (Object[8] paired with
     * int[4]).
     */
    public static Object[] smallArrayPool;
    /**
     * Number of arrays cached in the large pool; recycleArrays stops adding once it reaches 10.
     */
    public static int largePoolSize;
    public static int smallPoolSize;

    /**
     * Returns the matching index, or a negative value whose complement the callers use as the
     * insertion point. An out-of-range index means count no longer fits the hash array, so the
     * error is reported as concurrent modification.
     */
    public static int binarySearch(int[] hashes, int size, int hash) {
        try {
            return ArrayPools.binarySearch(hashes, size, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Only hash arrays of length 8 or 4 are pooled, and up to 10 per pool; arrays of any other
     * size are simply dropped. Slots 0 and 1 are overwritten with the pool link and the hash
     * array. Slots 2 to 2*size-1 are nulled so pooled arrays keep no keys or values; for example,
     * size 3 clears indices 5 down to 2. The hash ints are left as they are, because they are
     * overwritten on reuse.
     */
    public static void recycleArrays(int[] hashes, Object[] array, int size) {
        if (hashes.length == 8) {
            synchronized (ArrayBackedMap.class) {
                if (largePoolSize < 10) {
                    array[0] = largeArrayPool;
                    array[1] = hashes;

                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }

                    largeArrayPool = array;
                    largePoolSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (ArrayBackedMap.class) {
                if (smallPoolSize < 10) {
                    array[0] = smallArrayPool;
                    array[1] = hashes;

                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }

                    smallArrayPool = array;
                    smallPoolSize++;
                }
            }
        }
    }

    /**
     * Replaces hashes and array without copying or recycling the old ones, so callers must keep
     * references to the old arrays first. Sizes 8 and 4 pop the pool head: slot 0 becomes the new
     * head, slot 1 gives the hash array, and both slots are nulled before use.
     */
    public final void allocArrays(int size) {
        if (size == 8) {
            synchronized (ArrayBackedMap.class) {
                if (largeArrayPool != null) {
                    array = largeArrayPool;
                    largeArrayPool = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    largePoolSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ArrayBackedMap.class) {
                if (smallArrayPool != null) {
                    array = smallArrayPool;
                    smallArrayPool = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    smallPoolSize--;
                    return;
                }
            }
        }

        // Reached for any other size, or when the matching pool is empty.
        hashes = new int[size];
        array = new Object[size << 1];
    }

    /**
     * Starts on the shared empty arrays, so nothing is allocated until the first insert grows the
     * map.
     */
    public ArrayBackedMap() {
        this.hashes = ArrayPools.EMPTY_INTS;
        this.array = ArrayPools.EMPTY_OBJECTS;
        this.count = 0;
    }

    /**
     * Capacity 0 shares the empty arrays; capacities 4 and 8 may be served from the pools.
     */
    public ArrayBackedMap(int capacity) {
        if (capacity == 0) {
            hashes = ArrayPools.EMPTY_INTS;
            array = ArrayPools.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }

        count = 0;
    }

    /**
     * A null source gives an empty map. Because this() leaves count at 0, putAll takes its
     * bulk-copy path.
     */
    public ArrayBackedMap(ArrayBackedMap<K, V> map) {
        this();
        if (map != null) {
            putAll(map);
        }
    }

    /**
     * Grows only when the hash array is shorter than requested. The first osize entries are copied
     * into the new arrays, and the old arrays are offered to the pools. The final count check
     * catches a change made while copying.
     */
    public void ensureCapacity(int minimumCapacity) {
        final int osize = count;
        if (hashes.length < minimumCapacity) {
            int[] ohashes = hashes;
            Object[] oarray = array;
            allocArrays(minimumCapacity);
            if (count > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, osize);
                System.arraycopy(oarray, 0, array, 0, osize << 1);
            }

            recycleArrays(ohashes, oarray, osize);
        }

        if (count != osize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * The empty arrays are installed before the old ones are recycled, so the map never holds an
     * array that is also sitting in a pool.
     */
    public void clear() {
        final int osize = count;
        if (osize > 0) {
            int[] ohashes = hashes;
            Object[] oarray = array;
            hashes = ArrayPools.EMPTY_INTS;
            array = ArrayPools.EMPTY_OBJECTS;
            count = 0;
            recycleArrays(ohashes, oarray, osize);
        }

        if (count > 0) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ArrayBackedMap) {
            ArrayBackedMap<K, V> map = (ArrayBackedMap<K, V>) object;
            if (size() != map.size()) {
                return false;
            } else {
                int i = 0;

                try {
                    while (i < count) {
                        K key = keyAt(i);
                        V mine = valueAt(i);
                        Object theirs = map.get(key);
                        // A null value is ambiguous, because get also returns null for a missing
                        // key; containsKey separates a key mapped to null from an absent key.
                        if (mine == null) {
                            if (theirs != null || !map.containsKey(key)) {
                                return false;
                            }
                        } else if (!mine.equals(theirs)) {
                            return false;
                        }

                        ++i;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }

                return true;
            }
        } else if (!(object instanceof Map)) {
            return false;
        } else {
            Map map = (Map) object;
            if (size() != map.size()) {
                return false;
            } else {
                int i = 0;

                try {
                    while (i < count) {
                        K key = keyAt(i);
                        V mine = valueAt(i);
                        Object theirs = map.get(key);
                        if (mine == null) {
                            if (theirs != null || !map.containsKey(key)) {
                                return false;
                            }
                        } else if (!mine.equals(theirs)) {
                            return false;
                        }

                        ++i;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * The binary search lands on some entry with a matching hash, but colliding keys sit next to
     * each other, so the code scans forward and then backward through the run of equal hashes. On
     * a miss it returns ~end, where end is just past the run, so a new key goes after its
     * collisions and the order stays sorted. For example, with hashes [3,5,5,9] and an absent key
     * of hash 5, the forward scan stops at end=3 and the method returns ~3 = -4.
     */
    public int indexOfKeyHashed(Object key, int hash) {
        final int size = count;
        if (size == 0) {
            return -1;
        } else {
            int index = binarySearch(hashes, size, hash);
            // A negative result already encodes the insertion point and is passed through
            // unchanged.
            if (index < 0) {
                return index;
            } else if (key.equals(array[index << 1])) {
                return index;
            } else {
                int end;
                for (end = index + 1; end < size && hashes[end] == hash; ++end) {
                    if (key.equals(array[end << 1])) {
                        return end;
                    }
                }

                for (int i = index - 1; i >= 0 && hashes[i] == hash; --i) {
                    if (key.equals(array[i << 1])) {
                        return i;
                    }
                }

                return ~end;
            }
        }
    }

    public int indexOfKey(Object key) {
        // Null keys are stored with hash 0 and matched by identity, because equals cannot be
        // called on null.
        return key == null ? indexOfNull() : indexOfKeyHashed(key, key.hashCode());
    }

    public V get(Object key) {
        return getOrDefault(key, null);
    }

    /**
     * The default is returned only for an absent key; a key mapped to null still yields null.
     */
    public V getOrDefault(Object key, V value) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : value;
    }

    /**
     * Same run-scanning search as indexOfKeyHashed, fixed to hash 0 and matching only a stored
     * null key.
     */
    public int indexOfNull() {
        final int size = count;
        if (size == 0) {
            return -1;
        } else {
            int index = binarySearch(hashes, size, 0);
            if (index < 0) {
                return index;
            } else if (array[index << 1] == null) {
                return index;
            } else {
                int end;
                for (end = index + 1; end < size && hashes[end] == 0; ++end) {
                    if (array[end << 1] == null) {
                        return end;
                    }
                }

                for (int i = index - 1; i >= 0 && hashes[i] == 0; --i) {
                    if (array[i << 1] == null) {
                        return i;
                    }
                }

                return ~end;
            }
        }
    }

    @Override
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int result = 0;
        int i = 0;

        for (int v = 1; i < count; ++i) {
            Object value = array[v];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
            v += 2;
        }

        return result;
    }

    /**
     * Linear scan over the value slots only (odd indices); i >> 1 turns a slot back into an entry
     * index, for example slot 5 into entry 2. The first match wins.
     */
    public int indexOfValue(Object value) {
        final int e = count * 2;
        Object[] array = this.array;
        int i;
        if (value == null) {
            for (i = 1; i < e; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (i = 1; i < e; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }

        return -1;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    /**
     * No bounds check: index must be below count, or a stale or unused slot is read.
     */
    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    /**
     * Reserves room for both counts added together, which is more than needed when keys overlap.
     * An empty target copies the source arrays directly, since they are already sorted. Otherwise
     * each entry goes through put so the sorted order is kept.
     */
    public void putAll(ArrayBackedMap<? extends K, ? extends V> map) {
        int n = map.count;
        this.ensureCapacity(count + n);
        if (count == 0) {
            if (n > 0) {
                System.arraycopy(map.hashes, 0, hashes, 0, n);
                System.arraycopy(map.array, 0, array, 0, n << 1);
                count = n;
            }
        } else {
            for (int i = 0; i < n; ++i) {
                this.put(map.keyAt(i), map.valueAt(i));
            }
        }

    }

    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        Object[] array = this.array;
        V old = (V) array[(index << 1) + 1];
        int osize = count;
        int nsize;
        if (osize <= 1) {
            recycleArrays(this.hashes, array, osize);
            hashes = ArrayPools.EMPTY_INTS;
            this.array = ArrayPools.EMPTY_OBJECTS;
            nsize = 0;
        } else {
            nsize = osize - 1;
            int[] ohashes = this.hashes;
            // Shrinks when capacity exceeds 8 and fewer than a third of the slots are used. The
            // new capacity is osize*1.5 when osize is above 8, otherwise 8. For example, capacity
            // 30 with osize 9: 9 < 10, so capacity becomes 13.
            if (ohashes.length > 8 && osize < ohashes.length / 3) {
                int n = osize > 8 ? osize + (osize >> 1) : 8;
                allocArrays(n);
                if (osize != count) {
                    throw new ConcurrentModificationException();
                }

                // Copies the entries before and after the removed one into the fresh arrays, which
                // closes the gap in the same step.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, index);
                    System.arraycopy(array, 0, this.array, 0, index << 1);
                }

                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, hashes, index, nsize - index);
                    System.arraycopy(array, index + 1 << 1, this.array, index << 1, nsize - index << 1);
                }
            } else {
                // Without shrinking, the tail is shifted one place left in place.
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, ohashes, index, nsize - index);
                    System.arraycopy(this.array, index + 1 << 1, this.array, index << 1, nsize - index << 1);
                }

                // Nulls the now-duplicated last pair so the map keeps no reference to the moved
                // key and value.
                this.array[nsize << 1] = null;
                this.array[(nsize << 1) + 1] = null;
            }
        }

        if (osize != count) {
            throw new ConcurrentModificationException();
        } else {
            count = nsize;
            return old;
        }
    }

    public V setValueAt(int index, V value) {
        // Converts the entry index to its value slot and returns the value it replaces.
        index = (index << 1) + 1;
        Object[] array = this.array;
        V old = (V) array[index];
        array[index] = value;
        return old;
    }

    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    public V put(K key, V value) {
        final int osize = count;
        int hash;
        int index;
        if (key == null) {
            hash = 0;
            index = this.indexOfNull();
        } else {
            hash = key.hashCode();
            index = this.indexOfKeyHashed(key, hash);
        }

        // An existing key has its value overwritten in place, and the old value is returned.
        if (index >= 0) {
            index = (index << 1) + 1;
            Object[] array = this.array;
            V old = (V) array[index];
            array[index] = value;
            return old;
        } else {
            // Recovers the insertion point from the search result.
            index = ~index;
            int[] ohashes = this.hashes;
            if (osize >= ohashes.length) {
                // Growth steps: below 4 entries gives 4, from 4 to 7 gives 8, and from 8 up grows
                // by half. So capacity goes 4, 8, 12, 18.
                int n = osize >= 8 ? osize + (osize >> 1) : osize >= 4 ? 8 : 4;
                Object[] oarray = this.array;
                allocArrays(n);
                if (osize != count) {
                    throw new ConcurrentModificationException();
                }

                if (hashes.length > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, ohashes.length);
                    System.arraycopy(oarray, 0, this.array, 0, oarray.length);
                }

                recycleArrays(ohashes, oarray, osize);
            }

            // Shifts the entries from the insertion point one place right to open a slot.
            if (index < osize) {
                System.arraycopy(this.hashes, index, this.hashes, index + 1, osize - index);
                System.arraycopy(this.array, index << 1, this.array, index + 1 << 1, count - index << 1);
            }

            // Writes the new pair only if no other change hit count meanwhile and the slot exists;
            // a new key returns null.
            if (osize == count && index < hashes.length) {
                hashes[index] = hash;
                this.array[index << 1] = key;
                this.array[(index << 1) + 1] = value;
                ++count;
                return null;
            } else {
                throw new ConcurrentModificationException();
            }
        }
    }

    public V putIfAbsent(K key, V value) {
        // A key mapped to null counts as absent here and gets overwritten.
        V mapValue = this.get(key);
        return (V) (mapValue == null ? this.put(key, value) : mapValue);
    }

    public V remove(Object key) {
        // Returns null both for an absent key and for a key that was mapped to null.
        int index = indexOfKey(key);
        return (V) (index >= 0 ? removeAt(index) : null);
    }

    public V replace(K key, V value) {
        // Changes only existing keys and never inserts.
        int index = indexOfKey(key);
        return (V) (index >= 0 ? setValueAt(index, value) : null);
    }

    public int size() {
        return count;
    }

    @Override
    public String toString() {
        // Sizes the builder at about 28 characters per entry. A key or value that is this map
        // prints as "(this Map)", which prevents endless recursion.
        if (isEmpty()) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder(count * 28);
            builder.append('{');

            for (int i = 0; i < count; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }

                K key = keyAt(i);
                if (key != this) {
                    builder.append(key);
                } else {
                    builder.append("(this Map)");
                }

                builder.append('=');
                V value = valueAt(i);
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

    public boolean remove(Object key, Object value) {
        // Removes only when the current value is the given one by identity or equals; a null value
        // matches only a key mapped to null.
        int index = indexOfKey(key);
        if (index >= 0) {
            V mapValue = valueAt(index);
            if (value == mapValue || value != null && value.equals(mapValue)) {
                removeAt(index);
                return true;
            }
        }

        return false;
    }

    public boolean replace(K key, V oldValue, V newValue) {
        // Swaps the value only when the current value matches oldValue by identity or equals;
        // otherwise the map is left unchanged.
        int index = indexOfKey(key);
        if (index >= 0) {
            V mapValue = valueAt(index);
            if (mapValue == oldValue || oldValue != null && oldValue.equals(mapValue)) {
                setValueAt(index, newValue);
                return true;
            }
        }

        return false;
    }
}
