/*
 * A Dagger factory for the mapper from domain UndesirableBehaviorDetailed to the UI type of the
 * same name. Five part mappers arrive through providers of this package's own Provider interface,
 * whose get() returns the instance. get() fetches one of each, and
 * provideUndesirableBehaviorDetailed has BehaviorModule combine them. A null result is rejected.
 * Unlike ClientDetailedProvider there is no static create method; construction goes through the
 * public constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;

public final class UndesirableBehaviorDetailedProvider implements Factory<Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed>> {
  /**
   * Its provideUndesirableBehaviorDetailedMapper does the combining; this factory adds only the
   * null check.
   */
  public final BehaviorModule module;
  /**
   * The five providers are stored without null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public final Provider<Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior>> undesirableBehaviorProvider;
  public final Provider<Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed>> antecedentDetailedProvider;
  public final Provider<Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed>> behaviorDetailedProvider;
  public final Provider<Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed>> consequenceDetailedProvider;
  public final Provider<Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed>> consequenceInBehaviorDetailedProvider;

  /**
   * Stores the module and providers as given; nothing is fetched until get().
   */
  public UndesirableBehaviorDetailedProvider(BehaviorModule module, Provider<Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior>> undesirableBehaviorProvider, Provider<Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed>> antecedentDetailedProvider, Provider<Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed>> behaviorDetailedProvider, Provider<Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed>> consequenceDetailedProvider, Provider<Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed>> consequenceInBehaviorDetailedProvider) {
    this.module = module;
    this.undesirableBehaviorProvider = undesirableBehaviorProvider;
    this.antecedentDetailedProvider = antecedentDetailedProvider;
    this.behaviorDetailedProvider = behaviorDetailedProvider;
    this.consequenceDetailedProvider = consequenceDetailedProvider;
    this.consequenceInBehaviorDetailedProvider = consequenceInBehaviorDetailedProvider;
  }

  @Override
  public Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> get() {
    // Fetches each part mapper once per call, in parameter order: undesirable behavior,
    // antecedent, behavior, consequence, consequence-in-behavior.
    return provideUndesirableBehaviorDetailed(module, undesirableBehaviorProvider.get(), antecedentDetailedProvider.get(), behaviorDetailedProvider.get(), consequenceDetailedProvider.get(), consequenceInBehaviorDetailedProvider.get());
  }

  public static Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> provideUndesirableBehaviorDetailed(
      BehaviorModule module,
      Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior> undesirableBehavior,
      Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed> antecedentDetailed,
      Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> behaviorDetailed,
      Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed> consequenceDetailed,
      Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed> consequenceInBehaviorDetailed) {
    // The order must match the module method; the mappers all have different generic types, so the
    // compiler rejects a swap.
    Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> mapper = module.provideUndesirableBehaviorDetailedMapper(undesirableBehavior, antecedentDetailed, behaviorDetailed, consequenceDetailed, consequenceInBehaviorDetailed);
    // A null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
