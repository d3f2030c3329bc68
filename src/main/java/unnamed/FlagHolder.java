/*
 * Static boolean flag, false by default until some code assigns the public field directly.
 */
package unnamed;

public class FlagHolder {
   public static boolean enabled;

   public static boolean getEnabled() {
      return enabled;
   }
}
