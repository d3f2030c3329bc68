package unnamed

import java.util.UUID
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.Protocol

/** Hands on the mappers of the server's assigned VCD protocol to the domain one (AssignedProtocolFactory) and of its protocol (AssignedProtocolMapperFactory). */
class AssignedProtocolModule {
    fun provideMapper(): Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> = AssignedProtocolMapper3()

    /** The server's VCD protocol as the domain protocol, with a new local version, field by field as the VCD get-sync stores it. */
    fun provideAssignedProtocolMapper(): Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> = mapper { p ->
        p.data.run {
            Protocol(
                sid = p.id, majorVersion = p.majorVersion, localVersion = UUID.randomUUID().toString(), templateId = p.templateId,
                createdBy = p.createdBy, assigneeId = p.assigneeId, createdAt = p.createdAt.toOffsetDateTime(),
                updatedAt = p.updatedAt.toOffsetDateTime(), skillFieldId = p.skillField.id, teachingMethodId = p.teachingMethod.id,
                title = p.title, goal = p.goal, execution = p.execution, criteriaEndSession = p.criteriaEndSession,
                criteriaEndTeaching = p.criteriaEndTeaching, criteriaEndProtocol = p.criteriaEndProtocol, code1 = code1, code2 = code2,
                features = features, hintType = hintType, baseLevel = baseLevel, instruction = instruction, provideHint = provideHint,
                reductionHint = reductionHint, rightReaction = rightReaction, teachingMethod = teachingMethod,
                errorCorrection = errorCorrection, reductionHintMethod = reductionHintMethod,
            )
        }
    }
}
