/*
 * Stores an assigned protocol on an AssignedProtocolAccessor subject, which is created in the
 * constructor and created again before a set if none exists.
 */
package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class AssignedProtocolPresenter
    extends DelegatingProtocolRepository<ProtocolSessionService>
    implements ProtocolSessionService {

  public AssignedProtocolPresenter() {
    if (!hasSubject()) {
      initialize();
    }
  }

  public final void setAssignedProtocol2(AssignedProtocolDetailed assignedProtocol) {
    setAssignedProtocolChecked(assignedProtocol);
  }

  public final void setAssignedProtocolChecked(AssignedProtocolDetailed assignedProtocol) {
    if (!hasSubject()) {
      initialize();
    }
    super.setAssignedProtocol(assignedProtocol);
  }

  /**
   * Replaces any current subject unconditionally; only the callers above check hasSubject first.
   */
  public final void initialize() {
    setSubject(new AssignedProtocolAccessor());
  }
}
