/*
 * Converts a domain AssignedProtocolDetailed into the UI model of the same name by handing each
 * part to an injected mapper. The assigned protocol and the detailed protocol each go through a
 * single-object mapper, and the assigned stages go through mapList. The three results are then
 * passed to the UI constructor. The three mappers are the only state, so one instance can serve
 * many calls.
 */
package unnamed;

import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;

public final class AssignedProtocolDetailedMapper implements Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> {
    /**
     * Each field converts one domain part type to its UI counterpart; the constructor stores them
     * as given, without checks.
     */
    public final Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolMapper;
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedMapper;
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedMapper;

    public AssignedProtocolDetailedMapper(Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolModelToAssignedProtocolUiModelMapper, Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedModelToAssignedStageDetailedUiModelMapper, Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedModelToProtocolDetailedUiModelMapper) {
        this.assignedProtocolMapper = assignedProtocolModelToAssignedProtocolUiModelMapper;
        this.assignedStageDetailedMapper = assignedStageDetailedModelToAssignedStageDetailedUiModelMapper;
        this.protocolDetailedMapper = protocolDetailedModelToProtocolDetailedUiModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed map(AssignedProtocolDetailed assignedProtocolDetailed) {
        // The three parts are mapped independently, so their order here does not change the
        // result. Whatever a getter returns, null included, is passed to the delegate unchanged.
        online.solvomex.ui.screen.common.protocol.model.AssignedProtocol assignedProtocol = this.assignedProtocolMapper.map(assignedProtocolDetailed.getAssignedProtocol());
        online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed protocol = this.protocolDetailedMapper.map(assignedProtocolDetailed.getProtocol());
        // mapList is used because the stages are a collection; the raw List it returns goes
        // straight into the UI constructor.
        List assignedStages = this.assignedStageDetailedMapper.mapList(assignedProtocolDetailed.getAssignedStages());
        return new online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed(assignedProtocol, assignedStages, protocol);
    }
}
