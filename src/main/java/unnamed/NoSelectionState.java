/*
 * Singleton ChecklistAnswerState whose base is built with null.
 */
package unnamed;

public final class NoSelectionState extends ChecklistAnswerState {
   public static final NoSelectionState instance = new NoSelectionState();

   public NoSelectionState() {
      super(null);
   }
}
