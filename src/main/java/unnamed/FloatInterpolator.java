package unnamed;

/**
 * Gives the value that TransformAnimationState takes at an animation fraction.
 */
public interface FloatInterpolator {
    float getValue(float fraction);
}
