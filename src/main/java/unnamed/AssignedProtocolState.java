/*
 * Immutable state for one assigned protocol screen. It holds the loaded protocol details, which
 * are null until loaded, the protocol and client ids, the connection state and a loading flag.
 * Instances never change, and updates go through copy or copyWithDefaults, which build a new
 * object. Equality and hashing cover all five fields, so two states with the same values compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class AssignedProtocolState implements ProtocolState {
   public final AssignedProtocolDetailed assignedProtocol;
   public final long assignedProtocolId;
   public final long clientId;
   public final ConnectionState connectionState;
   public final boolean loading;

   public AssignedProtocolState(AssignedProtocolDetailed assignedProtocol, long assignedProtocolId, long clientId, ConnectionState connectionState, boolean loading) {
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      this.assignedProtocol = assignedProtocol;
      this.assignedProtocolId = assignedProtocolId;
      this.clientId = clientId;
      this.connectionState = connectionState;
      this.loading = loading;
   }

   /**
    * Each set bit in defaults replaces one argument with its default: 1 gives a null protocol, 8
    * gives CONNECTED and 16 gives false for loading. Bits 2 and 4 are not read, so both ids are
    * always taken as passed. Example: defaults = 9 yields a null protocol and CONNECTED.
    */
   public AssignedProtocolState(AssignedProtocolDetailed assignedProtocol, long assignedProtocolId, long clientId, ConnectionState connectionState, boolean loading, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? null : assignedProtocol, assignedProtocolId, clientId,
              (defaults & 8) != 0 ? ConnectionState.CONNECTED : connectionState, (defaults & 16) != 0 ? false : loading);
   }

   /**
    * Each set bit in defaults keeps the matching field of state instead of the argument: 1 is the
    * protocol, 2 the id, 4 the client id, 8 the connection and 16 loading. Example: defaults = 30
    * keeps everything except the protocol, so only assignedProtocol changes.
    */
   public static AssignedProtocolState copyWithDefaults(AssignedProtocolState state, AssignedProtocolDetailed assignedProtocol, long assignedProtocolId, long clientId, ConnectionState connectionState, boolean loading, int defaults, Object marker) {
      if ((defaults & 1) != 0) {
         assignedProtocol = state.assignedProtocol;
      }

      if ((defaults & 2) != 0) {
         assignedProtocolId = state.assignedProtocolId;
      }

      if ((defaults & 4) != 0) {
         clientId = state.clientId;
      }

      if ((defaults & 8) != 0) {
         connectionState = state.connectionState;
      }

      if ((defaults & 16) != 0) {
         loading = state.loading;
      }

      return state.copy(assignedProtocol, assignedProtocolId, clientId, connectionState, loading);
   }

   public final AssignedProtocolState copy(AssignedProtocolDetailed assignedProtocol, long assignedProtocolId, long clientId, ConnectionState connectionState, boolean loading) {
      // Rejects a null connectionState before construction, just as the constructor does.
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      return new AssignedProtocolState(assignedProtocol, assignedProtocolId, clientId, connectionState, loading);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AssignedProtocolState) {
            AssignedProtocolState state = (AssignedProtocolState)other;
            // All five fields must match. The protocol and connection state go through
            // null-tolerant areEqual, while the ids and the flag are compared directly.
            if (!Intrinsics.areEqual(this.assignedProtocol, state.assignedProtocol) || this.assignedProtocolId != state.assignedProtocolId || this.clientId != state.clientId || !Intrinsics.areEqual(this.connectionState, state.connectionState) || this.loading != state.loading) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final AssignedProtocolDetailed getAssignedProtocol() {
      return this.assignedProtocol;
   }

   public final long getAssignedProtocolId() {
      return this.assignedProtocolId;
   }

   public final long getClientId() {
      return this.clientId;
   }

   public final ConnectionState getConnectionState() {
      return this.connectionState;
   }

   @Override
   public int hashCode() {
      AssignedProtocolDetailed protocol = this.assignedProtocol;
      int connectionHash = 0;
      int result;
      if (protocol != null) {
         result = protocol.hashCode();
      } else {
         result = 0;
      }

      // Folds the fields in declaration order with multiplier 31, and a null protocol counts as 0,
      // so the hash agrees with equals.
      result = ((result * 31 + Long.hashCode(this.assignedProtocolId)) * 31 + Long.hashCode(this.clientId)) * 31;
      ConnectionState state = this.connectionState;
      if (state != null) {
         connectionHash = state.hashCode();
      }

      return (result + connectionHash) * 31 + (this.loading ? 1 : 0);
   }

   @Override
   public String toString() {
      return "AssignedProtocolState(assignedProtocol=" + this.assignedProtocol + ", assignedProtocolId=" + this.assignedProtocolId + ", clientId=" + this.clientId + ", connectionState=" + this.connectionState + ", loading=" + this.loading + ")";
   }
}
