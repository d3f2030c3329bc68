/*
 * Dagger factory that supplies the domain-to-UI mapper for ShapingMasteringCondition from
 * ProtocolMapperFactory. get only forwards to the static provideShapingMasteringCondition, which
 * fetches the mapper and checks it for null. Because the static method takes the module as an
 * argument, it can also be called without building a factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition;

public final class ShapingMasteringConditionProviderFactory implements Factory<Mapper<ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition>> {
    public final ProtocolMapperFactory protocolMapperFactory;

    public ShapingMasteringConditionProviderFactory(ProtocolMapperFactory protocolMapperFactory) {
        this.protocolMapperFactory = protocolMapperFactory;
    }

    @Override
    public Mapper<ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> get() {
        // Nothing is cached, so the module is asked again on each get.
        return provideShapingMasteringCondition(protocolMapperFactory);
    }

    public static Mapper<ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> provideShapingMasteringCondition(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> shapingMasteringConditionDomainToUiMapper = protocolMapperFactory.shapingMasteringConditionModelToUiModelMapper();
        // A null from the module stops here with this message, so no null mapper is ever returned
        // to a caller.
        Preconditions.checkNotNull(shapingMasteringConditionDomainToUiMapper, "Cannot return null from a non-@Nullable @Provides method");
        return shapingMasteringConditionDomainToUiMapper;
    }
}
