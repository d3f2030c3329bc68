package unnamed;

public final class ShapingMasteringConditionLocalDataSourceFactory implements gl1<ShapingMasteringConditionLocalDataSource> {
  public final jl1<ShapingMasteringConditionDao> conditionDaoProvider;

  public ShapingMasteringConditionLocalDataSourceFactory(jl1<ShapingMasteringConditionDao> conditionDaoProvider) {
    this.conditionDaoProvider = conditionDaoProvider;
  }

  @Override
  public ShapingMasteringConditionLocalDataSource get() {
    return newInstance(conditionDaoProvider.get());
  }

  public static ShapingMasteringConditionLocalDataSourceFactory create(jl1<ShapingMasteringConditionDao> conditionDaoProvider) {
    return new ShapingMasteringConditionLocalDataSourceFactory(conditionDaoProvider);
  }

  public static ShapingMasteringConditionLocalDataSource newInstance(
      ShapingMasteringConditionDao conditionDao) {
    return new ShapingMasteringConditionLocalDataSource(conditionDao);
  }
}
