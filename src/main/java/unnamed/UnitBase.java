/*
 * Empty base class; the marker constructor only delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UnitBase {
   public UnitBase() {
   }

   public UnitBase(DefaultConstructorMarker marker) {
      this();
   }
}
