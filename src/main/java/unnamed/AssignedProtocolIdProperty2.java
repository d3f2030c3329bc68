/*
 * Shared Kotlin property reference to ResultViewState.assignedProtocolId; get casts the receiver
 * and boxes the long, so a receiver of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class AssignedProtocolIdProperty2 extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new AssignedProtocolIdProperty2();

    @Override
    public Object get(Object receiver0) {
        return Long.valueOf(((ResultViewState) receiver0).getAssignedProtocolId());
    }

    public AssignedProtocolIdProperty2() {
        super(ResultViewState.class, "assignedProtocolId", "getAssignedProtocolId()J", 0);
    }
}
