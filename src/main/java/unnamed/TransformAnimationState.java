/*
 * Holds tilt, rotation, radius and offset values, which the animate methods set from interpolators
 * at a given fraction. transformPoint then uses these values to move a point. Each animate method
 * skips a null interpolator and leaves that field at its previous value. reset zeroes tilt,
 * offsets and radii but leaves rotation as it is. transformPoint reads the fields as they stand,
 * so the animate calls for a frame have to run before it.
 */
package unnamed;

public class TransformAnimationState {

    public float tilt;
    public float rotation;

    public float radiusX;
    public float radiusY;

    public float offsetX;
    public float offsetY;

    // Adds the radius, offset and tilt/rotation contributions to the point held in point[0] and point[1]
    public void transformPoint(float pointX, float pointY, int width, int height, float[] point) {

        final float originX = point[0];
        final float originY = point[1];

        // Maps a 0..1 position to -1..1: 0.75 becomes 0.5, and the center 0.5 becomes 0.
        final float normalizedX = (pointX - 0.5f) * 2;
        final float normalizedY = (pointY - 0.5f) * 2;

        final float originOffsetX = originX + offsetX;
        final float originOffsetY = originY + offsetY;

        // Moves from the origin plus offset by the normalized position times the radius; with
        // radiusX 40 and normalizedX 0.5, X moves by 20.
        final float translateX = originOffsetX + normalizedX * radiusX;
        final float translateY = originOffsetY + normalizedY * radiusY;

        final float rotationRadians = (float) Math.toRadians(rotation);

        final float tiltRadians = (float) Math.toRadians(tilt);

        // The rotation terms are scaled by tilt in radians, so a zero tilt adds nothing; with
        // rotation 0, normalizedX 1 and normalizedY 0, X gains 0 and Y gains width times the tilt
        // in radians.
        final float rotateX = translateX + (float) (
                (-width * normalizedX) * Math.sin(rotationRadians) - normalizedY * height * Math.cos(rotationRadians)
                ) * tiltRadians;
        final float rotateY = translateY + tiltRadians * (float) (
                width * normalizedX * Math.cos(rotationRadians) - normalizedY * height * Math.sin(rotationRadians)
        );

        point[0] = rotateX;
        point[1] = rotateY;
    }

    public void reset() {
        tilt = 0;
        offsetX = offsetY = 0;
        radiusX = radiusY = 0;
    }

    public void animateTilt(FloatInterpolator tiltInterpolator, float fraction) {
        if (tiltInterpolator != null) {
            tilt = tiltInterpolator.getValue(fraction);
        }
    }

    public void animateTiltAndRotation(DualInterpolator transformInterpolator, float fraction) {
        if (transformInterpolator != null) {
            tilt = transformInterpolator.getValue(fraction);
            // Tilt and rotation come from one interpolator, as its value and its angle read at the
            // same fraction.
            rotation = transformInterpolator.getAngle(fraction);
        }
    }

    public void animateRadius(
            FloatInterpolator xRadiusInterpolator,
            FloatInterpolator yRadiusInterpolator,
            float fraction
    ) {
        if (xRadiusInterpolator != null || yRadiusInterpolator != null) {

            if (xRadiusInterpolator != null) {
                radiusX = xRadiusInterpolator.getValue(fraction);
            }

            if (yRadiusInterpolator != null) {
                radiusY = yRadiusInterpolator.getValue(fraction);
            }
        }
    }

    public void animateRadiusEased(
            DualInterpolator xRadiusInterpolator,
            DualInterpolator yRadiusInterpolator,
            float fraction
    ) {
        if (xRadiusInterpolator != null) {
            radiusX = xRadiusInterpolator.getValue(fraction);
        }

        if (yRadiusInterpolator != null) {
            radiusY = yRadiusInterpolator.getValue(fraction);
        }
    }

    public void animateOffset(FloatInterpolator xOffsetInterpolator,
                              FloatInterpolator yOffsetInterpolator,
                              float fraction) {
        if (xOffsetInterpolator != null) {
            offsetX = xOffsetInterpolator.getValue(fraction);
        }

        if (yOffsetInterpolator != null) {
            offsetY = yOffsetInterpolator.getValue(fraction);
        }
    }

    public void animateOffsetEased(DualInterpolator xOffsetInterpolator,
                                   DualInterpolator yOffsetInterpolator,
                                   float fraction) {
        if (xOffsetInterpolator != null) {
            offsetX = xOffsetInterpolator.getValue(fraction);
        }

        if (yOffsetInterpolator != null) {
            offsetY = yOffsetInterpolator.getValue(fraction);
        }

    }
}
