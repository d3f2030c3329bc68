/*
 * A Dagger Factory that builds an AssignedDaySessionStimulusStateLocalDataSource around a DAO
 * taken from its provider. get() asks the provider each time and builds a new data source on every
 * call. create wraps a provider in a new factory, and newInstance builds a data source straight
 * from a DAO without going through any provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignedDaySessionStimulusStateLocalDataSourceFactory implements Factory<AssignedDaySessionStimulusStateLocalDataSource> {
  public final Provider<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider;

  public AssignedDaySessionStimulusStateLocalDataSourceFactory(
      Provider<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider) {
    this.stimulusStateDaoProvider = stimulusStateDaoProvider;
  }

  @Override
  public AssignedDaySessionStimulusStateLocalDataSource get() {
    return newInstance(stimulusStateDaoProvider.get());
  }

  public static AssignedDaySessionStimulusStateLocalDataSourceFactory create(
      Provider<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider) {
    return new AssignedDaySessionStimulusStateLocalDataSourceFactory(stimulusStateDaoProvider);
  }

  public static AssignedDaySessionStimulusStateLocalDataSource newInstance(
      AssignedDaySessionStimulusStateDao stimulusStateDao) {
    return new AssignedDaySessionStimulusStateLocalDataSource(stimulusStateDao);
  }
}
