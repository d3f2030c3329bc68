/*
 * Supplies, through the Dagger Factory interface, the mapper that turns a data-layer Antecedent
 * into the domain-layer Antecedent by taking it from BehaviorModule.antecedentMapper(). get()
 * delegates to the static provideAntecedentMapper, so the module is asked again on each call and
 * nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.undesirablebehavior.model.Antecedent;

public final class AntecedentMapperFactory2 implements Factory<Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent>> {
    public final BehaviorModule module;

    public AntecedentMapperFactory2(BehaviorModule behaviorModule) {
        this.module = behaviorModule;
    }

    public static AntecedentMapperFactory2 create(BehaviorModule behaviorModule) {
        return new AntecedentMapperFactory2(behaviorModule);
    }

    public static Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> provideAntecedentMapper(BehaviorModule behaviorModule) {
        Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> antecedentMapper = behaviorModule.antecedentMapper();
        // A null from the module would break the non-@Nullable provides contract, so it is stopped
        // here instead of reaching consumers.
        Preconditions2.checkNotNull(antecedentMapper, "Cannot return null from a non-@Nullable @Provides method");
        return antecedentMapper;
    }

    @Override
    public Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> get() {
        return provideAntecedentMapper(this.module);
    }
}
