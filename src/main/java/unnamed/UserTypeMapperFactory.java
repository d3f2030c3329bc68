/*
 * Dagger factory for the mapper from domain to UI recovery user types. get calls the static
 * provideUserTypeMapper each time, which asks RecoveryFragmentModule for the mapper. That call
 * throws a NullPointerException if the module returns null, and no result is cached here.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.auth.recovery.model.UserType;

public final class UserTypeMapperFactory implements Factory<Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType>> {
  public static Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> provideUserTypeMapper(
      RecoveryFragmentModule recoveryFragmentModule) {
    return Preconditions.checkNotNull(recoveryFragmentModule.createUserTypeUiMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final RecoveryFragmentModule recoveryFragmentModule;

  public UserTypeMapperFactory(RecoveryFragmentModule recoveryFragmentModule) {
    this.recoveryFragmentModule = recoveryFragmentModule;
  }

  @Override
  public Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> get() {
    return provideUserTypeMapper(recoveryFragmentModule);
  }
}
