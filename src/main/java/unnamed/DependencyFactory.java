/*
 * Dagger factory for UndesirableBehaviorUnitTypeSyncer. It holds one provider for the get-sync
 * part and one for the post-sync part. Each get() resolves both providers and builds a new syncer
 * through newInstance, and create wraps a pair of providers in a factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class DependencyFactory implements Factory<UndesirableBehaviorUnitTypeSyncer>
{
  public final Provider<UndesirableBehaviorUnitTypeGetSync> getSyncProvider;

  public final Provider<UndesirableBehaviorUnitTypePostSync> postSyncProvider;

  public DependencyFactory(Provider<UndesirableBehaviorUnitTypeGetSync> getSyncProvider,
      Provider<UndesirableBehaviorUnitTypePostSync> postSyncProvider) {
    this.getSyncProvider = getSyncProvider;
    this.postSyncProvider = postSyncProvider;
  }

  /**
   * Both providers are resolved on every call, so each call builds a fresh syncer.
   */
  @Override
  public UndesirableBehaviorUnitTypeSyncer get() {
    return newInstance(getSyncProvider.get(), postSyncProvider.get());
  }

  public static DependencyFactory create(
      Provider<UndesirableBehaviorUnitTypeGetSync> getSyncProvider,
      Provider<UndesirableBehaviorUnitTypePostSync> postSyncProvider) {
    return new DependencyFactory(getSyncProvider, postSyncProvider);
  }

  /**
   * Direct construction from resolved values; the get-sync argument comes before the post-sync
   * one.
   */
  public static UndesirableBehaviorUnitTypeSyncer newInstance(
      UndesirableBehaviorUnitTypeGetSync getSync, UndesirableBehaviorUnitTypePostSync postSync) {
    return new UndesirableBehaviorUnitTypeSyncer(getSync, postSync);
  }
}
