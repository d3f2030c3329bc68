/*
 * Supplies Dagger with a Mapper from AntecedentDetailed2 to the domain AntecedentDetailed. It
 * takes an antecedent mapper and an antecedent type mapper from two providers and hands both to
 * BehaviorModule.antecedentDetailedMapper. Each get call asks the providers again, so whether the
 * same mapper instances come back depends on those providers and on the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;

public final class AntecedentDetailedFactory implements Factory<Mapper<AntecedentDetailed2, AntecedentDetailed>> {
  public final BehaviorModule module;

  public final Provider<Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent>> antecedentProvider;

  public final Provider<Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider;

  public AntecedentDetailedFactory(BehaviorModule module,
      Provider<Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent>> antecedentProvider,
      Provider<Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider) {
    this.module = module;
    this.antecedentProvider = antecedentProvider;
    this.antecedentTypeProvider = antecedentTypeProvider;
  }

  @Override
  public Mapper<AntecedentDetailed2, AntecedentDetailed> get() {
    // The providers are queried here and not in the constructor, so the two mappers are resolved
    // each time this mapper is requested.
    return provideAntecedentDetailed(module, antecedentProvider.get(), antecedentTypeProvider.get());
  }

  /**
   * This static entry point only wraps the constructor, and it takes providers rather than
   * mappers.
   */
  public static AntecedentDetailedFactory create(BehaviorModule module,
      Provider<Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent>> antecedentProvider,
      Provider<Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider) {
    return new AntecedentDetailedFactory(module, antecedentProvider, antecedentTypeProvider);
  }

  public static Mapper<AntecedentDetailed2, AntecedentDetailed> provideAntecedentDetailed(
      BehaviorModule module,
      Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> antecedent,
      Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType> antecedentType) {
    // If the module returns null, this throws a NullPointerException carrying the message instead
    // of returning the null.
    return Preconditions.checkNotNull(module.antecedentDetailedMapper(antecedent, antecedentType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
