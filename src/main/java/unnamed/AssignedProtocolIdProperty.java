/*
 * Kotlin property reference to ResultState's assignedProtocolId, so callers can read the id of any
 * ResultState passed to INSTANCE.get as receiver.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class AssignedProtocolIdProperty extends PropertyReference1Impl {
   public static final KProperty1 INSTANCE = new AssignedProtocolIdProperty();

   public AssignedProtocolIdProperty() {
      super(ResultState.class, "assignedProtocolId", "getAssignedProtocolId()J", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((ResultState)receiver).getAssignedProtocolId();
   }
}
