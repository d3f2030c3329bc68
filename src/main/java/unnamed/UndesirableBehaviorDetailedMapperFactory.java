/*
 * Dagger factory that assembles the mapper from the combined undesirable-behaviour record to its
 * domain detailed model. It holds a behaviour module and five providers, one for each part mapper:
 * the behaviour itself, antecedents, behaviours, consequences, and consequences within a
 * behaviour. On each get it pulls a value from every provider, hands all five mappers to the
 * module, and returns the module's result after rejecting null. The factory caches nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;

public final class UndesirableBehaviorDetailedMapperFactory implements Factory<Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>> {
    /**
     * Module whose method actually builds the combined mapper from the five part mappers.
     */
    public final BehaviorModule module;

    /**
     * Supplies the mapper from the data-layer undesirable behaviour to its domain model.
     */
    public final Provider<Mapper<UndesirableBehavior, online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior>> undesirableBehaviorMapperProvider;

    public final Provider<Mapper<AntecedentWithType, AntecedentDetailed>> antecedentMapperProvider;

    public final Provider<Mapper<BehaviorWithType, BehaviorDetailed>> behaviorMapperProvider;

    /**
     * Supplies the mapper that consumes ConsequenceWithType pairs, each pairing a consequence with
     * its type.
     */
    public final Provider<Mapper<ConsequenceWithType, ConsequenceDetailed>> consequenceMapperProvider;

    public final Provider<Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed>> consequenceInBehaviorMapperProvider;

    /**
     * Providers are only stored here; none of them is asked for a value until get runs.
     */
    public UndesirableBehaviorDetailedMapperFactory(BehaviorModule module, Provider<Mapper<UndesirableBehavior, online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior>> provider, Provider<Mapper<AntecedentWithType, AntecedentDetailed>> provider2, Provider<Mapper<BehaviorWithType, BehaviorDetailed>> provider3, Provider<Mapper<ConsequenceWithType, ConsequenceDetailed>> provider4, Provider<Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed>> provider5) {
        this.module = module;
        this.undesirableBehaviorMapperProvider = provider;
        this.antecedentMapperProvider = provider2;
        this.behaviorMapperProvider = provider3;
        this.consequenceMapperProvider = provider4;
        this.consequenceInBehaviorMapperProvider = provider5;
    }

    public static UndesirableBehaviorDetailedMapperFactory create(BehaviorModule behaviorModule, Provider<Mapper<UndesirableBehavior, online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior>> provider, Provider<Mapper<AntecedentWithType, AntecedentDetailed>> provider2, Provider<Mapper<BehaviorWithType, BehaviorDetailed>> provider3, Provider<Mapper<ConsequenceWithType, ConsequenceDetailed>> provider4, Provider<Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed>> provider5) {
        return new UndesirableBehaviorDetailedMapperFactory(behaviorModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The five mappers reach the module by position, in the same order as the providers:
     * behaviour, antecedent, behaviour with type, consequence, consequence in behaviour. Swapping
     * two of them would not compile, because their generic types differ.
     */
    public static Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> provideUndesirableBehaviorDetailedMapper(BehaviorModule behaviorModule, Mapper<UndesirableBehavior, online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior> mapper, Mapper<AntecedentWithType, AntecedentDetailed> mapper2, Mapper<BehaviorWithType, BehaviorDetailed> mapper3, Mapper<ConsequenceWithType, ConsequenceDetailed> mapper4, Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed> mapper5) {
        Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> undesirableBehaviorDetailedMapper = behaviorModule.createUndesirableBehaviorDetailedMapper(mapper, mapper2, mapper3, mapper4, mapper5);
        // A null result from the module fails here with this message instead of reaching callers.
        Preconditions2.checkNotNull(undesirableBehaviorDetailedMapper, "Cannot return null from a non-@Nullable @Provides method");
        return undesirableBehaviorDetailedMapper;
    }

    @Override
    public Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> get() {
        // The providers are queried left to right on every call; if one throws, the module is
        // never reached.
        return provideUndesirableBehaviorDetailedMapper(this.module, this.undesirableBehaviorMapperProvider.get(), this.antecedentMapperProvider.get(), this.behaviorMapperProvider.get(), this.consequenceMapperProvider.get(), this.consequenceInBehaviorMapperProvider.get());
    }
}
