/*
 * Growable list of primitive booleans for protobuf-style repeated fields, so no Boolean object is
 * stored per element. Elements live in array[0..size), and slots past size are spare capacity that
 * equals, hashCode and indexOf never read. Each mutator calls ensureIsMutable before touching the
 * array. Boxed Booleans cross the List interface, while addBoolean is the direct primitive path
 * that add(Object) also uses.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, NonBoxingCollection {
    /**
     * Shared zero-length instance. The static block below makes it immutable before any caller can
     * reach it.
     */
    public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);
    public boolean[] array;
    public int size;

    static {
        BooleanArrayList.EMPTY.makeImmutable();
    }

    /**
     * Starts with ten slots, all of them spare, because size starts at zero.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    /**
     * Adopts the given array without copying it. size must not exceed array.length, and entries
     * past size are treated as free.
     */
    public BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        ProtoInternal.checkNotNull(collection);
        // Any other collection type goes through the inherited element-by-element path. Only
        // another BooleanArrayList gets the bulk array copy.
        if(!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList)collection;
        int otherSize = other.size;
        // Appending nothing reports no change and leaves modCount as it was.
        if(otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The check is written as a subtraction so that it cannot overflow int itself. For
        // example, with currentSize 2,147,483,000 and otherSize 1,000, the sum would wrap
        // negative, but 647 < 1,000 throws first.
        if(Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] array = this.array;
        // Grows to exactly the needed length, not by the 1.5x step used for single adds.
        if(newSize > array.length) {
            this.array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    /**
     * When the array is full, capacity grows to size*3/2+1, so 10 slots become 16 and then 25. The
     * +1 lets a zero-length array grow to 1.
     */
    public final void addBoolean(boolean val) {
        this.ensureIsMutable();
        int currentSize = this.size;
        boolean[] array = this.array;
        if(currentSize == array.length) {
            boolean[] newArray = new boolean[currentSize * 3 / 2 + 1];
            System.arraycopy(array, 0, newArray, 0, currentSize);
            this.array = newArray;
        }
        this.array[this.size] = val;
        this.size = currentSize + 1;
    }

    @Override
    public final boolean equals(Object other) {
        // Against another BooleanArrayList, it compares sizes and then raw slots without boxing.
        // Any other object falls back to the inherited equality.
        if(this == other) {
            return true;
        }
        if(!(other instanceof BooleanArrayList)) {
            return super.equals(other);
        }
        if(this.size != ((BooleanArrayList)other).size) {
            return false;
        }
        boolean[] array = ((BooleanArrayList)other).array;
        for(int index = 0; index < this.size; ++index) {
            if(this.array[index] != array[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valid for reads, replacement and removal: indexes 0 to size-1. Insertion allows index ==
     * size and checks that itself.
     */
    public final void checkIndex(int index) {
        if(index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final int hashCode() {
        // Uses the List-style multiply-by-31 scheme, with each element hashed by
        // ProtoInternal.hashBoolean. Only the first size slots count, so spare capacity never
        // changes the hash.
        int result = 1;
        for(int index = 0; index < this.size; ++index) {
            result = result * 31 + ProtoInternal.hashBoolean(this.array[index]);
        }
        return result;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // Capacity must hold every current element. The copy keeps size and leaves capacity minus
        // size spare slots, so size 3 with capacity 8 leaves 5 free.
        if(capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

    public final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        // 35 is only the starting capacity; the builder grows if the numbers are longer.
        StringBuilder builder = new StringBuilder(35);
        builder.append("Index:");
        builder.append(index);
        builder.append(", Size:");
        builder.append(currentSize);
        return builder.toString();
    }

    @Override
    public final int indexOf(Object element) {
        // Null or a non-Boolean can never match, so the result is -1 rather than an exception.
        if(!(element instanceof Boolean)) {
            return -1;
        }
        boolean val = ((Boolean)element).booleanValue();
        int currentSize = this.size;
        // Scans from the front, so the first matching position wins.
        for(int index = 0; index < currentSize; ++index) {
            if(this.array[index] == val) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxes before the mutability check, so a null or non-Boolean element throws before any
        // state changes.
        boolean val = ((Boolean)element).booleanValue();
        this.ensureIsMutable();
        // index == size is allowed and appends at the end.
        if(index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        int currentSize = this.size;
        boolean[] array = this.array;
        // When there is room, the tail shifts one slot right in place; System.arraycopy handles
        // the overlapping ranges.
        if(currentSize < array.length) {
            System.arraycopy(array, index, array, index + 1, currentSize - index);
        }
        else {
            // When full, the head and tail go into a larger array around a one-slot gap. For size
            // 10 at index 4, slots 0-3 stay and slots 4-9 move to 5-10.
            boolean[] newArray = new boolean[currentSize * 3 / 2 + 1];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = val;
        ++this.size;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        this.addBoolean(((Boolean)element).booleanValue());
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] array = this.array;
        boolean removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves one slot left. The
        // vacated final slot keeps its old value but now lies outside size.
        if(index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
        }
        --this.size;
        modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Only the order of the bounds is checked here, and both indexes are expected within
        // 0..size. For size 6, removeRange(1,3) moves slots 3-5 down to 1-3 and size becomes 4.
        if(toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] array = this.array;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing comes first, so a bad element fails before the index check. Replacing a value
        // is not structural, so modCount stays.
        boolean val = ((Boolean)element).booleanValue();
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] array = this.array;
        boolean previous = array[index];
        array[index] = val;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
