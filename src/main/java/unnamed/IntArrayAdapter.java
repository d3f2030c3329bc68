/*
 * Adapter that lets an array pool handle int arrays: it reports an array's length, allocates new
 * arrays, and names the pool by its tag.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class IntArrayAdapter implements ArrayPoolAdapter<int[]> {
        @Override
        public int getSize(@NonNull int[] array) {
            return array.length;
        }

        @Override
        @NonNull
        public int[] newArray(int length) {
            return new int[length];
        }

        @Override
        @NonNull
        public String getTag() {
            return "IntegerArrayPool";
        }

        @Override
        public int getElementSize() {
            // Bytes per element, the width of a Java int.
            return 4;
        }
    }
