/*
 * Dagger factory that builds a StageLocalDataSource from a ClientDao2; get() draws a DAO from the
 * provider held in the field named instance and passes it to newInstance, creating a new data
 * source on every call.
 */
package unnamed;
import dagger.internal.Factory;

public final class StageLocalDataSourceFactory implements Factory<StageLocalDataSource> {
   public final Provider<ClientDao2> instance;

   public StageLocalDataSourceFactory(Provider<ClientDao2> instance) {
      this.instance = instance;
   }

   public static StageLocalDataSourceFactory create(Provider<ClientDao2> instanceProvider) {
      return new StageLocalDataSourceFactory(instanceProvider);
   }

   public static StageLocalDataSource newInstance(ClientDao2 dao) {
      return new StageLocalDataSource(dao);
   }

   @Override
   public StageLocalDataSource get() {
      return newInstance(this.instance.get());
   }
}
