/*
 * Animation evaluator that linearly interpolates float arrays element by element.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] mArray;

    public FloatArrayEvaluator(float[] reuseArray) {
        this.mArray = reuseArray;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] array = this.mArray;
        // Without a reuse array, each call makes a new one sized to startValue; otherwise the same
        // array is overwritten and returned. For example, fraction 0.5 from 0 to 10 gives 5.
        if (array == null) {
            array = new float[startValue.length];
        }
        int i = 0;
        while (i < array.length) {
            array[i] = startValue[i] + ((endValue[i] - startValue[i]) * fraction);
            i++;
        }
        return array;
    }
}
