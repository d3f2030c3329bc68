/*
 * Immutable value holding what is needed to open one phase: the ids of a protocol assignment,
 * client, phase, phase type and stage, plus two session uuid strings that may be null. equals,
 * hashCode and toString all cover the same seven fields. Two effects with equal values therefore
 * compare equal, hash alike and print alike, which allows them to be deduplicated or used as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOpenPhaseUiEffect extends UnitBase {
    public final long assignedProtocolId;
    public final long clientId;
    public final String daySessionUuid;
    public final long phaseId;
    public final long phaseTypeId;
    public final String sessionUuid;
    public final long stageId;

    public PendingOpenPhaseUiEffect(final long assignedProtocolId, final long clientId, final String daySessionUuid, final long phaseId, final long phaseTypeId, final String sessionUuid, final long stageId) {
        // Passes null to the UnitBase constructor; all of this class's state lives in its own
        // final fields.
        super(null);
        this.assignedProtocolId = assignedProtocolId;
        this.clientId = clientId;
        this.daySessionUuid = daySessionUuid;
        this.phaseId = phaseId;
        this.phaseTypeId = phaseTypeId;
        this.sessionUuid = sessionUuid;
        this.stageId = stageId;
    }

    public final long getAssignedProtocolId() {
        return this.assignedProtocolId;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final String getDaySessionUuid() {
        return this.daySessionUuid;
    }

    public final long getPhaseId() {
        return this.phaseId;
    }

    public final long getPhaseTypeId() {
        return this.phaseTypeId;
    }

    public final String getSessionUuid() {
        return this.sessionUuid;
    }

    public final long getStageId() {
        return this.stageId;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise the other object must be of this type and
        // match on every field; the uuids are compared with Intrinsics.areEqual, so two null uuids
        // count as equal.
        if (this != o) {
            if (o instanceof PendingOpenPhaseUiEffect) {
                final PendingOpenPhaseUiEffect pendingOpenPhaseUiEffect = (PendingOpenPhaseUiEffect)o;
                if (this.assignedProtocolId == pendingOpenPhaseUiEffect.assignedProtocolId && this.clientId == pendingOpenPhaseUiEffect.clientId && Intrinsics.areEqual((Object)this.daySessionUuid, (Object)pendingOpenPhaseUiEffect.daySessionUuid) && this.phaseId == pendingOpenPhaseUiEffect.phaseId && this.phaseTypeId == pendingOpenPhaseUiEffect.phaseTypeId && Intrinsics.areEqual((Object)this.sessionUuid, (Object)pendingOpenPhaseUiEffect.sessionUuid) && this.stageId == pendingOpenPhaseUiEffect.stageId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final long assignedProtocolId = this.assignedProtocolId;
        final long clientId = this.clientId;
        int n = 0;
        // Each long is folded to an int by xoring its high and low 32 bits; for example,
        // 0x100000001 gives 1 ^ 1 = 0. Fields are then combined in declaration order with
        // multiplier 31.
        final int n2 = ((int)(assignedProtocolId ^ assignedProtocolId >>> 32) * 31 + (int)(clientId ^ clientId >>> 32)) * 31;
        final String daySessionUuid = this.daySessionUuid;
        int hashCode;
        // A null uuid hashes as 0, which is consistent with equals treating two nulls as equal.
        if (daySessionUuid != null) {
            hashCode = daySessionUuid.hashCode();
        }
        else {
            hashCode = 0;
        }
        final long phaseId = this.phaseId;
        final long phaseTypeId = this.phaseTypeId;
        final int n3 = (((n2 + hashCode) * 31 + (int)(phaseId ^ phaseId >>> 32)) * 31 + (int)(phaseTypeId ^ phaseTypeId >>> 32)) * 31;
        final String sessionUuid = this.sessionUuid;
        if (sessionUuid != null) {
            n = sessionUuid.hashCode();
        }
        final long stageId = this.stageId;
        return (n3 + n) * 31 + (int)(stageId ^ stageId >>> 32);
    }

    @Override
    public String toString() {
        // Produces text such as PendingOpenPhaseUiEffect(assignedProtocolId=1, clientId=2,
        // daySessionUuid=null, …), with null uuids printed as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("PendingOpenPhaseUiEffect(assignedProtocolId=");
        sb.append(this.assignedProtocolId);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", daySessionUuid=");
        sb.append(this.daySessionUuid);
        sb.append(", phaseId=");
        sb.append(this.phaseId);
        sb.append(", phaseTypeId=");
        sb.append(this.phaseTypeId);
        sb.append(", sessionUuid=");
        sb.append(this.sessionUuid);
        sb.append(", stageId=");
        sb.append(this.stageId);
        sb.append(")");
        return sb.toString();
    }
}
