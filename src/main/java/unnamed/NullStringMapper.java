/*
 * String transformer that ignores both inputs and always returns null.
 */
package unnamed;

public final class NullStringMapper implements StringTransformer {
   public static final StringTransformer instance = new NullStringMapper();

   @Override
   public final String transform(String first, String second) {
      return null;
   }
}
