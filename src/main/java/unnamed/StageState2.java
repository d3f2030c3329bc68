/*
 * Immutable protocol state that pairs an assigned protocol id with a non-null connection state,
 * with Kotlin data-class style copy, equality, hashing and text. The default-argument constructor
 * and copy$default read a bit mask to choose which arguments fall back to defaults or current
 * values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StageState2 implements ProtocolState {
    public final long assignedProtocolId;

    public final ConnectionState connectionState;

    public StageState2(final long assignedProtocolId, final ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        this.assignedProtocolId = assignedProtocolId;
        this.connectionState = connectionState;
    }

    public long getAssignedProtocolId() {
        return assignedProtocolId;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    // Default-arguments constructor: bit 2 of the mask selects CONNECTED.
    public StageState2(long assignedProtocolId, ConnectionState connectionState, int mask, DefaultConstructorMarker marker) {
        this(assignedProtocolId, (mask & 2) != 0 ? ConnectionState.CONNECTED : connectionState);
    }

    /**
     * Bit 1 keeps this state's id and bit 2 keeps its connection state; for example mask 2 with id
     * 7 gives id 7 and the unchanged connection state, and mask 3 yields an equal copy.
     */
    public static StageState2 copy$default(StageState2 state, long assignedProtocolId, ConnectionState connectionState, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.assignedProtocolId : assignedProtocolId,
                (mask & 2) != 0 ? state.connectionState : connectionState);
    }

    public final StageState2 copy(long assignedProtocolId, ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        return new StageState2(assignedProtocolId, connectionState);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise both the id and the connection state must
        // match.
        if (this != o) {
            if (o instanceof StageState2) {
                StageState2 other = (StageState2) o;
                if (assignedProtocolId == other.assignedProtocolId && Intrinsics.areEqual(connectionState, other.connectionState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the id hash plus the state hash; the null branch never applies because every
        // constructor path rejects a null state.
        int result = Long.hashCode(assignedProtocolId) * 31;
        ConnectionState connectionState = this.connectionState;
        return result + (connectionState != null ? connectionState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StageState(assignedProtocolId=" + assignedProtocolId + ", connectionState=" + connectionState + ")";
    }
}
