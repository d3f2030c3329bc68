/*
 * Makes a reflective member accessible by calling setAccessible(true) on it.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibilityEnabler extends AccessibilityOverrider {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
      accessibleObject.setAccessible(true);
    }
}
