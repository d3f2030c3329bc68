/*
 * Dagger factory that supplies the mapper from the data-layer ConsequenceInBehavior to the
 * domain-layer one, built by BehaviorModule. get delegates to the static provideConsequenceMapper,
 * so each get asks the module for a mapper again with no caching here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior;

public final class ConsequenceMapperFactory2 implements Factory<Mapper<ConsequenceInBehavior, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior>>
{
    public final BehaviorModule module;
    
    public ConsequenceMapperFactory2(final BehaviorModule module) {
        this.module = module;
    }
    
    /**
     * Static entry point for generated component code; equivalent to calling the constructor.
     */
    public static ConsequenceMapperFactory2 create(final BehaviorModule behaviorModule) {
        return new ConsequenceMapperFactory2(behaviorModule);
    }
    
    public static Mapper<ConsequenceInBehavior, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior> provideConsequenceMapper(final BehaviorModule behaviorModule) {
        final Mapper<ConsequenceInBehavior, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior> consequenceMapper = behaviorModule.createConsequenceMapper();
        // Dagger's Preconditions throws a NullPointerException with this message if the module
        // returns null, so injection fails at once rather than handing out a null mapper.
        Preconditions.checkNotNull((Object)consequenceMapper, "Cannot return null from a non-@Nullable @Provides method");
        return consequenceMapper;
    }
    
    @Override
    public Mapper<ConsequenceInBehavior, online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior> get() {
        return provideConsequenceMapper(this.module);
    }
}
