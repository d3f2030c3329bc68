package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of [ProtobufList] on top of a float array.
 */
public final class FloatArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, ProtobufMutableList {
  /**
   * A single shared empty instance, made immutable once so that no caller can change it.
   */
  public static final FloatArrayList EMPTY = new FloatArrayList(new float[0],0);

  static {
    EMPTY.makeImmutable();
  }

  public float[] array;

  public int size;

  public FloatArrayList() {
    // Default capacity is 10.
    this(new float[10],0);
  }

  /**
   * Adds all of the elements of the specified [Collection] to this list.
   *
   * The elements are appended to this list in the order they appear in the [Collection].
   *
   * @param collection the [Collection] containing elements to add.
   */
  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();
    Internal.checkNotNull(collection);
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }
    FloatArrayList list = (FloatArrayList) collection;
    final int otherSize = list.size;
    if (otherSize == 0) {
      return false;
    }
    // Checked as a subtraction so that size + otherSize can never wrap past Integer.MAX_VALUE.
    final int myLimit = Integer.MAX_VALUE - size;
    if (myLimit < otherSize) {
      throw new OutOfMemoryError();
    }
    final int newSize = size + otherSize;
    if (newSize > array.length) {
      // Grows exactly to newSize with no spare room.
      array = Arrays.copyOf(array,newSize);
    }
    System.arraycopy(list.array,0,array,size,list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  public final void add(float value) {
    ensureIsMutable();
    final int position = size;
    if (position == array.length) {
      // Grows by 1.5 times plus one, for example 10 to 16 to 25. The plus one lets a zero-length
      // array grow too.
      final float[] copy = new float[((position * 3) / 2) + 1];
      System.arraycopy(array,0,copy,0,position);
      array = copy;
    }
    array[size++] = value;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FloatArrayList)) {
      return super.equals(object);
    }
    final FloatArrayList o = (FloatArrayList) object;
    if (size != o.size) {
      return false;
    }
    final float[] a = o.array;
    for (int i = 0; i < size; i++) {
      // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, consistent with
      // hashCode. indexOf uses == instead, so contains(NaN) is false.
      if (Float.floatToIntBits(array[i]) != Float.floatToIntBits(a[i])) {
        return false;
      }
    }
    return true;
  }

  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same formula as List.hashCode with Float elements, so hashes agree with other
      // lists holding equal values.
      result = (result * 31) + Float.floatToIntBits(array[i]);
    }
    return result;
  }

  public final String makeOutOfBoundsExceptionMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public final int indexOf(Object o) {
    // A null or non-Float argument is never found.
    if (!(o instanceof Float)) {
      return -1;
    }
    final float f = (Float) o;
    final int n = size;
    for (int i = 0; i < n; i++) {
      if ((array[i]) == f) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Removes the range of elements between [fromIndex] and [toIndex] from this list.
   *
   * @param fromIndex the start of the range (inclusive) to be removed.
   * @param toIndex the end of the range (exclusive) to be removed.
   */
  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Shifts the tail left. For example, size 5 with range [1,3) moves elements 3 and 4 to
    // positions 1 and 2, and size becomes 3.
    System.arraycopy(array,toIndex,array,fromIndex,size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  /**
   * Uses the given array directly; size must not exceed array.length.
   */
  public FloatArrayList(float[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final void add(int index, Object element) {
    // The cast runs before anything changes. A null element throws NullPointerException and a
    // non-Float throws ClassCastException.
    float value = (Float) element;
    ensureIsMutable();
    final int indexedSize = size;
    // index == size is allowed and appends.
    if (index < 0 || index > indexedSize) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
    if (indexedSize < array.length) {
      System.arraycopy(array,index,array,index + 1,indexedSize - index);
    } else {
      // When the array is full, the elements are copied in two parts, leaving a gap at index.
      final float[] copy = new float[((indexedSize * 3) / 2) + 1];
      System.arraycopy(array,0,copy,0,index);
      System.arraycopy(array,index,copy,index + 1,size - index);
      array = copy;
    }
    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(Object element) {
    add(((Float) element).floatValue());
    return true;
  }

  @Override
  public final Object get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public final ProtobufList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop elements, so it is rejected.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(array, capacity), size);
  }

  /**
   * Removes an element at the specified [index] from this list.
   *
   * @param index the position of the element to be removed.
   * @return the element that has been removed.
   */
  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    final float value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array,index + 1,array,index,size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final Object set(int index, Object element) {
    float value = (Float) element;
    ensureIsMutable();
    ensureIndexInRange(index);
    // Does not bump modCount, because replacing a value leaves the structure unchanged.
    final float toReturn = array[index];
    array[index] = value;
    return toReturn;
  }

  @Override
  public final int size() {
    return size;
  }
}
