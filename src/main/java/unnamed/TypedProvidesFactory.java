/*
 * Supplies AssignedProtocolViewModelFactory9.Params from a ProtocolModule's provideParams,
 * throwing with a message instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypedProvidesFactory implements Factory<AssignedProtocolViewModelFactory9.Params> {
  public final ProtocolModule instance;

  public TypedProvidesFactory(ProtocolModule instance) {
    this.instance = instance;
  }

  @Override
  public AssignedProtocolViewModelFactory9.Params get() {
    // Delegates to the static provide, which callers can also use without a factory instance.
    return provide(instance);
  }

  public static AssignedProtocolViewModelFactory9.Params provide(ProtocolModule instance) {
    return Preconditions.checkNotNull(instance.provideParams(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
