/*
 * Dagger factory that builds the mapper from the domain DTTPhaseMasteringCondition to the UI model
 * of the same name. Each get first takes the inner DTTMasteringCondition mapper from
 * mapperProvider, then hands it to the module's dttPhaseMasteringConditionModelToUiModelMapper.
 * The phase mapper is therefore built on top of the condition mapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;

public final class PhaseMasteringConditionProvider implements Factory<Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition>> {
    public final ProtocolMapperFactory module;
    public final Provider<Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition>> mapperProvider;

    public PhaseMasteringConditionProvider(ProtocolMapperFactory module, Provider<Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition>> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static form for callers that already hold the inner mapper. A null from the module makes
     * Preconditions.checkNotNull throw a NullPointerException with the given message instead of
     * returning null.
     */
    public static Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> providePhaseMasteringCondition(ProtocolMapperFactory protocolMapperFactory, Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> mapper) {
        Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> phaseMasteringCondition = protocolMapperFactory.dttPhaseMasteringConditionModelToUiModelMapper(mapper);
        Preconditions.checkNotNull(phaseMasteringCondition, "Cannot return null from a non-@Nullable @Provides method");
        return phaseMasteringCondition;
    }

    @Override
    public Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> get() {
        // mapperProvider.get runs on every call, and this factory keeps no instance of its own.
        return providePhaseMasteringCondition(module, mapperProvider.get());
    }
}
