/*
 * Abstract base whose marker constructor only forwards to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstructionBase {

    public ConstructionBase() {
    }

    public ConstructionBase(DefaultConstructorMarker marker) {
        this();
    }
}
