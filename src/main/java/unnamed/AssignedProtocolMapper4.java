package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolMapper4 implements Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> {
  @Override
  public online.solvomex.ui.screen.common.protocol.model.AssignedProtocol map(AssignedProtocol from) {
    // Arguments are positional. The seventh is always null, and the last two are always 64 and
    // null.
    return new online.solvomex.ui.screen.common.protocol.model.AssignedProtocol(from.getId(), from.getAssignorId(), from.getAssigneeId(), from.getIndex(), from.getCreatedAt(), from.getUpdatedAt(), null, from.getBeginDate(), from.getEndDate(), from.getStatusId(), from.getProtocolId(), 64, null);
  }
}
