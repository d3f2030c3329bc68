package unnamed;

public final class AssignedVCDSessionBlockLocalDataSourceFactory implements Factory<AssignedVCDSessionBlockLocalDataSource> {

  public final Provider<IntervalStimulusDao> provider;

  public AssignedVCDSessionBlockLocalDataSourceFactory(Provider<IntervalStimulusDao> provider) {
    this.provider = provider;
  }

  @Override
  public AssignedVCDSessionBlockLocalDataSource get() {
    return provideInstance(provider.get());
  }

  public static AssignedVCDSessionBlockLocalDataSourceFactory create(Provider<IntervalStimulusDao> provider) {
    return new AssignedVCDSessionBlockLocalDataSourceFactory(provider);
  }

  public static AssignedVCDSessionBlockLocalDataSource provideInstance(
      IntervalStimulusDao intervalStimulusDao) {
    return new AssignedVCDSessionBlockLocalDataSource(intervalStimulusDao);
  }
}
