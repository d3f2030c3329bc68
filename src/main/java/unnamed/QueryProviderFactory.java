/*
 * Builds a new QueryProvider around the repository taken from databaseProvider on each get() call.
 * The static create and newInstance let callers build the factory or a provider directly.
 */
package unnamed;

public final class QueryProviderFactory implements Factory<QueryProvider> {
  public final Provider<UndesirableBehaviorRepository> databaseProvider;

  public QueryProviderFactory(Provider<UndesirableBehaviorRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static QueryProviderFactory create(
      Provider<UndesirableBehaviorRepository> databaseProvider) {
    return new QueryProviderFactory(databaseProvider);
  }

  public static QueryProvider newInstance(UndesirableBehaviorRepository database) {
    return new QueryProvider(database);
  }

  @Override
  public QueryProvider get() {
    return newInstance(databaseProvider.get());
  }
}
