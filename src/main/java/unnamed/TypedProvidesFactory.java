package unnamed;

import dagger.internal.Preconditions;

public final class TypedProvidesFactory implements Factory<AssignedProtocolViewModelFactory9.Params> {
  /**
   * A null from provideParams throws NullPointerException with this message.
   */
  public static AssignedProtocolViewModelFactory9.Params provide(ProtocolModule instance) {
    return Preconditions.checkNotNull(instance.provideParams(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
