/*
 * Session list that adds one default WithoutDiscriminationProtocolPresenter item when it holds no
 * items at construction.
 */
package unnamed;

public final class DefaultEntryList extends AbstractWithoutDiscriminationSession<MasteringConditionSource> implements MasteringConditionSource {
   public DefaultEntryList() {
      if(!hasItems()) {
         this.addDefaultItem();
      }

   }

   public final void addDefaultItem() {
      addItem(new WithoutDiscriminationProtocolPresenter(null, 1, null));
   }
}
