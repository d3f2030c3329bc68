/*
 * Checked casts to Kotlin collection and function types. Each failure ends in a ClassCastException
 * whose stack trace has this class's frames trimmed. asMutableCollection refuses read-only Kotlin
 * collections before it casts, and castToFunctionOfArity compares the value's arity with the one
 * requested. Failures go through throwCastFailure and sanitizeClassCast, so messages and trimming
 * stay uniform.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;
import java.util.Collection;

public class TypeCastChecks {
   public static Collection asMutableCollection(Object value) {
      // A value marked KMappedMarker but not KMutableCollection is refused even if it implements
      // java.util.Collection; null matches neither type and passes through.
      if(value instanceof KMappedMarker && !(value instanceof KMutableCollection)) {
         throwCastFailure(value, "kotlin.collections.MutableCollection");
      }

      return castToCollection(value);
   }

   public static Object castToFunctionOfArity(Object value, int arity) {
      // null is returned unchanged. A non-null Function1 requested with arity 2 fails with the
      // message "<its class name> cannot be cast to kotlin.jvm.functions.Function2".
      if(value != null && !isFunctionOfArity(value, arity)) {
         throwCastFailure(value, "kotlin.jvm.functions.Function" + arity);
      }

      return value;
   }

   public static Collection castToCollection(Object value) {
      try {
         // A plain Java cast: null succeeds, and any value that is not a Collection throws here.
         Collection collection = (Collection)value;
         return collection;
      } catch (ClassCastException e) {
         throw sanitizeClassCast(e);
      }
   }

   public static int getFunctionArity(Object value) {
      int arity;
      // FunctionBase is checked first so it can report its own arity; the Function0 to Function22
      // interfaces come next, and any other value gives -1.
      if(value instanceof FunctionBase) {
         arity = ((FunctionBase)value).getArity();
      } else if(value instanceof Function0) {
         arity = 0;
      } else if(value instanceof Function1) {
         arity = 1;
      } else if(value instanceof Function2) {
         arity = 2;
      } else if(value instanceof Function3) {
         arity = 3;
      } else if(value instanceof Function4) {
         arity = 4;
      } else if(value instanceof Function5) {
         arity = 5;
      } else if(value instanceof Function6) {
         arity = 6;
      } else if(value instanceof Function7) {
         arity = 7;
      } else if(value instanceof Function8) {
         arity = 8;
      } else if(value instanceof Function9) {
         arity = 9;
      } else if(value instanceof Function10) {
         arity = 10;
      } else if(value instanceof Function11) {
         arity = 11;
      } else if(value instanceof Function12) {
         arity = 12;
      } else if(value instanceof Function13) {
         arity = 13;
      } else if(value instanceof Function14) {
         arity = 14;
      } else if(value instanceof Function15) {
         arity = 15;
      } else if(value instanceof Function16) {
         arity = 16;
      } else if(value instanceof Function17) {
         arity = 17;
      } else if(value instanceof Function18) {
         arity = 18;
      } else if(value instanceof Function19) {
         arity = 19;
      } else if(value instanceof Function20) {
         arity = 20;
      } else if(value instanceof Function21) {
         arity = 21;
      } else if(value instanceof Function22) {
         arity = 22;
      } else {
         arity = -1;
      }

      return arity;
   }

   public static boolean isFunctionOfArity(Object value, int arity) {
      // The Function check comes first, so a value that is not a Function is refused without
      // working out its arity.
      return value instanceof Function && getFunctionArity(value) == arity;
   }

   public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
      // Intrinsics.sanitizeStackTrace drops the stack frames of the named class, so the trace
      // begins at the code that called these checks.
      Intrinsics.sanitizeStackTrace(throwable, TypeCastChecks.class.getName());
      return throwable;
   }

   public static ClassCastException sanitizeClassCast(ClassCastException exception) {
      // Throws the trimmed exception itself rather than returning it, so the throw written at each
      // call site is never reached; the return type only lets callers write throw.
      throw (ClassCastException)sanitizeStackTrace(exception);
   }

   public static void throwCastFailure(Object value, String targetType) {
      String className;
      // A null value is named "null" in the message.
      if(value == null) {
         className = "null";
      } else {
         className = value.getClass().getName();
      }

      throwClassCast(className + " cannot be cast to " + targetType);
   }

   public static void throwClassCast(String message) {
      throw sanitizeClassCast(new ClassCastException(message));
   }
}
