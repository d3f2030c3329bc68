/*
 * Dagger factory that produces an AssignedStimulusStateLocalDataSource2. get takes a DAO from the
 * injected provider and passes it to newInstance, which builds a new data source on each call.
 */
package unnamed;
import dagger.internal.Factory;

public final class SecondaryModelFactory implements Factory<AssignedStimulusStateLocalDataSource2> {
   public final Provider<AssignedStimulusStateDao> provider;

   public SecondaryModelFactory(Provider<AssignedStimulusStateDao> provider) {
      this.provider = provider;
   }

   public static SecondaryModelFactory create(Provider<AssignedStimulusStateDao> provider) {
      return new SecondaryModelFactory(provider);
   }

   public static AssignedStimulusStateLocalDataSource2 newInstance(AssignedStimulusStateDao assignedStimulusStateDao) {
      return new AssignedStimulusStateLocalDataSource2(assignedStimulusStateDao);
   }

   @Override
   public AssignedStimulusStateLocalDataSource2 get() {
      return newInstance(provider.get());
   }
}
