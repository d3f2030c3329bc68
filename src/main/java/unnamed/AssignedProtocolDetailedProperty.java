/*
 * Kotlin property reference to StagesViewState.assignedProtocolDetailed, shared through the single
 * INSTANCE. get casts its receiver to StagesViewState, so any other receiver throws
 * ClassCastException.
 */
package unnamed;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AssignedProtocolDetailedProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE;

    @Override
    public Object get(final Object o) {
        return ((StagesViewState) o).getAssignedProtocolDetailed();
    }

    static {
        INSTANCE = new AssignedProtocolDetailedProperty();
    }

    public AssignedProtocolDetailedProperty() {
        // The property name and the JVM getter signature identify the property to Kotlin
        // reflection.
        super(StagesViewState.class, "assignedProtocolDetailed", "getAssignedProtocolDetailed()Lonline/solvomex/ui/screen/common/protocol/model/AssignedProtocolDetailed;", 0);
    }
}
