package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DayMensurationLocalDataSourceFactory implements Factory<DayMensurationLocalDataSource> {
  public final Provider<DayMensurationDao> dayMensurationDaoProvider;

  public DayMensurationLocalDataSourceFactory(Provider<DayMensurationDao> dayMensurationDaoProvider) {
    this.dayMensurationDaoProvider = dayMensurationDaoProvider;
  }

  @Override
  public DayMensurationLocalDataSource get() {
    return newInstance(dayMensurationDaoProvider.get());
  }

  public static DayMensurationLocalDataSourceFactory create(Provider<DayMensurationDao> dayMensurationDaoProvider) {
    return new DayMensurationLocalDataSourceFactory(dayMensurationDaoProvider);
  }

  public static DayMensurationLocalDataSource newInstance(DayMensurationDao dayMensurationDao) {
    return new DayMensurationLocalDataSource(dayMensurationDao);
  }
}
