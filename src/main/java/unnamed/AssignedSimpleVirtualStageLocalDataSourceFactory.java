package unnamed;

public final class AssignedSimpleVirtualStageLocalDataSourceFactory implements gl1<AssignedSimpleVirtualStageLocalDataSource> {
  public final jl1<AssignedSimpleVirtualStageDao> stageDaoProvider;

  public AssignedSimpleVirtualStageLocalDataSourceFactory(jl1<AssignedSimpleVirtualStageDao> stageDaoProvider) {
    this.stageDaoProvider = stageDaoProvider;
  }

  @Override
  public AssignedSimpleVirtualStageLocalDataSource get() {
    return newInstance(stageDaoProvider.get());
  }

  public static AssignedSimpleVirtualStageLocalDataSourceFactory create(jl1<AssignedSimpleVirtualStageDao> stageDaoProvider) {
    return new AssignedSimpleVirtualStageLocalDataSourceFactory(stageDaoProvider);
  }

  public static AssignedSimpleVirtualStageLocalDataSource newInstance(
      AssignedSimpleVirtualStageDao stageDao) {
    return new AssignedSimpleVirtualStageLocalDataSource(stageDao);
  }
}
