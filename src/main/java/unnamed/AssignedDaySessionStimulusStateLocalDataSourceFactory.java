package unnamed;

public final class AssignedDaySessionStimulusStateLocalDataSourceFactory implements gl1<AssignedDaySessionStimulusStateLocalDataSource> {
  public final jl1<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider;

  public AssignedDaySessionStimulusStateLocalDataSourceFactory(
      jl1<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider) {
    this.stimulusStateDaoProvider = stimulusStateDaoProvider;
  }

  @Override
  public AssignedDaySessionStimulusStateLocalDataSource get() {
    return newInstance(stimulusStateDaoProvider.get());
  }

  public static AssignedDaySessionStimulusStateLocalDataSourceFactory create(
      jl1<AssignedDaySessionStimulusStateDao> stimulusStateDaoProvider) {
    return new AssignedDaySessionStimulusStateLocalDataSourceFactory(stimulusStateDaoProvider);
  }

  public static AssignedDaySessionStimulusStateLocalDataSource newInstance(
      AssignedDaySessionStimulusStateDao stimulusStateDao) {
    return new AssignedDaySessionStimulusStateLocalDataSource(stimulusStateDao);
  }
}
