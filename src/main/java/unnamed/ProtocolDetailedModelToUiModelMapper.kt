/*
 * Builds the UI form of a detailed protocol by handing each part to its own injected mapper and
 * collecting the results. The mapper holds no state of its own, so its output depends only on the
 * input and on the four mappers passed to the constructor.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus as GlobalStimulusUiModel
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Protocol as ProtocolUiModel
import online.solvomex.domain.common.protocol.model.ProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed as ProtocolDetailedUiModel
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.ui.screen.common.protocol.model.SkillField as SkillFieldUiModel
import online.solvomex.domain.common.protocol.model.StageDetailed
import online.solvomex.ui.screen.common.protocol.model.StageDetailed as StageDetailedUiModel

/**
 * Maps the protocol detailed model to its UI model.
 */
class ProtocolDetailedModelToUiModelMapper(
    private val protocolMapper: Mapper<Protocol, ProtocolUiModel>,
    private val skillFieldMapper: Mapper<SkillField, SkillFieldUiModel>,
    private val stageDetailedMapper: Mapper<StageDetailed, StageDetailedUiModel>,
    private val globalStimulusMapper: Mapper<GlobalStimulus, GlobalStimulusUiModel>,
) : Mapper<ProtocolDetailed, ProtocolDetailedUiModel> {
    /**
     * The protocol and the skill field are mapped once each. The stages and the global stimuli are
     * mapped element by element, in their original order. An empty list gives an empty list, and
     * the element mapper is never called for it.
     */
    override fun map(from: ProtocolDetailed) = ProtocolDetailedUiModel(
        protocol = protocolMapper.map(from.protocol),
        skillField = skillFieldMapper.map(from.skillField),
        stages = from.stages.map(stageDetailedMapper::map),
        globalStimuli = from.globalStimuli.map(globalStimulusMapper::map),
    )
}
