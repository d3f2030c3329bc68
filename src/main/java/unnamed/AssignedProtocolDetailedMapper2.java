/*
 * Builds the domain AssignedProtocolDetailed from an AssignedProtocolDetail bundle by handing each
 * part to its own injected mapper: the assigned protocol entity, the protocol detail, and the list
 * of assigned stages. The three parts are read without null checks, mapped one after another, and
 * combined in a single constructor call.
 */
package unnamed;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolDetailedMapper2 implements Mapper<AssignedProtocolDetail, AssignedProtocolDetailed> {
    public final Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol> assignedProtocolMapper;
    public final Mapper<AssignedStageBundle, AssignedStageDetailed> assignedStageMapper;
    public final Mapper<AssignorInfo, ProtocolDetailed> protocolMapper;

    public AssignedProtocolDetailedMapper2(Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol> assignedProtocolEntityToAssignedProtocolModelMapper, Mapper<AssignedStageBundle, AssignedStageDetailed> assignedStageDetailedResultModelToAssignedStageDetailedModelMapper, Mapper<AssignorInfo, ProtocolDetailed> protocolDetailedResultModelToProtocolDetailedModelMapper) {
        // All three mappers are checked with checkNotNullParameter before any field is assigned,
        // so a missing one fails at construction rather than on the first map call.
        Intrinsics.checkNotNullParameter(assignedProtocolEntityToAssignedProtocolModelMapper, "assignedProtocolEntityToAssignedProtocolModelMapper");
        Intrinsics.checkNotNullParameter(assignedStageDetailedResultModelToAssignedStageDetailedModelMapper, "assignedStageDetailedResultModelToAssignedStageDetailedModelMapper");
        Intrinsics.checkNotNullParameter(protocolDetailedResultModelToProtocolDetailedModelMapper, "protocolDetailedResultModelToProtocolDetailedModelMapper");
        this.assignedProtocolMapper = assignedProtocolEntityToAssignedProtocolModelMapper;
        this.assignedStageMapper = assignedStageDetailedResultModelToAssignedStageDetailedModelMapper;
        this.protocolMapper = protocolDetailedResultModelToProtocolDetailedModelMapper;
    }

    @Override
    public AssignedProtocolDetailed map(AssignedProtocolDetail from) {
        // A null bundle throws here before any mapper runs.
        Intrinsics.checkNotNullParameter(from, "from");
        online.solvomex.domain.common.protocol.model.AssignedProtocol assignedProtocol = assignedProtocolMapper.map(from.getAssignedProtocol());
        ProtocolDetailed protocol = protocolMapper.map(from.getProtocol());
        // The stages go to ListMapper.map together with the per-stage mapper, and the result comes
        // back as a raw List.
        List assignedStages = ListMapper.map(assignedStageMapper, from.getAssignedStages());
        // The constructor takes the stages second and the protocol last, which is not the order
        // the parts are mapped above.
        return new AssignedProtocolDetailed(assignedProtocol, assignedStages, protocol);
    }
}
