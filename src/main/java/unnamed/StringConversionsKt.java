/*
 * parseDoubleOrNull returns null when the text fails StringInjector.pattern or when
 * Double.parseDouble throws NumberFormatException, and otherwise returns the parsed value; a null
 * argument fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class StringConversionsKt extends StringExtensions {
   public static final Double parseDoubleOrNull(String value) {
      Double result;
      parse: {
         Intrinsics.checkParameterIsNotNull(value, "$this$toDoubleOrNull");

         try {
            if (StringInjector.pattern.matches(value)) {
               result = Double.parseDouble(value);
               break parse;
            }
         } catch (NumberFormatException e) {
         }

         result = null;
      }

      return result;
   }
}
