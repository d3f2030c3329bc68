/*
 * Abstract base whose marker constructor only delegates to the no-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedBase {
    public SealedBase(DefaultConstructorMarker marker) {
        this();
    }

    public SealedBase() {
    }
}
