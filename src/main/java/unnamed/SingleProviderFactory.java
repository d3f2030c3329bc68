/*
 * Dagger factory that builds a new AssignedDttStimulusStateLocalDataSource on each get(),
 * resolving the BaseDao provider at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<AssignedDttStimulusStateLocalDataSource> {
   public final Provider<BaseDao> provider;

   public SingleProviderFactory(Provider<BaseDao> provider) {
      this.provider = provider;
   }

   public static SingleProviderFactory create(Provider<BaseDao> provider) {
      return new SingleProviderFactory(provider);
   }

   /**
    * Usable without a factory instance when a BaseDao is already at hand.
    */
   public static AssignedDttStimulusStateLocalDataSource newInstance(BaseDao dao) {
      return new AssignedDttStimulusStateLocalDataSource(dao);
   }

   @Override
   public AssignedDttStimulusStateLocalDataSource get() {
      return newInstance(this.provider.get());
   }
}
