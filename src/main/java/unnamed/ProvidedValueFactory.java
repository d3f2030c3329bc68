package unnamed;

public final class ProvidedValueFactory implements Factory<ProvidedValue.Args> {
  /**
   * Rejects a null from createFactoryArgs here, with the message below.
   */
  public static ProvidedValue.Args provideValue(StageViewModelProvider instance) {
    ProvidedValue.Args value = instance.createFactoryArgs();
    Preconditions2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
