/*
 * Immutable view state for the stages screen: a nullable detailed assigned protocol plus an
 * assigned-protocol id and a client id, with equality, hash and string form over all three fields.
 * copyWithDefaults follows the Kotlin data-class copy pattern, where each set mask bit keeps the
 * current field in place of the argument. The mask constructor nulls the protocol when bit 0x1 is
 * set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class StagesViewState {
  public final AssignedProtocolDetailed assignedProtocolDetailed;

  public final long assignedProtocolId;

  public final long clientId;

  public StagesViewState(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId,
      long clientId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Only the protocol has a default here; both ids are always taken from the arguments.
    this((mask & 0x1 )!=0?  null : assignedProtocolDetailed,  assignedProtocolId,  clientId);
  }

  public final AssignedProtocolDetailed getAssignedProtocolDetailed() {
    return this.assignedProtocolDetailed;
  }

  public final long getAssignedProtocolId() {
    return this.assignedProtocolId;
  }

  public final long getClientId() {
    return this.clientId;
  }

  public StagesViewState(AssignedProtocolDetailed assignedProtocolDetailed,
      long assignedProtocolId, long clientId) {
    this.assignedProtocolDetailed=assignedProtocolDetailed;
    this.assignedProtocolId=assignedProtocolId;
    this.clientId=clientId;
  }

  public final StagesViewState copy(AssignedProtocolDetailed assignedProtocolDetailed,
      long assignedProtocolId, long clientId) {
    return new StagesViewState(assignedProtocolDetailed, assignedProtocolId, clientId);
  }

  /**
   * Example: mask 0x5 keeps the current protocol and clientId and takes only the new
   * assignedProtocolId.
   */
  public static StagesViewState copyWithDefaults(StagesViewState state,
      AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, long clientId, int mask, Object marker) {
    if((mask & 0x1)!=0) {
      assignedProtocolDetailed=state.assignedProtocolDetailed;
    }

    if((mask & 0x2)!=0) {
      assignedProtocolId=state.assignedProtocolId;
    }

    if((mask & 0x4)!=0) {
      clientId=state.clientId;
    }

    // Goes through copy, so a new object is returned even when every bit is set.
    return state.copy(assignedProtocolDetailed,assignedProtocolId,clientId);
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof StagesViewState) {
        StagesViewState that = (StagesViewState)other;
        // The protocols are compared with Intrinsics.areEqual, which also treats two nulls as
        // equal.
        if(Intrinsics.areEqual(assignedProtocolDetailed,that.assignedProtocolDetailed) && assignedProtocolId==that.assignedProtocolId && clientId==that.clientId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
   AssignedProtocolDetailed assignedProtocolDetailed=this.assignedProtocolDetailed;
    // Example: a null protocol with ids 1 and 2 gives (0*31 + 1)*31 + 2 = 33.
    return ((assignedProtocolDetailed != null ? assignedProtocolDetailed.hashCode() : 0) * 31+Long.hashCode(assignedProtocolId)) * 31 + Long.hashCode(clientId);
  }

  @Override
  public String toString() {
    return "StagesViewState(assignedProtocolDetailed=" + this.assignedProtocolDetailed + ", assignedProtocolId=" + assignedProtocolId + ", clientId=" + clientId + ")";
  }
}
