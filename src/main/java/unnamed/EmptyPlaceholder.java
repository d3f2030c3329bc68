/*
 * Shared marker object, built with a null superclass argument.
 */
package unnamed;

public final class EmptyPlaceholder extends AbstractBaseMarker {
   public static final EmptyPlaceholder instance = new EmptyPlaceholder();

   public EmptyPlaceholder() {
      super(null);
   }
}
