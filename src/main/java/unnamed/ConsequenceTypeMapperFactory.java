/*
 * Dagger factory that supplies the mapper from the domain ConsequenceType to the data-layer
 * ConsequenceType, taken from the module's consequenceTypeEntityMapper. create binds a new factory
 * to a module. get and the static provideConsequenceTypeMapper both pass the module's mapper
 * through Preconditions2.checkNotNull with the non-@Nullable @Provides message, and get asks the
 * module again on every call.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType;

public final class ConsequenceTypeMapperFactory implements Factory<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> {
    public final BehaviorModule module;

    public ConsequenceTypeMapperFactory(BehaviorModule behaviorModule) {
        this.module = behaviorModule;
    }

    public static ConsequenceTypeMapperFactory create(BehaviorModule behaviorModule) {
        return new ConsequenceTypeMapperFactory(behaviorModule);
    }

    public static Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType> provideConsequenceTypeMapper(BehaviorModule behaviorModule) {
        return (Mapper) Preconditions2.checkNotNull(behaviorModule.consequenceTypeEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType> get() {
        return provideConsequenceTypeMapper(this.module);
    }
}
