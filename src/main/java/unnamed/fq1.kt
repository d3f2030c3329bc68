/*
 * Copies a collection's elements into an array and tolerates a collection whose size changes
 * during iteration. a returns a new Object array, or the shared empty array for empty input. b
 * fills the caller's array when it is large enough and otherwise allocates one of the same
 * component type. Both size the array from collection.size, grow it when the iterator yields more,
 * and trim or null-terminate it when the iterator yields fewer.
 */
@file:JvmName("fq1")

package unnamed

/**
 * Shared zero-length result, so empty input allocates nothing.
 */
@JvmField
public val a: Array<Any?> = arrayOf<Any?>();

public fun a(collection: Collection<*>): Array<Any?> {
    val size: Int = collection.size;
    var res: Array<Any?>;
    if (size == 0) {
        res = a;
    } else {
        val itr: Iterator<*> = collection.iterator();
        if (itr.hasNext()) {
            res = (arrayOfNulls<Any?>(size));
            var i: Int = 0;
            // Be prepared for concurrent updates from the outside and avoid IndexOutOfBounds
            while (true) {
                val i1: Int = i + 1;
                res[i] = itr.next();
                if (i1 >= res.size) {
                    if (itr.hasNext()) {
                        // Grows by about half: with i1 = 4, (4*3+1) ushr 1 = 6.
                        var newSize: Int = (i1 * 3 + 1) ushr 1;
                        // When the growth arithmetic overflows, newSize drops to i1 or below, so
                        // the size is capped at 2147483645 unless it is already there.
                        if (newSize <= i1) {
                            if (i1 >= 2147483645) throw OutOfMemoryError();
                            newSize = 2147483645;
                        }
                        res = res.copyOf(newSize);
                    } else {
                        // The array filled exactly and the iterator is done, so it needs no
                        // trimming.
                        return res;
                    }
                } else if (!itr.hasNext()) {
                    i = i1;
                    break;
                }
                i = i1;
            }
            // Trims the array to the count actually read when the iterator ended early.
            return res.copyOf(i);
        } else {
            res = a;
        }
    }
    return res;
}

public fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size: Int = collection.size;
    var res: Array<Any?>;
    if (size == 0) {
        // Null-terminates the caller's array to mark that no elements were written.
        if (array.size > 0) array[0] = null;
        res = array;
    } else {
        val itr: Iterator<*> = collection.iterator();
        if (itr.hasNext()) {
            // Reflection keeps the runtime component type of the given array for the new one.
            res = if (size > array.size) (java.lang.reflect.Array.newInstance(
                array.javaClass.componentType,
                size
            ) as Array<Any?>) else array;
            var i: Int = 0;

            // Be prepared for concurrent updates from the outside and avoid IndexOutOfBounds
            while (true) {
                val i1: Int = i + 1;
                res[i] = itr.next();
                if (i1 >= res.size) {
                    if (itr.hasNext()) {
                        var newSize: Int = (i1 * 3 + 1) ushr 1;
                        if (newSize <= i1) {
                            if (i1 >= 2147483645) throw OutOfMemoryError();
                            newSize = 2147483645;
                        }
                        res = res.copyOf(newSize);
                    } else {
                        return res;
                    }
                } else if (!itr.hasNext()) {
                    i = i1;
                    break;
                }
                i = i1;
            }
            // This point is reached only with i below res.size. The caller's array gets a null
            // after the last element, while a freshly allocated one is trimmed instead.
            if (res === array) {
                array[i] = null;
            } else {
                res = res.copyOf(i);
            }
        } else {
            if (array.size > 0) array[0] = null;
            res = array;
        }
    }
    return res;
}
