/*
 * Dagger factory that supplies session parameters for the undesirable behavior view model by
 * calling provideParams on the given module on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory4 implements Factory<UndesirableBehaviorViewModelFactory.SessionParams> {
  public final UndesirableBehaviorCreateModule valueSource;

  public ProvidedValueFactory4(UndesirableBehaviorCreateModule valueSource) {
    this.valueSource = valueSource;
  }

  @Override
  public UndesirableBehaviorViewModelFactory.SessionParams get() {
    return provideValue(valueSource);
  }

  public static UndesirableBehaviorViewModelFactory.SessionParams provideValue(UndesirableBehaviorCreateModule valueSource) {
    UndesirableBehaviorViewModelFactory.SessionParams sessionParams = valueSource.provideParams();
    // A null result from provideParams is rejected here with a NullPointerException.
    Preconditions.checkNotNull(sessionParams, "Cannot return null from a non-@Nullable @Provides method");
    return sessionParams;
  }
}
