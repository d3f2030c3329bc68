/*
 * Names three intensity levels, each with a float multiplier: 0.5, 1.0 and 1.5.
 */
package unnamed;

public enum Intensity {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float multiplier;

    Intensity(float multiplier) {
        this.multiplier = multiplier;
    }

}
