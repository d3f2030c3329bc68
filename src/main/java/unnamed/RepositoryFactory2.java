/*
 * Factory that wraps the repository taken from its provider in a BidSyncCleaner. Each get call
 * creates a new cleaner instead of reusing one.
 */
package unnamed;
import dagger.internal.Factory;

public final class RepositoryFactory2 implements Factory<BidSyncCleaner> {
  public final Provider<BidDataRepository> repository;

  public RepositoryFactory2(Provider<BidDataRepository> repository) {
    this.repository = repository;
  }

  @Override
  public BidSyncCleaner get() {
    return provideRepository(repository.get());
  }

  public static RepositoryFactory2 create(Provider<BidDataRepository> repository) {
    return new RepositoryFactory2(repository);
  }

  public static BidSyncCleaner provideRepository(BidDataRepository repository) {
    return new BidSyncCleaner(repository);
  }
}
