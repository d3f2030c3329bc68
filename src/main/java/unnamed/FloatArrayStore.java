/*
 * Sparse two-level store of float samples: an outer map from any key object to an inner map from a
 * string id to a float array indexed by position. put creates or grows the array so the index
 * fits, and get returns NaN when the key, the id or the index is absent. Any negative index throws
 * instead of returning NaN.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatArrayStore {
    public HashMap<Object, HashMap<String, float[]>> store =
            new HashMap<Object, HashMap<String, float[]>>();

    public float get(Object value, String id, int index) {
        if (!store.containsKey(value)) {
            return Float.NaN;
        }

        HashMap<String, float[]> samples = store.get(value);

        if (!samples.containsKey(id)) {
            return Float.NaN;
        }

        float[] sampleArray = samples.get(id);

        if (sampleArray.length > index) {
            return sampleArray[index] ;
        } else {
            return Float.NaN;
        }
    }

    public void put(Object value, String id, int index, float newValue) {
        if (!store.containsKey(value)) {
            HashMap<String, float[]> newSamplesHash = new HashMap<String, float[]>();
            // New arrays are sized index + 1 and the earlier slots hold 0.0. After put(k, "a", 3,
            // 1.5f) the array is [0, 0, 0, 1.5], so get at index 1 returns 0.0 and get at index 4
            // returns NaN.
            float[] newSampleArray = new float[index + 1];
            newSampleArray[index] = newValue;
            newSamplesHash.put(id, newSampleArray);
            store.put(value, newSamplesHash);
            return;
        }

        HashMap<String, float[]> samplesHash = store.get(value);

        if (!samplesHash.containsKey(id)) {
            float[] newSampleArray = new float[index + 1];
            newSampleArray[index] = newValue;
            samplesHash.put(id, newSampleArray);
            store.put(value, samplesHash);
            return;
        }

        float[] sampleArray = samplesHash.get(id);

        if (sampleArray.length <= index) {
            // copyOf returns a new, zero-padded array, so the put below must store it back;
            // without that the id would still point at the short array.
            sampleArray = Arrays.copyOf(sampleArray, index + 1);
        }

        sampleArray[index] = newValue;
        samplesHash.put(id, sampleArray);
    }
}
