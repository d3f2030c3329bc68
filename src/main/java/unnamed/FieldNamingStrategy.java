/*
 * Strategy that returns the name to use for a given reflected field.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field f);
}
