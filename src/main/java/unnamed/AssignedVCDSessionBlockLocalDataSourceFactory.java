/*
 * Dagger factory that wraps an AssignedVCDSessionBlockDao in a new
 * AssignedVCDSessionBlockLocalDataSource. Each get resolves the DAO from the stored provider again
 * and passes it through the static provideInstance, so no data source is cached here. The static
 * create is the other way callers build the factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class AssignedVCDSessionBlockLocalDataSourceFactory implements Factory<AssignedVCDSessionBlockLocalDataSource> {

  public final Provider<AssignedVCDSessionBlockDao> provider;

  public AssignedVCDSessionBlockLocalDataSourceFactory(Provider<AssignedVCDSessionBlockDao> provider) {
    this.provider = provider;
  }

  @Override
  public AssignedVCDSessionBlockLocalDataSource get() {
    return provideInstance(provider.get());
  }

  public static AssignedVCDSessionBlockLocalDataSourceFactory create(Provider<AssignedVCDSessionBlockDao> provider) {
    return new AssignedVCDSessionBlockLocalDataSourceFactory(provider);
  }

  public static AssignedVCDSessionBlockLocalDataSource provideInstance(
      AssignedVCDSessionBlockDao intervalStimulusDao) {
    return new AssignedVCDSessionBlockLocalDataSource(intervalStimulusDao);
  }
}
