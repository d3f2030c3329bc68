/*
 * Builds short debug labels: a class's simple name, an object's identity hash as hex, and a
 * description of a continuation that falls back to class name plus identity hash when the
 * continuation's own string fails.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DebugStringsKt {
   @NotNull
   public static final String simpleNameOf(@NotNull Object obj) {
      Class objClass = obj.getClass();
      return objClass.getSimpleName();
   }

   @NotNull
   public static final String identityHex(@NotNull Object obj) {
      // An identity hash of 255 gives "ff". The object's own hashCode is not called.
      String hex = Integer.toHexString(System.identityHashCode(obj));
      return hex;
   }

   @NotNull
   public static final String describeContinuation(@NotNull Continuation<?> continuation) {
      Object description;
      if (continuation instanceof DispatchedContinuation) {
         description = continuation.toString();
      } else {
         Object result;
         // The concatenation calls the continuation's toString, which may throw. A failure is
         // caught and held as a Result value instead of escaping.
         try {
            Result2.Companion companion = Result2.Companion;
            result = continuation + "@" + identityHex(continuation);
            Result2.constructorImpl(result);
         } catch (Throwable e) {
            Result2.Companion companion = Result2.Companion;
            result = ResultKt.createFailure(e);
            Result2.constructorImpl(result);
         }

         Object text = result;
         if (Result2.exceptionOrNullImpl(text) != null) {
            // The fallback uses the class's full name, which does not call toString.
            text = continuation.getClass().getName() + '@' + identityHex(continuation);
         }

         description = text;
      }

      return (String)description;
   }
}
