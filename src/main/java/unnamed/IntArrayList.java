/*
 * Stores ints in a primitive array plus a logical size, so only the first size slots count and
 * later slots may hold stale values. The typed addInt and getInt work on the array directly, while
 * the Object-based List methods box or unbox Integer around the same storage. Each mutator first
 * calls ensureIsMutable, and the shared EMPTY list is made immutable once at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, PrimitiveNonBoxingCollection {
    /**
     * Shared empty instance, marked immutable in the static block and returned by emptyList.
     */
    public static final IntArrayList EMPTY;
    public int[] array;
    public int size;

    static {
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        EMPTY = intArrayList;
        intArrayList.makeImmutable();
    }

    public IntArrayList() {
        this(new int[10], 0);
    }

    /**
     * Uses the given array without copying it; size must not exceed its length.
     */
    public IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public static IntArrayList emptyList() {
        return EMPTY;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Internal.checkNotNull(collection);
        // Only another IntArrayList takes the fast path that copies raw ints in one arraycopy;
        // other collections go through the superclass.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // An empty source returns false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // This check stops currentSize + otherSize from wrapping negative; a total past
        // Integer.MAX_VALUE throws OutOfMemoryError instead.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            int[] current = this.array;
            // Grows to exactly the new size, not by the 1.5x step used elsewhere.
            if (newSize > current.length) {
                this.array = Arrays.copyOf(current, newSize);
            }
            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] otherArray = other.array;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    public int getInt(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // For [1, 2] this gives (1*31+1)*31+2 = 994, which matches List.hashCode over the
            // boxed values because Integer.hashCode is the value itself.
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    public void addInt(int value) {
        ensureIsMutable();
        int currentSize = this.size;
        int[] current = this.array;
        // A full array grows to size*3/2+1: the default 10 becomes 16, and a zero-length array
        // becomes 1.
        if (currentSize == current.length) {
            int[] grown = new int[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        int[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int currentSize = size();
        for (int i = 0; i < currentSize; i++) {
            if (this.array[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public String makeOutOfBoundsExceptionMessage(int index) {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // For size 6, removing [1, 3) copies elements 3..5 down to 1..3 and leaves size 4.
        if (toIndex >= fromIndex) {
            int[] current = this.array;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected.
        if (capacity >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void add(int index, Object obj) {
        // Unboxing runs before the mutability check, so a null argument throws
        // NullPointerException and a non-Integer throws ClassCastException first.
        int intValue = (Integer) obj;
        ensureIsMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        int[] current = this.array;
        // With spare room the tail shifts right in place; otherwise two copies into a grown array
        // leave the slot at index open.
        if (this.size < current.length) {
            System.arraycopy(current, index, current, index + 1, this.size - index);
        } else {
            int[] grown = new int[(((this.size * 3) / 2) + 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = intValue;
        this.size++;
        modCount++;
    }

    @Override
    public boolean add(Object obj) {
        addInt((Integer) obj);
        return true;
    }

    @Override
    public Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int[] current = this.array;
        int removed = current[index];
        int currentSize = this.size;
        // Removing the last element skips the shift and only shrinks size.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public Object set(int index, Object obj) {
        int intValue = (Integer) obj;
        ensureIsMutable();
        checkIndex(index);
        int[] current = this.array;
        int previous = current[index];
        current[index] = intValue;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }
}
