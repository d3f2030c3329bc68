/*
 * Dagger factory for IntervalLocalDataSource: get() takes a DttMetaDao from its provider and wraps
 * it through newInstance, which creates a new data source per call; create builds the factory
 * itself.
 */
package unnamed;
import dagger.internal.Factory;

public final class IntervalLocalDataSourceFactory implements Factory<IntervalLocalDataSource> {
   public final Provider<DttMetaDao> daoProvider;

   public IntervalLocalDataSourceFactory(Provider<DttMetaDao> daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static IntervalLocalDataSourceFactory create(Provider<DttMetaDao> daoProvider) {
      return new IntervalLocalDataSourceFactory(daoProvider);
   }

   public static IntervalLocalDataSource newInstance(DttMetaDao dao) {
      return new IntervalLocalDataSource(dao);
   }

   @Override
   public IntervalLocalDataSource get() {
      return newInstance(this.daoProvider.get());
   }
}
