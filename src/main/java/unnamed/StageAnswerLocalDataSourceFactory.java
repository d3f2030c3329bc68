/*
 * Dagger factory that wraps a StageAnswerDao in a new StageAnswerLocalDataSource. Each get
 * resolves the DAO from the provider and passes it through the static provideInstance, so nothing
 * is cached; create builds the factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class StageAnswerLocalDataSourceFactory implements Factory<StageAnswerLocalDataSource> {

  public final Provider<StageAnswerDao> provider;

  public StageAnswerLocalDataSourceFactory(Provider<StageAnswerDao> provider) {
    this.provider = provider;
  }

  @Override
  public StageAnswerLocalDataSource get() {
    return provideInstance(provider.get());
  }

  public static StageAnswerLocalDataSourceFactory create(Provider<StageAnswerDao> provider) {
    return new StageAnswerLocalDataSourceFactory(provider);
  }

  public static StageAnswerLocalDataSource provideInstance(StageAnswerDao stageAnswerDao) {
    return new StageAnswerLocalDataSource(stageAnswerDao);
  }
}
