/*
 * Checks once, when the class loads, whether libcore.io.Memory and Robolectric can be loaded,
 * keeping the first class and a presence flag for the second. isLibcoreOnly is true only when the
 * first loads and the second does not.
 */
package unnamed;

/**
 * Class for reflectively obtaining a reference to the {@code libcore.io.Memory} class.
 */
public final class LibcoreAvailability {
  public static final Class<?> libcoreMemoryClass;
  public static final boolean robolectricPresent;

  static {
    Class<?> clazz = null;
    try {
      clazz = Class.forName("libcore.io.Memory");
    } catch (Throwable ignored) {
    }
    libcoreMemoryClass = clazz;

    Class<?> robolectricClass = null;
    try {
      robolectricClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable ignored) {
    }
    robolectricPresent = robolectricClass != null;
  }

  public static boolean isLibcoreOnly() {
    return libcoreMemoryClass != null && !robolectricPresent;
  }

  public static Class<?> getMemoryClass() {
    return libcoreMemoryClass;
  }
}
