/*
 * Animator TypeEvaluator that interpolates each of a Matrix's nine values linearly; with start 0,
 * end 10 and fraction 0.3, an entry becomes 3.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    public final float[] startFloats = new float[9];
    public final float[] endFloats = new float[9];

    /**
     * The same Matrix is reused for every result, so each evaluate call overwrites the one
     * returned before.
     */
    public final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {

        startValue.getValues(startFloats);
        endValue.getValues(endFloats);

        for (int i = 0; i < 9; i++) {
            final float diff = endFloats[i] - startFloats[i];
            endFloats[i] = startFloats[i] + (diff * fraction);
        }

        result.setValues(endFloats);

        return result;
    }
}
