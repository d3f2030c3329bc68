/*
 * Empty abstract base; the DefaultConstructorMarker constructor just delegates to the no-arg one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlatformBase {

    public PlatformBase() {
    }

    public PlatformBase(DefaultConstructorMarker marker) {
        this();
    }
}
