/*
 * Builds the UI form of a detailed assigned stage by sending each part of the domain object
 * through its own injected mapper and putting the results into one UI object. Lists go through
 * mapList, single objects go through map, and the optional sentence-structure stage state is
 * mapped only when present. The six child mappers are supplied once through the constructor and
 * never change, so one instance can map any number of stages. The class holds no state besides
 * these mappers, and map has no required call order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.domain.common.protocol.model.AssignedStage;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState;

public final class AssignedStageDetailedMapper implements Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> {
    /**
     * Maps each detailed day session; map uses it through mapList on the stage's day-session list.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> daySessionDetailedMapper;
    /**
     * Maps the assigned-stage record that becomes the first constructor argument of the UI object.
     */
    public final Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> assignedStageMapper;
    /**
     * Maps the stage definition that is paired with this assignment.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedMapper;
    /**
     * Used only when the domain object carries a sentence-structure stage state; otherwise map
     * puts null in that slot.
     */
    public final Mapper<AssignedSentenceStructureStageState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState> sentenceStructureStageStateMapper;
    /**
     * Turns the list of sentence-structure stimulus states into UI models through mapList.
     */
    public final Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> sentenceStructureStimulusStateMapper;
    /**
     * Turns the list of without-discrimination stimulus states into UI models through mapList.
     */
    public final Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState> withoutDiscriminationStimulusStateMapper;

    /**
     * The long parameter names become the Kotlin null-check messages below, so renaming a
     * parameter also changes the text of the exception thrown for it.
     */
    public AssignedStageDetailedMapper(Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper,
                                       Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> assignedStageModelToAssignedStageUiModelMapper,
                                       Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedModelToStageDetailedUiModelMapper,
                                       Mapper<AssignedSentenceStructureStageState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper,
                                       Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper,
                                       Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState> assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel) {

        // Each mapper is checked before any field is set, so a null dependency fails construction
        // and a half-built mapper is never left behind.
        Intrinsics.checkNotNullParameter(assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper, "assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedStageModelToAssignedStageUiModelMapper, "assignedStageModelToAssignedStageUiModelMapper");
        Intrinsics.checkNotNullParameter(stageDetailedModelToStageDetailedUiModelMapper, "stageDetailedModelToStageDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper, "assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper, "assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper");
        Intrinsics.checkNotNullParameter(assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel, "assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel");

        this.daySessionDetailedMapper = assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper;
        this.assignedStageMapper = assignedStageModelToAssignedStageUiModelMapper;
        this.stageDetailedMapper = stageDetailedModelToStageDetailedUiModelMapper;
        this.sentenceStructureStageStateMapper = assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper;
        this.sentenceStructureStimulusStateMapper = assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper;
        this.withoutDiscriminationStimulusStateMapper = assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel;
    }

    /**
     * The result takes its children in this order: stage, day sessions, stage detail, optional
     * state, then the two stimulus lists. That order differs from the order in which the mapped
     * values are computed below.
     */
    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed map(AssignedStageDetailed from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // mapList is the Mapper interface's list helper and yields one UI day session for each
        // domain day session; the raw List type loses the element type at this point.
        List daySessions = this.daySessionDetailedMapper.mapList(from.getAssignedDaySessions());
        online.solvomex.ui.screen.common.protocol.model.AssignedStage stage = this.assignedStageMapper.map(from.getAssignedStage());
        online.solvomex.ui.screen.common.protocol.model.StageDetailed stageDetailed = this.stageDetailedMapper.map(from.getStage());
        // The getter is read once into a local, so the null test and the mapping below see the
        // same value.
        AssignedSentenceStructureStageState assignedSentenceStructureStageState = from.getAssignedSentenceStructureStageState();
        return new online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed(
                stage,
                daySessions,
                stageDetailed,
                assignedSentenceStructureStageState != null ? this.sentenceStructureStageStateMapper.map(assignedSentenceStructureStageState) : null,
                this.sentenceStructureStimulusStateMapper.mapList(from.getAssignedSentenceStructureStimulusState()),
                this.withoutDiscriminationStimulusStateMapper.mapList(from.getAssignedWithoutDiscriminationStimulusState())
        );
    }
}
