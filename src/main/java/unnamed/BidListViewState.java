/*
 * Immutable snapshot of the bid-list screen: the chosen client, the connection state, four flags
 * for empty lists, filter panel and loading, the selected client ids, the user and its id.
 * Equality, hashing and text form cover all nine fields in the same order. New states are derived
 * with copy, usually through copy$default, whose mask keeps the current values of the fields not
 * being changed. The masked constructor fills in defaults for a fresh state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import kotlin.collections.SetsKt;

import online.solvomex.ui.screen.common.user.model.User;

public final class BidListViewState implements BidListState2 {
    /**
     * Null means no client is chosen; the masked constructor defaults it to null.
     */
    public final Long clientId;
    /**
     * Never null: both the constructor and copy reject a null value.
     */
    public final ConnectionState connectionState;
    public final boolean isBidListEmpty;
    public final boolean isClientListEmpty;
    public final boolean isFilterPanelVisible;
    public final boolean loading;
    /**
     * Never null, checked like connectionState; the masked constructor defaults it to an empty
     * set. It is stored as passed, so equality follows the set's own equals, where element order
     * does not matter.
     */
    public final Set<Long> selectedClientIds;
    public final User user;
    /**
     * Primitive and without a default bit in the masked constructor, so every new state must be
     * given a user id.
     */
    public final long userId;

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise every field must match, with areEqual treating
        // two nulls as equal.
        if (this != obj) {
            if (obj instanceof BidListViewState) {
                BidListViewState other = (BidListViewState) obj;
                if (Intrinsics.areEqual(clientId, other.clientId) && Intrinsics.areEqual(connectionState, other.connectionState) && isBidListEmpty == other.isBidListEmpty && isClientListEmpty == other.isClientListEmpty && isFilterPanelVisible == other.isFilterPanelVisible && loading == other.loading && Intrinsics.areEqual(selectedClientIds, other.selectedClientIds) && Intrinsics.areEqual(user, other.user) && userId == other.userId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals compares them, multiplying by 31 after each; nulls add
     * 0 and booleans add 1 or 0. For example, loading alone adds 1 * 31^3 = 29791, since three
     * more multiplications follow it. Keep this in step with equals.
     */
    @Override
    public int hashCode() {
        Long clientId = this.clientId;
        int clientIdHash = clientId != null ? clientId.hashCode() : 0;
        int clientIdResult = clientIdHash * 31;
        ConnectionState connectionState = this.connectionState;
        int connectionHash = connectionState != null ? connectionState.hashCode() : 0;
        int connectionResult = (clientIdResult + connectionHash) * 31;
        int bidListResult = (connectionResult + (isBidListEmpty ? 1 : 0)) * 31;
        int clientListResult = (bidListResult + (isClientListEmpty ? 1 : 0)) * 31;
        int filterPanelResult = (clientListResult + (isFilterPanelVisible ? 1 : 0)) * 31;
        int loadingResult = (filterPanelResult + (loading ? 1 : 0)) * 31;
        Set<Long> selectedClientIds = this.selectedClientIds;
        int selectedClientIdsResult = (loadingResult + (selectedClientIds != null ? selectedClientIds.hashCode() : 0)) * 31;
        User user = this.user;
        return ((selectedClientIdsResult + (user != null ? user.hashCode() : 0)) * 31) + Long.hashCode(userId);
    }

    @Override
    public String toString() {
        return "BidListViewState(clientId=" + clientId + ", connectionState=" + connectionState + ", isBidListEmpty=" + isBidListEmpty + ", isClientListEmpty=" + isClientListEmpty + ", isFilterPanelVisible=" + isFilterPanelVisible + ", loading=" + loading + ", selectedClientIds=" + selectedClientIds + ", user=" + user + ", userId=" + userId + ")";
    }

    /**
     * Throws before assigning anything if connectionState or selectedClientIds is null; clientId
     * and user may be null.
     */
    public BidListViewState(Long clientId, ConnectionState connectionState, boolean isBidListEmpty, boolean isClientListEmpty, boolean isFilterPanelVisible, boolean loading, Set<Long> selectedClientIds, User user, long userId) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(selectedClientIds, "selectedClientIds");
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.isBidListEmpty = isBidListEmpty;
        this.isClientListEmpty = isClientListEmpty;
        this.isFilterPanelVisible = isFilterPanelVisible;
        this.loading = loading;
        this.selectedClientIds = selectedClientIds;
        this.user = user;
        this.userId = userId;
    }

    // Bits of the mask mark the arguments that take their default value.
    public BidListViewState(Long clientId, ConnectionState connectionState, boolean isBidListEmpty, boolean isClientListEmpty, boolean isFilterPanelVisible, boolean loading, Set selectedClientIds, User user, long userId, int mask, DefaultConstructorMarker marker) {
        // Mask bits: 1 sets clientId to null, 2 sets the connection to CONNECTED, 4, 8, 16 and 32
        // set the four flags to false, 64 sets the selected ids to an empty set and 128 sets user
        // to null. Mask 66 (64 + 2) thus yields CONNECTED with no selection and keeps the rest as
        // passed.
        this((mask & 1) != 0 ? null : clientId, (mask & 2) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 4) != 0 ? false : isBidListEmpty, (mask & 8) != 0 ? false : isClientListEmpty, (mask & 16) != 0 ? false : isFilterPanelVisible, (mask & 32) != 0 ? false : loading, (mask & 64) != 0 ? SetsKt.emptySet() : selectedClientIds, (mask & 128) != 0 ? null : user, userId);
    }

    public final Long getClientId() {
        return this.clientId;
    }

    public final boolean isBidListEmpty() {
        return this.isBidListEmpty;
    }

    public final boolean isClientListEmpty() {
        return this.isClientListEmpty;
    }

    public final boolean isFilterPanelVisible() {
        return this.isFilterPanelVisible;
    }

    public final Set<Long> getSelectedClientIds() {
        return this.selectedClientIds;
    }

    public final User getUser() {
        return this.user;
    }

    public final long getUserId() {
        return this.userId;
    }

    /**
     * Builds a new state rather than changing this one, with the same null checks as the
     * constructor.
     */
    public final BidListViewState copy(Long clientId, ConnectionState connectionState, boolean isBidListEmpty, boolean isClientListEmpty, boolean isFilterPanelVisible, boolean loading, Set<Long> selectedClientIds, User user, long userId) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(selectedClientIds, "selectedClientIds");
        return new BidListViewState(clientId, connectionState, isBidListEmpty, isClientListEmpty, isFilterPanelVisible, loading, selectedClientIds, user, userId);
    }

    public static BidListViewState copy$default(BidListViewState state, Long clientId, ConnectionState connectionState, boolean isBidListEmpty, boolean isClientListEmpty, boolean isFilterPanelVisible, boolean loading, Set selectedClientIds, User user, long userId, int mask, Object marker) {
        // Here a set bit keeps the value from state, the reverse of the masked constructor, and
        // userId also has a bit, 256. Mask 479 (511 - 32) keeps all nine fields except loading,
        // which takes the passed value.
        return state.copy((mask & 1) != 0 ? state.clientId : clientId, (mask & 2) != 0 ? state.connectionState : connectionState, (mask & 4) != 0 ? state.isBidListEmpty : isBidListEmpty, (mask & 8) != 0 ? state.isClientListEmpty : isClientListEmpty, (mask & 16) != 0 ? state.isFilterPanelVisible : isFilterPanelVisible, (mask & 32) != 0 ? state.loading : loading, (mask & 64) != 0 ? state.selectedClientIds : selectedClientIds, (mask & 128) != 0 ? state.user : user, (mask & 256) != 0 ? state.userId : userId);
    }
}
