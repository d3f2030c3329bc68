/*
 * Dagger factory that builds a new PhaseUpdater on each get(), using whatever repository the
 * provider supplies at that moment.
 */
package unnamed;
import dagger.internal.Factory;

public final class ServiceFactory3 implements Factory<PhaseUpdater> {
   public final Provider<ProtocolRepository2> provider;

   public ServiceFactory3(Provider<ProtocolRepository2> provider) {
      this.provider = provider;
   }

   public static ServiceFactory3 create(Provider<ProtocolRepository2> provider) {
      return new ServiceFactory3(provider);
   }

   /**
    * Builds a PhaseUpdater from a repository passed in directly, without going through a provider.
    */
   public static PhaseUpdater newInstance(ProtocolRepository2 repository) {
      return new PhaseUpdater(repository);
   }

   @Override
   public PhaseUpdater get() {
      return newInstance(this.provider.get());
   }
}
