package unnamed;

/**
 * Gives a value and an angle at an animation fraction, as TransformAnimationState reads them.
 */
public interface DualInterpolator {
    float getValue(float fraction);

    float getAngle(float fraction);
}
