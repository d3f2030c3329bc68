/*
 * Dagger factory that builds a GroupStimulusLocalDataSource around an IntervalStimulusMetaDao.
 * Every get resolves the DAO from the provider and passes it through the static provideInstance,
 * so each call returns a new data source; create builds the factory itself.
 */
package unnamed;
import dagger.internal.Factory;

public final class GroupStimulusLocalDataSourceFactory implements Factory<GroupStimulusLocalDataSource> {

  public final Provider<IntervalStimulusMetaDao> provider;

  public GroupStimulusLocalDataSourceFactory(Provider<IntervalStimulusMetaDao> provider) {
    this.provider = provider;
  }

  @Override
  public GroupStimulusLocalDataSource get() {
    return provideInstance(provider.get());
  }

  public static GroupStimulusLocalDataSourceFactory create(Provider<IntervalStimulusMetaDao> provider) {
    return new GroupStimulusLocalDataSourceFactory(provider);
  }

  public static GroupStimulusLocalDataSource provideInstance(
      IntervalStimulusMetaDao intervalStimulusMetaDao) {
    return new GroupStimulusLocalDataSource(intervalStimulusMetaDao);
  }
}
