/*
 * Each class implements Mapper with one map that builds the domain object straight from the
 * response's fields, so callers also get the interface's list, set and invoke forms for free.
 * Nested server objects are flattened to their ids: a protocol's status and a stage's checklist
 * keep only the id.
 */
package unnamed

import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse.AssignedProtocol as Mand

// The mand server's models to the domain ones (AssignedProtocolMapperFactory2's), field for field as the
// chain syncer maps its own; the local ids, and a stimulus's uuid, stage and texts, are the syncer's to put.

class MandAssignedProtocolMapper : Mapper<Mand, AssignedProtocol> {
    /**
     * createdAt and updatedAt are always converted with toOffsetDateTime. deletedAt, beginDate and
     * endDate go through a safe call, so each stays null when the server leaves it out.
     */
    override fun map(from: Mand) = AssignedProtocol(
        sid = from.id, assigneeId = from.assigneeId, assignorId = from.assignorId, index = from.index,
        createdAt = from.createdAt.toOffsetDateTime(), updatedAt = from.updatedAt.toOffsetDateTime(),
        deletedAt = from.deletedAt?.toOffsetDateTime(), beginDate = from.beginDate?.toOffsetDateTime(),
        endDate = from.endDate?.toOffsetDateTime(), statusId = from.status.id, protocolId = 0L,
    )
}

/**
 * The global stimulus keeps the server's id as sid, plus its uuid, index, title and description.
 */
class MandGlobalStimulusMapper : Mapper<Mand.GlobalStimulus, GlobalStimulus> {
    override fun map(from: Mand.GlobalStimulus) =
        GlobalStimulus(sid = from.id, uuid = from.uuid, protocolId = 0L, index = from.index, title = from.title, description = from.description)
}

class MandStageMapper : Mapper<Mand.Stage, Stage> {
    /**
     * Unlike the assigned protocol and global stimulus mappers, the stage keeps the server's own
     * protocolId. Its prompt and closed flags are copied as they come.
     */
    override fun map(from: Mand.Stage) = Stage(
        sid = from.id, uuid = from.uuid, protocolId = from.protocolId, index = from.index, title = from.title,
        description = from.description, checklistId = from.checklist.id, isPromptEnabled = from.isPromptEnabled,
        isClosed = from.isClosed,
    )
}

class MandStimulusMapper : Mapper<Mand.Stimulus, Stimulus> {
    override fun map(from: Mand.Stimulus) =
        Stimulus(uuid = "", globalUuid = from.globalUuid, protocolId = 0L, stageId = 0L, index = from.index, title = "", description = "")
}

/**
 * The checklist's server id becomes sid; its title and description are copied unchanged.
 */
class MandChecklistMapper : Mapper<Mand.Checklist, Checklist> {
    override fun map(from: Mand.Checklist) = Checklist(sid = from.id, title = from.title, description = from.description)
}

class AssignedProtocolStatusMapperFactory : Mapper<Mand.AssignedProtocolStatus, AssignedProtocolStatus> {
    /**
     * The id and name are passed by position, so they must follow the order of
     * AssignedProtocolStatus's constructor.
     */
    override fun map(from: Mand.AssignedProtocolStatus) = AssignedProtocolStatus(from.id, from.name)
}
