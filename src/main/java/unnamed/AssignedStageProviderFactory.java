/*
 * Dagger factory for AssignedStageSaver, built from a ProtocolRepository2 and a Mapper between the
 * domain and data AssignedStage types. get reads one value from each provider on every call and
 * passes them to newInstance, so each call yields a new saver.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.AssignedStage;

public final class AssignedStageProviderFactory implements Factory<AssignedStageSaver> {
    public final Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> mapperProvider;
    public final Provider<ProtocolRepository2> sessionProvider;

    /**
     * The repository provider comes first and the mapper provider second, and create keeps the
     * same order.
     */
    public AssignedStageProviderFactory(Provider<ProtocolRepository2> provider, Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> provider2) {
        this.sessionProvider = provider;
        this.mapperProvider = provider2;
    }

    public static AssignedStageProviderFactory create(Provider<ProtocolRepository2> provider, Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> provider2) {
        return new AssignedStageProviderFactory(provider, provider2);
    }

    public static AssignedStageSaver newInstance(ProtocolRepository2 protocolRepository2, Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage> mapper) {
        return new AssignedStageSaver(protocolRepository2, mapper);
    }

    @Override
    public AssignedStageSaver get() {
        return newInstance(this.sessionProvider.get(), this.mapperProvider.get());
    }
}
