package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the assigned protocol screen asks its view model to do.
 */
public abstract class Action {
    public Action() {
    }

    public Action(DefaultConstructorMarker marker) {
        this();
    }
}
