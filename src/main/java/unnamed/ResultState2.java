/*
 * Immutable UI state for a protocol result screen. It holds the assigned protocol id, an optional
 * protocol, a list of stages, an optional day mensuration and an optional selected stage id.
 * Changes go through copy or copy$default, which always build a new instance and re-check that
 * stages is non-null. equals and hashCode cover all five fields, so two states with equal fields
 * compare equal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.Protocol;
import online.solvomex.ui.screen.common.protocol.model.Stage;
import online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration;

public final class ResultState2 implements ProtocolState {
    public final long assignedProtocolId;

    /**
     * May be null; the default-argument constructor sets it to null when mask bit 2 is set.
     */
    public final Protocol protocol;

    /**
     * Never null; every constructor path and copy check it.
     */
    public final List<Stage> stages;

    public final DayMensuration dayMensuration;

    /**
     * Boxed Long, so null is a distinct value from any id.
     */
    public final Long selectedStageId;

    public ResultState2(long assignedProtocolId, Protocol protocol, List<Stage> stages, DayMensuration dayMensuration, Long selectedStageId) {
        // Rejects null stages; the nullable fields are stored as given.
        Intrinsics.checkNotNullParameter(stages, "stages");
        this.assignedProtocolId = assignedProtocolId;
        this.protocol = protocol;
        this.stages = stages;
        this.dayMensuration = dayMensuration;
        this.selectedStageId = selectedStageId;
    }

    public final long getAssignedProtocolId() {
        return this.assignedProtocolId;
    }

    public final DayMensuration getDayMensuration() {
        return this.dayMensuration;
    }

    public final Protocol getProtocol() {
        return this.protocol;
    }

    public final Long getSelectedStageId() {
        return this.selectedStageId;
    }

    public final List<Stage> getStages() {
        return this.stages;
    }

    /**
     * Default-argument constructor. Mask bit 2 sets protocol to null, 4 sets stages to an empty
     * list, 8 sets dayMensuration to null and 16 sets selectedStageId to null. No bit covers
     * assignedProtocolId, so the id is always taken as passed. For example, mask 6 gives null protocol and empty stages.
     */
    public ResultState2(long assignedProtocolId, Protocol protocol, List stages, DayMensuration dayMensuration, Long selectedStageId, int mask, DefaultConstructorMarker marker) {
        this(assignedProtocolId, (mask & 2) != 0 ? null : protocol, (mask & 4) != 0 ? CollectionsKt.emptyList() : stages, (mask & 8) != 0 ? null : dayMensuration, (mask & 16) != 0 ? null : selectedStageId);
    }

    /**
     * Each set bit keeps the current field in place of the argument. For example, mask = 30
     * (2+4+8+16) replaces only assignedProtocolId. marker is ignored.
     */
    public static ResultState2 copy$default(ResultState2 state, long assignedProtocolId, Protocol protocol, List stages, DayMensuration dayMensuration, Long selectedStageId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            assignedProtocolId = state.assignedProtocolId;
        }
        if ((mask & 2) != 0) {
            protocol = state.protocol;
        }
        if ((mask & 4) != 0) {
            stages = state.stages;
        }
        if ((mask & 8) != 0) {
            dayMensuration = state.dayMensuration;
        }
        if ((mask & 16) != 0) {
            selectedStageId = state.selectedStageId;
        }
        // All changes go through copy, so the stages check also applies here.
        return state.copy(assignedProtocolId, protocol, stages, dayMensuration, selectedStageId);
    }

    /**
     * Builds a new instance, leaving this one unchanged.
     */
    public final ResultState2 copy(long assignedProtocolId, Protocol protocol, List<Stage> stages, DayMensuration dayMensuration, Long selectedStageId) {
        Intrinsics.checkNotNullParameter(stages, "stages");
        return new ResultState2(assignedProtocolId, protocol, stages, dayMensuration, selectedStageId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResultState2) {
                ResultState2 otherState = (ResultState2) other;
                // Compares the id by value and the other four fields with areEqual, which treats
                // two nulls as equal.
                if (this.assignedProtocolId == otherState.assignedProtocolId && Intrinsics.areEqual(this.protocol, otherState.protocol) && Intrinsics.areEqual(this.stages, otherState.stages) && Intrinsics.areEqual(this.dayMensuration, otherState.dayMensuration) && Intrinsics.areEqual(this.selectedStageId, otherState.selectedStageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting a null as 0. For id 0, null protocol, an
        // empty stages list (hash 1), null mensuration and null selection: 0, then 0, then
        // (0+1)*31=31, then 31*31=961, result 961.
        int idHash = Long.hashCode(this.assignedProtocolId) * 31;
        Protocol protocol = this.protocol;
        int protocolHash = (idHash + (protocol != null ? protocol.hashCode() : 0)) * 31;
        List<Stage> stages = this.stages;
        int stagesHash = (protocolHash + (stages != null ? stages.hashCode() : 0)) * 31;
        DayMensuration dayMensuration = this.dayMensuration;
        int mensurationHash = (stagesHash + (dayMensuration != null ? dayMensuration.hashCode() : 0)) * 31;
        Long selectedStageId = this.selectedStageId;
        return mensurationHash + (selectedStageId != null ? selectedStageId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResultState(assignedProtocolId=" + this.assignedProtocolId + ", protocol=" + this.protocol + ", stages=" + this.stages + ", dayMensuration=" + this.dayMensuration + ", selectedStageId=" + this.selectedStageId + ")";
    }
}
