/*
 * Immutable snapshot of the undesirable-behavior list screen: the client, connection state, date
 * range, the loaded items with two paging flags and a page number, and a loading flag. Changes are
 * made by building a new instance through copy or copy$default, and equals, hashCode and toString
 * cover all nine fields, so two states with the same values are interchangeable. The constructor
 * rejects a null connectionState, dateRange or item list, while client may be null. The masked
 * constructor and copy$default handle Kotlin default and named arguments with one mask bit per
 * parameter in declaration order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import java.util.List;

import online.solvomex.ui.screen.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed;
import online.solvomex.ui.screen.undesirablebehavior.list.model.DateRange;

public final class UndesirableBehaviorListViewUiState implements ProtocolState {
    /**
     * Nullable and null by default; equals treats two nulls as equal and hashCode counts null as
     * 0.
     */
    public final ClientDetailed client;
    public final long clientId;
    public final ConnectionState connectionState;
    public final DateRange dateRange;
    public final boolean hasLessUndesirableBehaviorItems;
    public final boolean hasMoreUndesirableBehaviorItems;
    public final boolean loading;
    /**
     * Never null and empty by default; the list is stored as given, not copied.
     */
    public final List<UndesirableBehaviorDetailed> undesirableBehaviorItems;
    /**
     * Defaults to 0.
     */
    public final int undesirableBehaviorItemsPage;

    public UndesirableBehaviorListViewUiState(ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean hasLessUndesirableBehaviorItems, boolean hasMoreUndesirableBehaviorItems, boolean loading, List<UndesirableBehaviorDetailed> undesirableBehaviorItems, int undesirableBehaviorItemsPage) {
        // A null in any of these three throws before any field is assigned.
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(undesirableBehaviorItems, "undesirableBehaviorItems");
        this.client = client;
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.dateRange = dateRange;
        this.hasLessUndesirableBehaviorItems = hasLessUndesirableBehaviorItems;
        this.hasMoreUndesirableBehaviorItems = hasMoreUndesirableBehaviorItems;
        this.loading = loading;
        this.undesirableBehaviorItems = undesirableBehaviorItems;
        this.undesirableBehaviorItemsPage = undesirableBehaviorItemsPage;
    }

    public final ClientDetailed getClient() {
        return this.client;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final DateRange getDateRange() {
        return this.dateRange;
    }

    public final boolean getHasLessUndesirableBehaviorItems() {
        return this.hasLessUndesirableBehaviorItems;
    }

    public final boolean getHasMoreUndesirableBehaviorItems() {
        return this.hasMoreUndesirableBehaviorItems;
    }

    public final List<UndesirableBehaviorDetailed> getUndesirableBehaviorItems() {
        return this.undesirableBehaviorItems;
    }

    public final int getUndesirableBehaviorItemsPage() {
        return this.undesirableBehaviorItemsPage;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public UndesirableBehaviorListViewUiState(ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean hasLessUndesirableBehaviorItems, boolean hasMoreUndesirableBehaviorItems, boolean loading, List undesirableBehaviorItems, int undesirableBehaviorItemsPage, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter position: 1 client, 2 clientId, 4 connectionState, 8 dateRange, 16
        // and 32 the two flags, 64 loading, 128 items, 256 page. Bit 2 is never tested because
        // clientId has no default, so the passed value is always used. For mask 392 (8 + 128 +
        // 256), the state gets a date range from today to today, an empty list and page 0, and
        // keeps every other passed argument.
        this((mask & 1) != 0 ? null : client, clientId, (mask & 4) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 8) != 0 ? new DateRange(LocalDate.now(), LocalDate.now()) : dateRange, (mask & 16) != 0 ? false : hasLessUndesirableBehaviorItems, (mask & 32) != 0 ? false : hasMoreUndesirableBehaviorItems, (mask & 64) != 0 ? false : loading, (mask & 128) != 0 ? CollectionsKt.emptyList() : undesirableBehaviorItems, (mask & 256) != 0 ? 0 : undesirableBehaviorItemsPage);
    }

    // Kotlin default-arguments copy: each set bit in mask keeps the value of the given state
    public static UndesirableBehaviorListViewUiState copy$default(UndesirableBehaviorListViewUiState state, ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean hasLessUndesirableBehaviorItems, boolean hasMoreUndesirableBehaviorItems, boolean loading, List undesirableBehaviorItems, int undesirableBehaviorItemsPage, int mask, Object marker) {
        // Unlike the masked constructor, bit 2 is honoured here. Example: mask 447, which is every
        // bit except 64, keeps all fields of state and takes only the passed loading value, so the
        // result differs from state in loading alone. marker is not read.
        return state.copy((mask & 1) != 0 ? state.client : client, (mask & 2) != 0 ? state.clientId : clientId, (mask & 4) != 0 ? state.connectionState : connectionState, (mask & 8) != 0 ? state.dateRange : dateRange, (mask & 16) != 0 ? state.hasLessUndesirableBehaviorItems : hasLessUndesirableBehaviorItems, (mask & 32) != 0 ? state.hasMoreUndesirableBehaviorItems : hasMoreUndesirableBehaviorItems, (mask & 64) != 0 ? state.loading : loading, (mask & 128) != 0 ? state.undesirableBehaviorItems : undesirableBehaviorItems, (mask & 256) != 0 ? state.undesirableBehaviorItemsPage : undesirableBehaviorItemsPage);
    }

    public final UndesirableBehaviorListViewUiState copy(ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean hasLessUndesirableBehaviorItems, boolean hasMoreUndesirableBehaviorItems, boolean loading, List<UndesirableBehaviorDetailed> undesirableBehaviorItems, int undesirableBehaviorItemsPage) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(undesirableBehaviorItems, "undesirableBehaviorItems");
        // Builds a new instance and leaves the receiver unchanged; the item list reference is
        // shared with the new state unless a different list is passed.
        return new UndesirableBehaviorListViewUiState(client, clientId, connectionState, dateRange, hasLessUndesirableBehaviorItems, hasMoreUndesirableBehaviorItems, loading, undesirableBehaviorItems, undesirableBehaviorItemsPage);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; any other type, or any differing field, gives
        // false.
        if (this != obj) {
            if (obj instanceof UndesirableBehaviorListViewUiState) {
                UndesirableBehaviorListViewUiState undesirableBehaviorListViewUiState = (UndesirableBehaviorListViewUiState) obj;
                // Object fields use null-safe Intrinsics.areEqual, so the item list is compared by
                // its own equals: two lists with equal items in the same order match.
                if (!(Intrinsics.areEqual(this.client, undesirableBehaviorListViewUiState.client) && this.clientId == undesirableBehaviorListViewUiState.clientId && Intrinsics.areEqual(this.connectionState, undesirableBehaviorListViewUiState.connectionState) && Intrinsics.areEqual(this.dateRange, undesirableBehaviorListViewUiState.dateRange) && this.hasLessUndesirableBehaviorItems == undesirableBehaviorListViewUiState.hasLessUndesirableBehaviorItems && this.hasMoreUndesirableBehaviorItems == undesirableBehaviorListViewUiState.hasMoreUndesirableBehaviorItems && this.loading == undesirableBehaviorListViewUiState.loading && Intrinsics.areEqual(this.undesirableBehaviorItems, undesirableBehaviorListViewUiState.undesirableBehaviorItems) && this.undesirableBehaviorItemsPage == undesirableBehaviorListViewUiState.undesirableBehaviorItemsPage)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        ClientDetailed client = this.client;
        // Uses the 31-multiplier scheme over the fields in the same order as equals, with null
        // counting as 0 and booleans as 1 or 0, so equal states hash equally. Example: flipping
        // only loading from false to true changes the result by 961, because its 1 is multiplied
        // by 31 twice before the end; overflow simply wraps.
        int result = (((client != null ? client.hashCode() : 0) * 31) + Long.hashCode(this.clientId)) * 31;
        ConnectionState connectionState = this.connectionState;
        result = (result + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        DateRange dateRange = this.dateRange;
        result = (result + (dateRange != null ? dateRange.hashCode() : 0)) * 31;
        result = (result + (this.hasLessUndesirableBehaviorItems ? 1 : 0)) * 31;
        result = (result + (this.hasMoreUndesirableBehaviorItems ? 1 : 0)) * 31;
        result = (result + (this.loading ? 1 : 0)) * 31;
        List<UndesirableBehaviorDetailed> items = this.undesirableBehaviorItems;
        return ((result + (items != null ? items.hashCode() : 0)) * 31) + this.undesirableBehaviorItemsPage;
    }

    @Override
    public String toString() {
        // Prints every field with its name in declaration order; the item list prints through its
        // own toString.
        return "UndesirableBehaviorListViewUiState(client=" + this.client + ", clientId=" + this.clientId + ", connectionState=" + this.connectionState + ", dateRange=" + this.dateRange + ", hasLessUndesirableBehaviorItems=" + this.hasLessUndesirableBehaviorItems + ", hasMoreUndesirableBehaviorItems=" + this.hasMoreUndesirableBehaviorItems + ", loading=" + this.loading + ", undesirableBehaviorItems=" + this.undesirableBehaviorItems + ", undesirableBehaviorItemsPage=" + this.undesirableBehaviorItemsPage + ")";
    }
}
