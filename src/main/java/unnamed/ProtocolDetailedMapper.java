/*
 * Maps an AssignorInfo into a ProtocolDetailed by splitting it into protocol, skill field, stages
 * and global stimuli and giving each to the mapper injected for it. The protocol and skill field
 * go through their mappers directly. Stages and global stimuli go through ListMapper.mapList
 * element by element. The four mappers are fixed at construction and never replaced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.GlobalStimulus;
import online.solvomex.data.protocol.model.Protocol;
import online.solvomex.data.protocol.model.SkillField;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;

/**
 * Builds a ProtocolDetailed from a AssignorInfo by handing each part to its own mapper.
 * Arguments must stay in the order of the ProtocolDetailed constructor.
 */
public final class ProtocolDetailedMapper implements Mapper<AssignorInfo, ProtocolDetailed> {

    /**
     * Turns the stored protocol into the domain Protocol.
     */
    public final Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol> protocolMapper;
    public final Mapper<SkillField, online.solvomex.domain.common.protocol.model.SkillField> skillFieldMapper;
    /**
     * Applied to each stage bundle to produce one StageDetailed.
     */
    public final Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageMapper;
    public final Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus> stimulusMapper;

    public ProtocolDetailedMapper(
            Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol> protocolEntityToProtocolModelMapper,
            Mapper<SkillField, online.solvomex.domain.common.protocol.model.SkillField> skillFieldEntityToSkillFieldModelMapper,
            Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageDetailedResultModelToStageDetailedModelMapper,
            Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus> globalStimulusEntityToGlobalStimulusModelMapper
    ) {
        // Every mapper is checked before any is stored, so a null argument fails construction with
        // its parameter name.
        Intrinsics.checkNotNullParameter(protocolEntityToProtocolModelMapper, "protocolEntityToProtocolModelMapper");
        Intrinsics.checkNotNullParameter(skillFieldEntityToSkillFieldModelMapper, "skillFieldEntityToSkillFieldModelMapper");
        Intrinsics.checkNotNullParameter(stageDetailedResultModelToStageDetailedModelMapper, "stageDetailedResultModelToStageDetailedModelMapper");
        Intrinsics.checkNotNullParameter(globalStimulusEntityToGlobalStimulusModelMapper, "globalStimulusEntityToGlobalStimulusModelMapper");

        protocolMapper = protocolEntityToProtocolModelMapper;
        skillFieldMapper = skillFieldEntityToSkillFieldModelMapper;
        stageMapper = stageDetailedResultModelToStageDetailedModelMapper;
        stimulusMapper = globalStimulusEntityToGlobalStimulusModelMapper;
    }

    @Override
    public ProtocolDetailed map(AssignorInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are evaluated left to right, so protocol and skill field are mapped before the
        // two lists, and an exception in one mapping stops the rest.
        return new ProtocolDetailed(protocolMapper.map(from.getProtocol()), skillFieldMapper.map(from.getSkillField()), ListMapper.mapList(stageMapper, from.getStages()), ListMapper.mapList(stimulusMapper, from.getGlobalStimuli()));
    }
}
