package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseObject {
    public BaseObject() {
    }

    // Synthetic constructor for subclasses compiled from Kotlin.
    public BaseObject(DefaultConstructorMarker marker) {
        // The marker carries no data; this only delegates to the no-argument constructor.
        this();
    }
}
