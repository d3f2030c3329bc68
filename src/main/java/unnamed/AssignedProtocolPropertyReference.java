/*
 * Provides one shared Kotlin property reference that reads a SyncRecord's assigned protocol by
 * casting the receiver in get.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to the assignedProtocol property of SyncRecord.
public final class AssignedProtocolPropertyReference extends PropertyReference1Impl {
   public static final KProperty1 instance = new AssignedProtocolPropertyReference();

   @Override
   public Object get(Object receiver) {
      return ((SyncRecord) receiver).getAssignedProtocol();
   }

   public AssignedProtocolPropertyReference() {
      // Passes the owner class, property name and JVM getter signature to the superclass; a
      // receiver that is not a SyncRecord makes get throw ClassCastException.
      super(SyncRecord.class, "assignedProtocol", "getAssignedProtocol()Lonline/solvomex/ui/screen/common/protocol/model/AssignedProtocolDetailed;", 0);
   }
}
