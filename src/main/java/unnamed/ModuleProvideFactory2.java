/*
 * Dagger factory that obtains a CoroutineScopeOwner from AppContextModule and rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ModuleProvideFactory2 implements Factory<CoroutineScopeOwner> {
  public final AppContextModule module;

  public ModuleProvideFactory2(AppContextModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScopeOwner get() {
    // Delegates to the static path, so both entry points behave the same.
    return provideInstance(module);
  }

  public static ModuleProvideFactory2 create(AppContextModule module) {
    return new ModuleProvideFactory2(module);
  }

  public static CoroutineScopeOwner provideInstance(AppContextModule module) {
    CoroutineScopeOwner owner = module.provideCoroutineScopeOwner();
    // Throws with this message if the module returns null.
    Preconditions.checkNotNull(owner, "Cannot return null from a non-@Nullable @Provides method");
    return owner;
  }
}
