/*
 * Records a suppressed exception through reflection. The nested holder looks up Throwable's public
 * addSuppressed once, on first use, and addSuppressed invokes it if it was found and does nothing
 * otherwise. Anything thrown, including from invoke, reaches the caller unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public class ThrowableSuppressor2 {

  /**
   * Records exception [exception] as suppressed for exception [cause].
   * If the current platform doesn't support suppressed exceptions, the method does nothing.
   *
   * @param cause Main exception.
   * @param exception Suppressed exception.
   */
  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Reading this field runs the holder's static lookup on first use; the field is null when no
      // method matched.
      Method addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod;
      if (addSuppressedMethod != null) {
        addSuppressedMethod.invoke(cause, exception);
      }
    } catch (Throwable thrown) {
      // An exception thrown inside addSuppressed itself arrives here wrapped in
      // InvocationTargetException and is rethrown in that wrapper.
      throw rethrow(thrown);
    }
  }

  public or1 newReporter() {
    return new nr1();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates without being
    // declared; the return type only lets callers write throw.
    throw (T) thrown;
  }

  public static final class SuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
      Method[] throwableMethods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
      Method found = null;
      // Keeps the first method named addSuppressed that passes the parameter-type check.
      for (Method it : throwableMethods) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
          Class<?>[] parameterTypes = it.getParameterTypes();
          Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          if (Intrinsics.areEqual((Class<?>) ArraysKt.i(parameterTypes), Throwable.class)) {
            found = it;
            break;
          }
        }
      }
      addSuppressedMethod = found;

      for (Method it : throwableMethods) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
          break;
        }
      }
    }
  }
}
