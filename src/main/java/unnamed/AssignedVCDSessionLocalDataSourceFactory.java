/*
 * Dagger factory for AssignedVCDSessionLocalDataSource: get() obtains an AssignedVCDSessionDao
 * from the provider given at construction and passes it to the static newInstance, which
 * constructs a new data source on every call; create is a static shorthand for the constructor.
 */
package unnamed;
import dagger.internal.Factory;

public final class AssignedVCDSessionLocalDataSourceFactory implements Factory<AssignedVCDSessionLocalDataSource> {
   public final Provider<AssignedVCDSessionDao> daoProvider;

   public AssignedVCDSessionLocalDataSourceFactory(Provider<AssignedVCDSessionDao> daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static AssignedVCDSessionLocalDataSourceFactory create(Provider<AssignedVCDSessionDao> daoProvider) {
      return new AssignedVCDSessionLocalDataSourceFactory(daoProvider);
   }

   public static AssignedVCDSessionLocalDataSource newInstance(AssignedVCDSessionDao dao) {
      return new AssignedVCDSessionLocalDataSource(dao);
   }

   @Override
   public AssignedVCDSessionLocalDataSource get() {
      return newInstance(this.daoProvider.get());
   }
}
