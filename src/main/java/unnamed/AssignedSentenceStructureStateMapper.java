/*
 * Converts the domain-layer assigned sentence-structure stage state into the data-layer class of
 * the same simple name by copying each field one to one, with no checks or defaults.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState;

public final class AssignedSentenceStructureStateMapper implements
    Mapper<AssignedSentenceStructureSessionStageState,
        online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState> {

  @Override
  public online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState map(
      AssignedSentenceStructureSessionStageState from) {

    // The data constructor takes its arguments by position, so these getters must stay in its
    // parameter order, and swapping two ids of the same type here would still compile.
    return new online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState(
        from.getId(),
        from.getProtocolId(),
        from.getAssignedProtocolId(),
        from.getStageId(),
        from.getAssignedStageId(),
        from.getAssignedSessionUuid(),
        from.isMastered(),
        from.getIndex(),
        from.getCreatedAt()
    );
  }
}
