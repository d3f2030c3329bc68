/*
 * Reports itself as disabled, and its transform only draws a line to (frameTime, 0) on the target.
 */
package unnamed;

public class AnimationHelper {

    public boolean isEnabled() {
        return false;
    }

    public void applyTransform(
            float frameTime,
            float previousFrameTime,
            float targetFrameTime,
            RenderTarget target
        ) {
        target.lineTo(frameTime, 0.0F);
    }
}
