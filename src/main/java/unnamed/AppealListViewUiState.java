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

    public final AppealListViewUiState copy(List<AppealDateStatistic> appealItems, ClientDetailed client, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading) {
        Intrinsics.checkNotNullParameter(appealItems, "appealItems");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        return new AppealListViewUiState(appealItems, client, clientId, connectionState, dateRange, loading);
    }

    public boolean equals(Object obj) {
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
        int hashCode;
        List<AppealDateStatistic> list = this.appealItems;
        int hashCode2 = (list != null ? list.hashCode() : 0) * 31;
        ClientDetailed clientDetailed = this.client;
        int hashCode3 = clientDetailed != null ? clientDetailed.hashCode() : 0;
        int hashCode4 = (hashCode2 + hashCode3) * 31;
        hashCode = Long.valueOf(this.clientId).hashCode();
        int hashCode5 = (hashCode4 + hashCode) * 31;
        ConnectionState connectionState = this.connectionState;
        int hashCode6 = (hashCode5 + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        DateRange dateRange = this.dateRange;
        int hashCode7 = (hashCode6 + (dateRange != null ? dateRange.hashCode() : 0)) * 31;
        int loadingHash = this.loading ? 1 : 0;
        int i = loadingHash;
        if (loadingHash != 0) {
            i = 1;
        }
        return hashCode7 + i;
    }

    public String toString() {
        return "AppealListViewUiState(appealItems=" + this.appealItems + ", client=" + this.client + ", clientId=" + this.clientId + ", connectionState=" + this.connectionState + ", dateRange=" + this.dateRange + ", loading=" + this.loading + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AppealListViewUiState(List list, ClientDetailed clientDetailed, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? null : clientDetailed, clientId, (mask & 8) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 16) != 0 ? new DateRange(LocalDate.now(), LocalDate.now()) : dateRange, (mask & 32) != 0 ? false : loading);
    }

    public static AppealListViewUiState copy$default(AppealListViewUiState appealListViewUiState, List list, ClientDetailed clientDetailed, long clientId, ConnectionState connectionState, DateRange dateRange, boolean loading, int mask, Object marker) {
        List list2;
        ClientDetailed clientDetailed2;
        long clientId2;
        ConnectionState connectionState2;
        DateRange dateRange2;
        boolean loading2;
        if ((mask & 1) != 0) {
            list2 = appealListViewUiState.appealItems;
        } else {
            list2 = list;
        }
        if ((mask & 2) != 0) {
            clientDetailed2 = appealListViewUiState.client;
        } else {
            clientDetailed2 = clientDetailed;
        }
        if ((mask & 4) != 0) {
            clientId2 = appealListViewUiState.clientId;
        } else {
            clientId2 = clientId;
        }
        if ((mask & 8) != 0) {
            connectionState2 = appealListViewUiState.connectionState;
        } else {
            connectionState2 = connectionState;
        }
        if ((mask & 16) != 0) {
            dateRange2 = appealListViewUiState.dateRange;
        } else {
            dateRange2 = dateRange;
        }
        if ((mask & 32) != 0) {
            loading2 = appealListViewUiState.loading;
        } else {
            loading2 = loading;
        }
        return appealListViewUiState.copy(list2, clientDetailed2, clientId2, connectionState2, dateRange2, loading2);
    }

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
