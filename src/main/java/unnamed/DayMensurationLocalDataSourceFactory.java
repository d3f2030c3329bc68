/*
 * A Dagger Factory for DayMensurationLocalDataSource that feeds it the StimulusMetaDao from
 * dayMensurationDaoProvider. The provider is asked again on each get(), so every call returns a
 * new data source. newInstance builds one directly from a given DAO.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DayMensurationLocalDataSourceFactory implements Factory<DayMensurationLocalDataSource> {
  public final Provider<StimulusMetaDao> dayMensurationDaoProvider;

  public DayMensurationLocalDataSourceFactory(Provider<StimulusMetaDao> dayMensurationDaoProvider) {
    this.dayMensurationDaoProvider = dayMensurationDaoProvider;
  }

  @Override
  public DayMensurationLocalDataSource get() {
    return newInstance(dayMensurationDaoProvider.get());
  }

  public static DayMensurationLocalDataSourceFactory create(Provider<StimulusMetaDao> dayMensurationDaoProvider) {
    return new DayMensurationLocalDataSourceFactory(dayMensurationDaoProvider);
  }

  public static DayMensurationLocalDataSource newInstance(StimulusMetaDao dayMensurationDao) {
    return new DayMensurationLocalDataSource(dayMensurationDao);
  }
}
