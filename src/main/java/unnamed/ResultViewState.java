/*
 * Immutable value holding an assigned protocol id, a client id and an optional auth state, with
 * data-class style copy, equality and hash. Only the protocol id and the auth state have getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.auth.model.AuthState;

public final class ResultViewState {
    public final long assignedProtocolId;
    public final long clientId;
    public final AuthState authState;

    public ResultViewState(long assignedProtocolId, long clientId, AuthState authState) {
        this.assignedProtocolId = assignedProtocolId;
        this.clientId = clientId;
        this.authState = authState;
    }

    public final long getAssignedProtocolId() {
        return this.assignedProtocolId;
    }

	public final AuthState getAuthState() {
        return this.authState;
    }

    /**
     * Bit 4 of mask forces authState to null whatever was passed; the other bits are ignored. For
     * example, mask 4 gives a state with no auth state.
     */
    public ResultViewState(long assignedProtocolId, long clientId, AuthState authState, int mask, DefaultConstructorMarker marker) {
        this(assignedProtocolId, clientId, (mask & 4) != 0 ? null : authState);
    }

    /**
     * Each set bit keeps that field from state instead of the argument: 1 is the protocol id, 2
     * the client id, 4 the auth state. For example, mask 3 with authState X copies both ids from
     * state and takes X.
     */
    public static ResultViewState copy$default(ResultViewState state, long assignedProtocolId, long clientId, AuthState authState, int mask, Object marker) {
        if ((mask & 1) != 0) {
            assignedProtocolId = state.assignedProtocolId;
        }

        if ((mask & 2) != 0) {
            clientId = state.clientId;
        }

        if ((mask & 4) != 0) {
            authState = state.authState;
        }

        return state.copy(assignedProtocolId, clientId, authState);
    }

    public final ResultViewState copy(long assignedProtocolId, long clientId, AuthState authState) {
        return new ResultViewState(assignedProtocolId, clientId, authState);
    }

    @Override
    public String toString() {
        return "ResultViewState(assignedProtocolId=" + this.assignedProtocolId + ", clientId=" + this.clientId + ", authState=" + this.authState + ")";
    }

    @Override
    public int hashCode() {
	    // Standard combination with a multiplier of 31; a null authState adds 0, so a state
	    // without one still hashes.
	    int result = Long.hashCode(this.assignedProtocolId);
	    result = result * 31 + Long.hashCode(this.clientId);
	    result = result * 31 + (this.authState == null ? 0 : this.authState.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise all three fields must match, with
        // authState compared null-safely.
        if (this != o) {
            if (o instanceof ResultViewState) {
	            ResultViewState other = (ResultViewState) o;
                if (this.assignedProtocolId != other.assignedProtocolId || this.clientId != other.clientId || !Intrinsics.areEqual(this.authState, other.authState)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
