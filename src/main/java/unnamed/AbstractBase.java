/*
 * Abstract base whose marker-taking constructor simply delegates to the no-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase {
    public AbstractBase() {}

    public AbstractBase(DefaultConstructorMarker marker) {
        this();
    }
}
