/*
 * Chooses one shared implementation at class load: mk1 when oj1.c() is below 9, otherwise ok1;
 * getInstance() returns it.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityOverrider {
    public static final AccessibilityOverrider instance = oj1.c() < 9 ? new mk1() : new ok1();

    public abstract void makeAccessible(AccessibleObject ao);

    public static AccessibilityOverrider getInstance() {
        return instance;
    }
}
