package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupCompat {

  public static Method getChildDrawingOrderMethod;
  public static boolean getChildDrawingOrderMethodFetched;
  public static boolean suppressLayoutAvailable = true;

  /**
   * Returns the index of the child drawn at position {@code i}. Below API 29 the
   * {@code ViewGroup} method is looked up once by reflection; if it cannot be used,
   * {@code i} itself is returned.
   */
  public static int getChildDrawingOrder(ViewGroup group, int i) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return group.getChildDrawingOrder(i);
    } else if (!getChildDrawingOrderMethodFetched) {
      try {
        // The hidden overload takes the child count as its first argument, which the invoke below
        // supplies.
        getChildDrawingOrderMethod =
            ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", int.class, int.class);
        getChildDrawingOrderMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        // Left unset; the given index is returned instead
      }
      // Set even when the lookup failed, so the reflective lookup is attempted at most once per
      // process.
      getChildDrawingOrderMethodFetched = true;
    }
    if (getChildDrawingOrderMethod != null) {
      try {
        return (Integer) getChildDrawingOrderMethod.invoke(group, group.getChildCount(), i);
      } catch (IllegalAccessException | InvocationTargetException e) {
        // Falls through to the given index
      }
    }
    return i;
  }

  public static wj createGroupOverlay(ViewGroup group) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      return new vj(group);
    } else {
      return uj.g(group);
    }
  }

  @SuppressLint("NewApi")
  public static void suppressLayout(ViewGroup group, boolean suppress) {
    // Once the method turns out to be missing, it is not tried again
    if (suppressLayoutAvailable) {
      try {
        group.suppressLayout(suppress);
      } catch (NoSuchMethodError e) {
        suppressLayoutAvailable = false;
      }
    }
  }


  /**
   * Suppresses or resumes layout of {@code group}, picking the call that fits the
   * running API level.
   *
   * @param group the {@link android.view.ViewGroup} whose layout is suppressed or resumed
   * @param suppress whether layout is suppressed
   */
  public static void setSuppressLayout(ViewGroup group, boolean suppress) {
    // API 29 and up call the public method directly. API 18 to 28 use the guarded call above, and
    // older levels go through yj.b.
    if (Build.VERSION.SDK_INT >= 29) {
      group.suppressLayout(suppress);
    } else if (Build.VERSION.SDK_INT >= 18) {
      suppressLayout(group, suppress);
    } else {
      yj.b(group, suppress);
    }
  }
}
