/*
 * Supplies a mapper for each of seven parts of an assigned-protocol response: the assigned
 * protocol itself, its global stimulus, protocol, stage, stimulus, checklist and status. Each
 * mapper turns a nested AssignedProtocolResponse.AssignedProtocol type into the domain model type
 * of the same name. The factory keeps no state, and every method builds a new mapper on each call,
 * so two calls never return the same instance.
 */
package unnamed;

import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.Stimulus;

public final class AssignedProtocolMapperFactory2 {

    public final Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>
    assignedProtocolMapper() {
        return new MandAssignedProtocolMapper();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>
    globalStimulusMapper() {
        return new MandGlobalStimulusMapper();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>
    protocolMapper() {
        // The protocol mapper is an AssignedProtocolMapper2, not one of the Mand-prefixed classes
        // the other methods build.
        return new AssignedProtocolMapper2();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>
    stageMapper() {
        return new MandStageMapper();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>
    stimulusMapper() {
        return new MandStimulusMapper();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>
    checklistMapper() {
        return new MandChecklistMapper();
    }

    public final Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>
    assignedProtocolStatusMapper() {
        // The status mapper is an AssignedProtocolStatusMapperFactory instance, which is returned
        // directly as the Mapper.
        return new AssignedProtocolStatusMapperFactory();
    }
}
