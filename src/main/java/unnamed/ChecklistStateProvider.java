/*
 * Shares one SelectionState, read through a memoized delegate over a ChecklistAnswersStateSource;
 * the static helpers read its clickable and selected flags from the singleton instance.
 */
package unnamed;

public final class ChecklistStateProvider implements ValueProvider<SelectionState> {
   public static final ChecklistStateProvider instance = new ChecklistStateProvider();
   public final ValueProvider<SelectionState> delegate;

   public ChecklistStateProvider() {
      ValueProvider source = Suppliers.ofInstance(new ChecklistAnswersStateSource());
      delegate = Suppliers.memoize(source);
   }

   @Override
   public final SelectionState get() {
      return delegate.get();
   }

   public static boolean isClickable() {
      return instance.get().isClickable();
   }

   public static boolean isSelected() {
      return instance.get().isSelected();
   }
}
