/*
 * Kotlin property reference to PhaseViewState2.assignedProtocolId; INSTANCE is the shared
 * singleton, and get casts the receiver to PhaseViewState2 and boxes its long id.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class AssignedProtocolIdProperty3 extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new AssignedProtocolIdProperty3();

    @Override
    public Object get(Object receiver) {
        return Long.valueOf(((PhaseViewState2) receiver).getAssignedProtocolId());
    }

    public AssignedProtocolIdProperty3() {
        super(PhaseViewState2.class, "assignedProtocolId", "getAssignedProtocolId()J", 0);
    }
}
