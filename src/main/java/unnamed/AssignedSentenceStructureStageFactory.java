/*
 * Dagger factory that builds SaveAssignedSentenceStructureStageStates from a ProtocolRepository2
 * and a mapper from the domain stage state to the data-layer stage state. get() resolves both
 * providers and hands them to the static provideStage, which callers can also use directly with
 * instances they already have. No instance is cached: each get() constructs a new
 * SaveAssignedSentenceStructureStageStates.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState;

/**
 * Creates SaveAssignedSentenceStructureStageStates from a repository and a state mapper.
 */
public final class AssignedSentenceStructureStageFactory implements Factory<SaveAssignedSentenceStructureStageStates> {
    public final Provider<ProtocolRepository2> repositoryProvider;

    public final Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState>> stateProvider;

    public AssignedSentenceStructureStageFactory(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState>> stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public SaveAssignedSentenceStructureStageStates get() {
        // The repository is resolved before the mapper, and both are fetched again on every call.
        return provideStage(repositoryProvider.get(), stateProvider.get());
    }

    public static AssignedSentenceStructureStageFactory create(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState>> stateProvider) {
        return new AssignedSentenceStructureStageFactory(repositoryProvider, stateProvider);
    }

    public static SaveAssignedSentenceStructureStageStates provideStage(
            ProtocolRepository2 repository,
            Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState> state) {
        return new SaveAssignedSentenceStructureStageStates(repository, state);
    }
}
