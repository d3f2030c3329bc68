package unnamed;

import online.solvomex.data.api.model.ResponseKt;
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.Stimulus;

/**
 * Every method builds a new mapper on each call. A caller that needs one shared instance has to
 * keep it itself.
 */
public final class AssignedProtocolMapperFactory2 {

    /**
     * The mand server's models to the domain ones, field for field as the chain protocol's; the
     * syncer puts the local ids.
     */
    public final Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>
    assignedProtocolMapper() {
        return from -> new AssignedProtocol(0L, from.getId(), from.getAssigneeId(), from.getAssignorId(), from.getIndex(),
                ResponseKt.toOffsetDateTime(from.getCreatedAt()), ResponseKt.toOffsetDateTime(from.getUpdatedAt()),
                from.getDeletedAt() != null ? ResponseKt.toOffsetDateTime(from.getDeletedAt()) : null,
                from.getBeginDate() != null ? ResponseKt.toOffsetDateTime(from.getBeginDate()) : null,
                from.getEndDate() != null ? ResponseKt.toOffsetDateTime(from.getEndDate()) : null,
                from.getStatus().getId(), 0L);
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>
    globalStimulusMapper() {
        return from -> new GlobalStimulus(0L, from.getId(), from.getUuid(), 0L, from.getIndex(), from.getTitle(), from.getDescription());
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>
    protocolMapper() {
        return new AssignedProtocolMapper2();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>
    stageMapper() {
        return from -> new Stage(0L, from.getId(), from.getUuid(), from.getProtocolId(), from.getIndex(), from.getTitle(),
                from.getDescription(), null, from.getChecklist().getId(), from.isPromptEnabled(), from.isClosed(), null);
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>
    stimulusMapper() {
        return from -> new Stimulus(0L, "", null, null, from.getGlobalUuid(), 0L, 0L, null, from.getIndex(), "", "", null, null);
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>
    checklistMapper() {
        return from -> new Checklist(0L, from.getId(), from.getTitle(), from.getDescription());
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>
    assignedProtocolStatusMapper() {
        return from -> new AssignedProtocolStatus(from.getId(), from.getName());
    }
}
