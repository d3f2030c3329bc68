package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse as ShapingResponse

/**
 * The protocol module: the protocol page's assigned protocol and the fragment whose view model
 * store keeps the page's view model, and the server's shaping protocol and stage to the domain
 * ones, as the shaping get-sync takes them (a new local version each time; the stage's checklist
 * is the server's id, the syncer puts the local one).
 */
class ProtocolModule @JvmOverloads constructor(
    private val assignedProtocolId: Long = 0L,
    private val fragment: Fragment? = null,
) {
    fun provideParams() = AssignedProtocolViewModelFactory9.Params(assignedProtocolId)

    fun provideViewModel(factory: AssignedProtocolViewModelFactory9): ProtocolViewModel =
        ViewModelProvider(fragment!!, factory).get(ProtocolViewModel::class.java)

    fun provideProtocolMapper(): Mapper<ShapingResponse.AssignedProtocol.Protocol, Protocol> =
        mapper { p: ShapingResponse.AssignedProtocol.Protocol ->
            Protocol(
                sid = p.id, majorVersion = p.majorVersion, localVersion = UUID.randomUUID().toString(),
                templateId = p.templateId, createdBy = p.createdBy, assigneeId = p.assigneeId,
                createdAt = p.createdAt.toOffsetDateTime(), updatedAt = p.updatedAt.toOffsetDateTime(),
                skillFieldId = p.skillField.id, teachingMethodId = p.teachingMethod.id, title = p.title, goal = p.goal,
                execution = p.execution, criteriaEndSession = p.criteriaEndSession,
                criteriaEndTeaching = p.criteriaEndTeaching, criteriaEndProtocol = p.criteriaEndProtocol,
                code1 = p.data.code1, code2 = p.data.code2, features = p.data.features, hintType = p.data.hintType,
                baseLevel = p.data.baseLevel, instruction = p.data.instruction, provideHint = p.data.provideHint,
                reductionHint = p.data.reductionHint, rightReaction = p.data.rightReaction,
                teachingMethod = p.data.teachingMethod, errorCorrection = p.data.errorCorrection,
                reductionHintMethod = p.data.reductionHintMethod,
            )
        }

    fun provideStageMapper(): Mapper<ShapingResponse.AssignedProtocol.Stage, Stage> =
        mapper { s: ShapingResponse.AssignedProtocol.Stage ->
            Stage(
                sid = s.id, uuid = s.uuid, protocolId = s.protocolId, index = s.index, title = s.title,
                description = s.description, checklistId = s.checklist.id, isClosed = s.isClosed,
            )
        }
}
