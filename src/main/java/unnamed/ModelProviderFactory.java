/*
 * Dagger factory that produces an AssignedDaySessionLocalDataSource. get takes a DAO from the
 * injected provider and passes it to newInstance, which constructs a new data source on every
 * call.
 */
package unnamed;
import dagger.internal.Factory;

public final class ModelProviderFactory implements Factory<AssignedDaySessionLocalDataSource> {
   public final Provider<AssignedDaySessionDao> provider;

   public ModelProviderFactory(Provider<AssignedDaySessionDao> provider) {
      this.provider = provider;
   }

   public static ModelProviderFactory create(Provider<AssignedDaySessionDao> provider) {
      return new ModelProviderFactory(provider);
   }

   public static AssignedDaySessionLocalDataSource newInstance(AssignedDaySessionDao assignedDaySessionDao) {
      return new AssignedDaySessionLocalDataSource(assignedDaySessionDao);
   }

   @Override
   public AssignedDaySessionLocalDataSource get() {
      return newInstance(provider.get());
   }
}
