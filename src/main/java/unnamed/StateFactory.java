/*
 * Injection factory that builds a new StimulusDependency from an AndroidLogSink and a
 * StimulusDataSource. get() resolves both providers on each call, in constructor order, and hands
 * the results to newInstance, which calls the constructor directly.
 */
package unnamed;

public final class StateFactory implements Factory<StimulusDependency> {
  public final Provider<AndroidLogSink> firstProvider;
  
  public final Provider<StimulusDataSource> secondProvider;
  
  public StateFactory(Provider<AndroidLogSink> firstProvider,
                      Provider<StimulusDataSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static StateFactory create(Provider<AndroidLogSink> firstProvider,
                                    Provider<StimulusDataSource> secondProvider) {
    return new StateFactory(firstProvider, secondProvider);
  }
  
  public static StimulusDependency newInstance(AndroidLogSink first,
                                               StimulusDataSource second) {
    // Both values reach the constructor unchanged, first and then second.
    return new StimulusDependency(first, second);
  }
  
  @Override
  public StimulusDependency get() {
    return newInstance(this.firstProvider.get(), this.secondProvider.get());
  }
}
