/*
 * A Dagger Factory that creates an AssignedSimpleVirtualStageLocalDataSource over an
 * AssignedSimpleVirtualStageDao. get() asks the provider for the DAO on each call and returns a
 * new data source every time. newInstance lets a caller build one directly from a DAO.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignedSimpleVirtualStageLocalDataSourceFactory implements Factory<AssignedSimpleVirtualStageLocalDataSource> {
  public final Provider<AssignedSimpleVirtualStageDao> stageDaoProvider;

  public AssignedSimpleVirtualStageLocalDataSourceFactory(Provider<AssignedSimpleVirtualStageDao> stageDaoProvider) {
    this.stageDaoProvider = stageDaoProvider;
  }

  @Override
  public AssignedSimpleVirtualStageLocalDataSource get() {
    return newInstance(stageDaoProvider.get());
  }

  public static AssignedSimpleVirtualStageLocalDataSourceFactory create(Provider<AssignedSimpleVirtualStageDao> stageDaoProvider) {
    return new AssignedSimpleVirtualStageLocalDataSourceFactory(stageDaoProvider);
  }

  public static AssignedSimpleVirtualStageLocalDataSource newInstance(
      AssignedSimpleVirtualStageDao stageDao) {
    return new AssignedSimpleVirtualStageLocalDataSource(stageDao);
  }
}
