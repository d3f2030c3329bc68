/*
 * Builds the mapper that turns an AssignedStageBundle into an AssignedStageDetailed, as a dagger
 * Factory. Seven providers are stored when the factory is made. Each call to get reads the six
 * mapper providers and hands their results, with the ProtocolMapperFactory module, to
 * provideAssignedStageDetailed. That method asks the module to assemble the combined mapper and
 * refuses a null result. The factory holds no other state, so it can be asked for a mapper any
 * number of times.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;
import online.solvomex.data.protocol.model.AssignedStage;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;

/**
 * The six mapper providers stand for the sub-mappers the combined mapper needs: the day session
 * result, the stage itself, the sentence structure stage bundle, and three kinds of state.
 */
public final class AssignedStageDetailedFactory implements Factory<Mapper<AssignedStageBundle, AssignedStageDetailed>> {
    public final Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> assignedStageProvider;
    public final Provider<Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>> daySessionDetailedProvider;
    /**
     * Supplies assignedStageDetailedResultModelToModelMapper. It is kept as is rather than behind
     * a Provider, so the same module object serves every get call.
     */
    public final ProtocolMapperFactory module;
    public final Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState>> sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider;
    public final Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState>> sentenceStructureStageStateProvider;
    public final Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState>> sentenceStructureStimulusStateProvider;
    public final Provider<Mapper<AssignedSentenceStructureStageBundle, StageDetailed>> stageDetailedProvider;

    /**
     * Stores the arguments without null checks. The parameter order here and in create differs
     * from the field declaration order, so callers must follow the signature, not the field list.
     */
    public AssignedStageDetailedFactory(ProtocolMapperFactory module, Provider<Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>> daySessionDetailedProvider, Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> assignedStageProvider, Provider<Mapper<AssignedSentenceStructureStageBundle, StageDetailed>> stageDetailedProvider, Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState>> sentenceStructureStageStateProvider, Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState>> sentenceStructureStimulusStateProvider, Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState>> sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider) {
        this.module = module;
        this.daySessionDetailedProvider = daySessionDetailedProvider;
        this.assignedStageProvider = assignedStageProvider;
        this.stageDetailedProvider = stageDetailedProvider;
        this.sentenceStructureStageStateProvider = sentenceStructureStageStateProvider;
        this.sentenceStructureStimulusStateProvider = sentenceStructureStimulusStateProvider;
        this.sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider = sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider;
    }

    /**
     * Calls get on every provider each time, so the returned mapper is built from whatever the
     * providers yield at that moment. Whether that is a new or a shared instance depends on the
     * providers' own bindings.
     */
    @Override
    public Mapper<AssignedStageBundle, AssignedStageDetailed> get() {
        return provideAssignedStageDetailed(this.module, this.daySessionDetailedProvider.get(), this.assignedStageProvider.get(), this.stageDetailedProvider.get(), this.sentenceStructureStageStateProvider.get(), this.sentenceStructureStimulusStateProvider.get(), this.sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider.get());
    }

    /**
     * Static shortcut for the constructor, with the same argument order and no extra checks.
     */
    public static AssignedStageDetailedFactory create(ProtocolMapperFactory module, Provider<Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>> daySessionDetailedProvider, Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> assignedStageProvider, Provider<Mapper<AssignedSentenceStructureStageBundle, StageDetailed>> stageDetailedProvider, Provider<Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState>> sentenceStructureStageStateProvider, Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState>> sentenceStructureStimulusStateProvider, Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState>> sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider) {
        return new AssignedStageDetailedFactory(module, daySessionDetailedProvider, assignedStageProvider, stageDetailedProvider, sentenceStructureStageStateProvider, sentenceStructureStimulusStateProvider, sentenceStructureAssignedWithoutDiscriminationStimulusStateProvider);
    }

    /**
     * Works without a factory instance and takes already resolved mappers. The arguments reach the
     * module method in the order day session, stage, stage bundle, stage state, stimulus state,
     * without-discrimination stimulus state.
     */
    public static Mapper<AssignedStageBundle, AssignedStageDetailed> provideAssignedStageDetailed(ProtocolMapperFactory instance, Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> daySessionDetailed, Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> assignedStage, Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageDetailed, Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> sentenceStructureStageState, Mapper<AssignedSentenceStructureStimulusState, online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> sentenceStructureStimulusState, Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState> sentenceStructureAssignedWithoutDiscriminationStimulusState) {
        // The module is given the six mappers in this order and decides how they are combined;
        // nothing here looks at a bundle.
        Mapper<AssignedStageBundle, AssignedStageDetailed> mapper = instance.assignedStageDetailedResultModelToModelMapper(daySessionDetailed, assignedStage, stageDetailed, sentenceStructureStageState, sentenceStructureStimulusState, sentenceStructureAssignedWithoutDiscriminationStimulusState);
        // The module's result goes through Preconditions.checkNotNull before it is returned.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        // A null from the module stops at the check above with a NullPointerException, so callers
        // never receive null here.
        return mapper;
    }
}
