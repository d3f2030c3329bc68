/*
 * Turns an AssignedPhaseStimulusStates into a domain AssignedVCDSessionDetailed by combining two
 * injected mappers. The session mapper converts its VCD session, and the block mapper is applied
 * to each block through ListMapper.mapList. The field conversions are done by those two mappers,
 * so a change to session or block fields belongs there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedVCDSession;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;

public final class AssignedVCDSessionDetailedMapper implements Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed> {
    public final Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> blockMapper;
    public final Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession> sessionMapper;

    /**
     * Both mappers are required; a null for either throws before any field is set.
     */
    public AssignedVCDSessionDetailedMapper(Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession> assignedVCDSessionEntityToAssignedVCDSessionModelMapper, Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper) {
        Intrinsics.checkNotNullParameter(assignedVCDSessionEntityToAssignedVCDSessionModelMapper, "assignedVCDSessionEntityToAssignedVCDSessionModelMapper");
        Intrinsics.checkNotNullParameter(assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper, "assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper");
        this.sessionMapper = assignedVCDSessionEntityToAssignedVCDSessionModelMapper;
        this.blockMapper = assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper;
    }

    @Override
    public AssignedVCDSessionDetailed map(AssignedPhaseStimulusStates from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The result pairs one mapped session with the list produced by mapping every block of the
        // input.
        return new AssignedVCDSessionDetailed(this.sessionMapper.map(from.getVcdSession()), ListMapper.mapList(this.blockMapper, from.getBlocks()));
    }
}
