package unnamed;

public final class DayMensurationLocalDataSourceFactory implements gl1<DayMensurationLocalDataSource> {
  public final jl1<DayMensurationDao> dayMensurationDaoProvider;

  public DayMensurationLocalDataSourceFactory(jl1<DayMensurationDao> dayMensurationDaoProvider) {
    this.dayMensurationDaoProvider = dayMensurationDaoProvider;
  }

  @Override
  public DayMensurationLocalDataSource get() {
    return newInstance(dayMensurationDaoProvider.get());
  }

  public static DayMensurationLocalDataSourceFactory create(jl1<DayMensurationDao> dayMensurationDaoProvider) {
    return new DayMensurationLocalDataSourceFactory(dayMensurationDaoProvider);
  }

  public static DayMensurationLocalDataSource newInstance(DayMensurationDao dayMensurationDao) {
    return new DayMensurationLocalDataSource(dayMensurationDao);
  }
}
