/*
 * Dagger factory that builds an AssignedProtocolStatusLocalDataSource around an
 * IntervalStimulusMeta. get pulls a dependency from the stored provider on every call and passes
 * it to provideInstance, so each call yields a new data source. The static create and
 * provideInstance let callers build the factory or the data source without holding an instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class AssignedProtocolStatusLocalDataSourceFactory implements Factory<AssignedProtocolStatusLocalDataSource> {

  public final Provider<IntervalStimulusMeta> provider;

  public AssignedProtocolStatusLocalDataSourceFactory(Provider<IntervalStimulusMeta> provider) {
    this.provider = provider;
  }

  @Override
  public AssignedProtocolStatusLocalDataSource get() {
    return provideInstance(provider.get());
  }

  public static AssignedProtocolStatusLocalDataSourceFactory create(Provider<IntervalStimulusMeta> provider) {
    return new AssignedProtocolStatusLocalDataSourceFactory(provider);
  }

  public static AssignedProtocolStatusLocalDataSource provideInstance(
      IntervalStimulusMeta intervalStimulusMeta) {
    return new AssignedProtocolStatusLocalDataSource(intervalStimulusMeta);
  }
}
