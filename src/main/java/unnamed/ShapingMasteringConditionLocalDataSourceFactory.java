/*
 * A Dagger Factory for ShapingMasteringConditionLocalDataSource over a
 * ShapingMasteringConditionDao. get() resolves the DAO provider on every call and returns a new
 * data source each time. create wraps a provider, and newInstance builds from a DAO without any
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShapingMasteringConditionLocalDataSourceFactory implements Factory<ShapingMasteringConditionLocalDataSource> {
  public final Provider<ShapingMasteringConditionDao> conditionDaoProvider;

  public ShapingMasteringConditionLocalDataSourceFactory(Provider<ShapingMasteringConditionDao> conditionDaoProvider) {
    this.conditionDaoProvider = conditionDaoProvider;
  }

  @Override
  public ShapingMasteringConditionLocalDataSource get() {
    return newInstance(conditionDaoProvider.get());
  }

  public static ShapingMasteringConditionLocalDataSourceFactory create(Provider<ShapingMasteringConditionDao> conditionDaoProvider) {
    return new ShapingMasteringConditionLocalDataSourceFactory(conditionDaoProvider);
  }

  public static ShapingMasteringConditionLocalDataSource newInstance(
      ShapingMasteringConditionDao conditionDao) {
    return new ShapingMasteringConditionLocalDataSource(conditionDao);
  }
}
