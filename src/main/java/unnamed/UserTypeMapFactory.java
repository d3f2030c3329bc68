/*
 * Static Dagger provider that takes the String-to-UserType mapper from RecoveryFragmentModule and
 * rejects a null result.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.auth.recovery.model.UserType;

public abstract class UserTypeMapFactory implements Factory<Mapper<String, UserType>> {
  public static Mapper<String, UserType> provideUserTypes(RecoveryFragmentModule module) {
    Mapper<String, UserType> mapper = module.createUserTypeMapper();
    // Throws with this message if the module returns null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
