/*
 * Immutable view state holding an optional detailed protocol, the assigned protocol and client
 * ids, and a time zone. copy$default takes each field whose mask bit is set (1, 2, 4 and 8 for the
 * four fields in order) from the existing state and then calls copy. equals and hashCode cover all
 * four fields and allow null for the protocol and the zone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZoneId;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class StagesViewState2 {
	public final AssignedProtocolDetailed assignedProtocolDetailed;
	public final long assignedProtocolId;
	public final long clientId;
	public final ZoneId timeZoneId;

	public StagesViewState2(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, long clientId, ZoneId timeZoneId) {
		this.assignedProtocolDetailed = assignedProtocolDetailed;
		this.assignedProtocolId = assignedProtocolId;
		this.clientId = clientId;
		this.timeZoneId = timeZoneId;
	}

	/**
	 * Bit 1 of mask turns the detailed protocol into null, and bit 8 uses ZoneId.systemDefault().
	 * Bits 2 and 4 are ignored, so both ids are always taken as given.
	 */
	public StagesViewState2(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, long clientId, ZoneId timeZoneId, int mask, DefaultConstructorMarker constructorMarker) {
		this((mask & 1) != 0 ? null : assignedProtocolDetailed, assignedProtocolId, clientId, (mask & 8) != 0 ? ZoneId.systemDefault() : timeZoneId);
	}

	public final AssignedProtocolDetailed getAssignedProtocolDetailed() {
		return assignedProtocolDetailed;
	}

	public final long getAssignedProtocolId() {
		return assignedProtocolId;
	}

	public final long getClientId() {
		return clientId;
	}

	public final ZoneId getTimeZoneId() {
		return timeZoneId;
	}

	public final StagesViewState2 copy(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, long clientId, ZoneId timeZoneId) {
		// Only copy passes timeZoneId to Intrinsics.checkNotNullParameter; the constructors do not.
		Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
		return new StagesViewState2(assignedProtocolDetailed, assignedProtocolId, clientId, timeZoneId);
	}

	/**
	 * Example: mask 10 (bits 2 and 8) keeps the given protocol and client id but takes
	 * assignedProtocolId and timeZoneId from state. The marker argument is not read.
	 */
	public static StagesViewState2 copy$default(StagesViewState2 state, AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, long clientId, ZoneId timeZoneId, int mask, Object marker) {
		if ((mask & 1) != 0) {
			assignedProtocolDetailed = state.assignedProtocolDetailed;
		}

		if ((mask & 2) != 0) {
			assignedProtocolId = state.assignedProtocolId;
		}

		if ((mask & 4) != 0) {
			clientId = state.clientId;
		}

		if ((mask & 8) != 0) {
			timeZoneId = state.timeZoneId;
		}

		// Routing through copy applies its null check here as well, so a null zone taken from
		// state with bit 8 still throws.
		return state.copy(assignedProtocolDetailed, assignedProtocolId, clientId, timeZoneId);
	}

	@Override
	public String toString() {
		return "StagesViewState(assignedProtocolDetailed=" + assignedProtocolDetailed + ", assignedProtocolId=" + assignedProtocolId + ", clientId=" + clientId + ", timeZoneId=" + timeZoneId + ")";
	}

	@Override
	public int hashCode() {
		AssignedProtocolDetailed detailed = assignedProtocolDetailed;
		// Fields are folded in declaration order with multiplier 31, and a null counts as 0. For
		// example, a null protocol, ids 1 and 2 and a null zone give ((0*31+1)*31+2)*31+0 = 1023.
		int result = (detailed != null ? detailed.hashCode() : 0) * 31 + Long.hashCode(assignedProtocolId);
		result = result * 31 + Long.hashCode(clientId);
		ZoneId zone = timeZoneId;
		return result * 31 + (zone != null ? zone.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		// The same reference returns true at once. Otherwise another StagesViewState2 must match
		// field by field, using areEqual for the nullable fields and == for the ids.
		if (this != other) {
			if (other instanceof StagesViewState2) {
				StagesViewState2 state = (StagesViewState2) other;
				if (Intrinsics.areEqual(assignedProtocolDetailed, state.assignedProtocolDetailed) && assignedProtocolId == state.assignedProtocolId && clientId == state.clientId && Intrinsics.areEqual(timeZoneId, state.timeZoneId)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
