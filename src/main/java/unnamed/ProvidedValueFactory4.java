package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedValueFactory4 implements Factory<UndesirableBehaviorViewModelFactory.SessionParams> {
  public static UndesirableBehaviorViewModelFactory.SessionParams provideValue(ValueSource valueSource) {
    UndesirableBehaviorViewModelFactory.SessionParams sessionParams = valueSource.getSessionParams();
    // A null session params fails here rather than being handed to dependents.
    Preconditions.checkNotNull(sessionParams, "Cannot return null from a non-@Nullable @Provides method");
    return sessionParams;
  }
}
