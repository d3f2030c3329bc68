/*
 * Dagger factory that builds a DTTPhaseSettingsLocalDataSource. get takes a SettingsSource from
 * the injected provider and hands it to newInstance, which constructs a new data source on each
 * call.
 */
package unnamed;
import dagger.internal.Factory;

public final class PrimaryModelFactory implements Factory<DTTPhaseSettingsLocalDataSource> {
   public final Provider<SettingsSource> provider;

   public PrimaryModelFactory(Provider<SettingsSource> provider) {
      this.provider = provider;
   }

   public static PrimaryModelFactory create(Provider<SettingsSource> provider) {
      return new PrimaryModelFactory(provider);
   }

   public static DTTPhaseSettingsLocalDataSource newInstance(SettingsSource settingsSource) {
      return new DTTPhaseSettingsLocalDataSource(settingsSource);
   }

   @Override
   public DTTPhaseSettingsLocalDataSource get() {
      return newInstance(provider.get());
   }
}
