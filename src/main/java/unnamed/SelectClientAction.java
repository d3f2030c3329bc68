/*
 * Action carrying the id of a selected client; equals, hashCode and toString depend on that id
 * alone.
 */
package unnamed;

public final class SelectClientAction extends AbstractBaseComponent {
   public final long clientId;

   public SelectClientAction(long clientId) {
      super(null);
      this.clientId = clientId;
   }

   public final long getClientId() {
      return this.clientId;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SelectClientAction) {
            SelectClientAction other = (SelectClientAction)o;
            // Two actions with the same id are equal even when they are distinct objects.
            if (this.clientId == other.clientId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together, so id 5 hashes to 5.
      return Long.hashCode(this.clientId);
   }

   @Override
   public String toString() {
      return "SelectClientAction(clientId=" + this.clientId + ")";
   }
}
