/*
 * Immutable state for an appeal list screen: per-date appeal statistics, an optional client, the
 * client id, connection state, a date range and a loading flag. The constructor rejects null
 * items, connection state or date range, but allows a null client. Updates build new instances
 * through copy or copy$default, which route back through the checking constructor. Equality,
 * hashing and toString cover all six fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import java.util.List;

import online.solvomex.ui.screen.appeal.list.model.AppealDateStatistic;
import online.solvomex.ui.screen.appeal.list.model.DateRange;
import online.solvomex.ui.screen.common.user.model.ClientDetailed;

public final class AppealListViewUiState implements ProtocolState {
    public final List<AppealDateStatistic> appealItems;
    public final ClientDetailed client;
    public final long clientId;
    public final ConnectionState connectionState;
    public final DateRange dateRange;
    public final boolean loading;

    /**
     * Positional accessors that return fields in constructor order: 1 is the items, 2 the client,
     * 3 the id and 5 the date range.
     */
    public final List<AppealDateStatistic> component1() {
        return this.appealItems;
    }

    public final ClientDetailed component2() {
        return this.client;
    }

    public final long component3() {
        return this.clientId;
    }

    public final DateRange component5() {
        return this.dateRange;
    }

    /**
     * Re-applies the same null checks as the constructor, so a copy cannot hold a null items list,
     * connection state or date range.
     */
    public final AppealListViewUiState copy(List<AppealDateStatistic> appealItems, ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading) {
        Intrinsics.checkNotNullParameter(appealItems, "appealItems");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        return new AppealListViewUiState(appealItems, client, clientId, connectionState, dateRange, loading);
    }

    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the object must be of this class and all
        // six fields must match, with clientId and loading compared as primitives.
        if (this != obj) {
            if (obj instanceof AppealListViewUiState) {
                AppealListViewUiState other = (AppealListViewUiState) obj;
                if (Intrinsics.areEqual(this.appealItems, other.appealItems) && Intrinsics.areEqual(this.client, other.client) && this.clientId == other.clientId && Intrinsics.areEqual(this.connectionState, other.connectionState) && Intrinsics.areEqual(this.dateRange, other.dateRange) && this.loading == other.loading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int clientIdHash;
        List<AppealDateStatistic> list = this.appealItems;
        // Each step adds a field's hash to the running total and multiplies by 31, with 0 for
        // null. With empty items (hash 1) and a null client, the first two steps give 31 and then
        // 961.
        int itemsResult = (list != null ? list.hashCode() : 0) * 31;
        ClientDetailed clientDetailed = this.client;
        int clientHash = clientDetailed != null ? clientDetailed.hashCode() : 0;
        int clientResult = (itemsResult + clientHash) * 31;
        clientIdHash = Long.valueOf(this.clientId).hashCode();
        int clientIdResult = (clientResult + clientIdHash) * 31;
        ConnectionState connectionState = this.connectionState;
        int connectionResult = (clientIdResult + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        DateRange dateRange = this.dateRange;
        int dateRangeResult = (connectionResult + (dateRange != null ? dateRange.hashCode() : 0)) * 31;
        // The loading flag is added last without a multiply: 1 when true, 0 when false.
        int loadingHash = this.loading ? 1 : 0;
        int i = loadingHash;
        if (loadingHash != 0) {
            i = 1;
        }
        return dateRangeResult + i;
    }

    public String toString() {
        return "AppealListViewUiState(appealItems=" + this.appealItems + ", client=" + this.client + ", clientId=" + this.clientId + ", connectionState=" + this.connectionState + ", dateRange=" + this.dateRange + ", loading=" + this.loading + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AppealListViewUiState(List list, ClientDetailed clientDetailed, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 8, 16 and 32 select empty list, null client, CONNECTED, today-to-today range
        // and false. Bit 4 is not checked, so clientId is always taken as passed. A mask of 48
        // defaults only the range and loading.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? null : clientDetailed, clientId, (mask & 8) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 16) != 0 ? new DateRange(LocalDate.now(), LocalDate.now()) : dateRange, (mask & 32) != 0 ? false : loading);
    }

    /**
     * Here a set bit keeps the receiver's current value rather than a constant default. A mask of
     * 31 keeps the first five fields and takes only the passed loading value.
     */
    public static AppealListViewUiState copy$default(AppealListViewUiState appealListViewUiState, List list, ClientDetailed clientDetailed, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading, int mask, Object marker) {
        List newAppealItems;
        ClientDetailed newClient;
        long newClientId;
        ConnectionState newConnectionState;
        DateRange newDateRange;
        boolean newLoading;
        if ((mask & 1) != 0) {
            newAppealItems = appealListViewUiState.appealItems;
        } else {
            newAppealItems = list;
        }
        if ((mask & 2) != 0) {
            newClient = appealListViewUiState.client;
        } else {
            newClient = clientDetailed;
        }
        if ((mask & 4) != 0) {
            newClientId = appealListViewUiState.clientId;
        } else {
            newClientId = clientId;
        }
        if ((mask & 8) != 0) {
            newConnectionState = appealListViewUiState.connectionState;
        } else {
            newConnectionState = connectionState;
        }
        if ((mask & 16) != 0) {
            newDateRange = appealListViewUiState.dateRange;
        } else {
            newDateRange = dateRange;
        }
        if ((mask & 32) != 0) {
            newLoading = appealListViewUiState.loading;
        } else {
            newLoading = loading;
        }
        return appealListViewUiState.copy(newAppealItems, newClient, newClientId, newConnectionState, newDateRange, newLoading);
    }

    /**
     * Fails fast on a null items list, connection state or date range, before any field is
     * assigned.
     */
    public AppealListViewUiState(List<AppealDateStatistic> appealItems, ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading) {
        Intrinsics.checkNotNullParameter(appealItems, "appealItems");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        this.appealItems = appealItems;
        this.client = client;
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.dateRange = dateRange;
        this.loading = loading;
    }
}
