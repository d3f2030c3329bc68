/*
 * Supplies the antecedent Mapper from a BehaviorModule to a Dagger graph. Both get() and the
 * static provideAntecedentMapper call the module's antecedentEntityMapper. A null from the module
 * becomes a NullPointerException with a fixed message instead of being handed on.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent;

public final class AntecedentMapperFactory3 implements Factory<Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent>> {
  public final BehaviorModule module;

  public AntecedentMapperFactory3(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent> get() {
    return provideAntecedentMapper(module);
  }

  public static AntecedentMapperFactory3 create(BehaviorModule module) {
    return new AntecedentMapperFactory3(module);
  }

  public static Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent> provideAntecedentMapper(
      BehaviorModule instance) {
    // Each call asks the module again, and nothing is cached here.
    return Preconditions.checkNotNull(instance.antecedentEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
