/*
 * Dagger factory that supplies the mapper from the domain AntecedentType to the UI AntecedentType.
 * Both get and the static provideAntecedentTypeMapper take the mapper from the module's
 * antecedentTypeUiMapper. They pass it through Preconditions2.checkNotNull with the non-@Nullable
 * @Provides message, so a null from the module goes to that check rather than straight to the
 * caller.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType;

public final class AntecedentTypeMapperFactory2
        implements Factory<Mapper<AntecedentType, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType>> {
    private final BehaviorModule module;

    public AntecedentTypeMapperFactory2(BehaviorModule module) {
        this.module = module;
    }

    @Override
    public Mapper<AntecedentType, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType> get() {
        return provideAntecedentTypeMapper(module);
    }

    public static Mapper<AntecedentType, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType> provideAntecedentTypeMapper(BehaviorModule module) {
        return Preconditions2.checkNotNull(
                module.antecedentTypeUiMapper(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
