/*
 * Runs FieldChecks.check on the given field at construction; the instance keeps no state.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldChecker {
   public ReflectiveFieldChecker(Field field) {
      FieldChecks.check(field);
   }
}
