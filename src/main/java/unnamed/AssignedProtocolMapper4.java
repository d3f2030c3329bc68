/*
 * Converts a domain AssignedProtocol to the UI AssignedProtocol by passing its getter values to
 * the UI constructor.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolMapper4 implements Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> {
  /**
   * Builds a new UI object on each call; argument order must follow the UI constructor's
   * parameters.
   */
  @Override
  public online.solvomex.ui.screen.common.protocol.model.AssignedProtocol map(AssignedProtocol from) {
    // Arguments are positional. The seventh, deletedAt, is always null.
    return new online.solvomex.ui.screen.common.protocol.model.AssignedProtocol(from.getId(), from.getAssignorId(), from.getAssigneeId(), from.getIndex(), from.getCreatedAt(), from.getUpdatedAt(), null, from.getBeginDate(), from.getEndDate(), from.getStatusId(), from.getProtocolId());
  }
}
