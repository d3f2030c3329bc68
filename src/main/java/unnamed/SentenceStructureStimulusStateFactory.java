/*
 * Dagger factory for AssignedSentenceStructureSessionStimulusStatesLoader, built from a
 * ProtocolRepository2 and a Mapper between the data and domain forms of
 * AssignedSentenceStructureSessionStimulusState. create only wraps the two providers, and nothing
 * is resolved until get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;

public final class SentenceStructureStimulusStateFactory implements Factory<AssignedSentenceStructureSessionStimulusStatesLoader> {
    public final Provider<Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState>> mapperProvider;
    public final Provider<ProtocolRepository2> sessionProvider;

    /**
     * The fields are assigned by role rather than by position: the first provider is the
     * repository, and it is stored in sessionProvider.
     */
    public SentenceStructureStimulusStateFactory(Provider<ProtocolRepository2> provider, Provider<Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState>> provider2) {
        this.sessionProvider = provider;
        this.mapperProvider = provider2;
    }

    public static SentenceStructureStimulusStateFactory create(Provider<ProtocolRepository2> provider, Provider<Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState>> provider2) {
        return new SentenceStructureStimulusStateFactory(provider, provider2);
    }

    public static AssignedSentenceStructureSessionStimulusStatesLoader newInstance(ProtocolRepository2 protocolRepository2, Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> mapper) {
        return new AssignedSentenceStructureSessionStimulusStatesLoader(protocolRepository2, mapper);
    }

    @Override
    public AssignedSentenceStructureSessionStimulusStatesLoader get() {
        // Each call reads both providers afresh and constructs a new loader, so whether the
        // repository and mapper are shared depends on how those providers were bound.
        return newInstance(this.sessionProvider.get(), this.mapperProvider.get());
    }
}
