/*
 * Immutable UI state holding auth state, connection state, a loading flag and a nullable process.
 * New states come from copy, which validates the two non-null fields. The mask-based constructor
 * and static copy let callers omit arguments: the constructor fills in defaults, while the static
 * copy reuses the current values. equals and hashCode cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.auth.model.AuthState;
import online.solvomex.ui.screen.common.synchronization.model.Process;

public final class MainViewUiState implements ProtocolState {
    public final AuthState authState;
    public final ConnectionState connectionState;
    public final boolean loading;
    public final Process process;

    public MainViewUiState() {
        // Mask 15 applies all four defaults: a new AuthState, CONNECTED, not loading and no
        // process.
        this(null, null, false, null, 15, null);
    }

    /**
     * Bit 1 keeps authState, 2 keeps connectionState, 4 keeps loading and 8 keeps process from the
     * existing state. For example, mask = 12 keeps loading and process and takes the rest from the
     * arguments. marker is ignored.
     */
    public static MainViewUiState copy(MainViewUiState mainViewState, AuthState authState, ConnectionState connectionState, boolean loading, Process process, int mask, Object marker) {
        if ((mask & 1) != 0) {
            authState = mainViewState.authState;
        }

        if ((mask & 2) != 0) {
            connectionState = mainViewState.connectionState;
        }

        if ((mask & 4) != 0) {
            loading = mainViewState.loading;
        }

        if ((mask & 8) != 0) {
            process = mainViewState.process;
        }

        // Masked-out arguments may be null, since the kept fields replace them before the instance
        // copy null-checks authState and connectionState.
        return mainViewState.copy(authState, connectionState, loading, process);
    }

    public final AuthState getAuthState() {
        return this.authState;
    }

    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final Process getProcess() {
        return this.process;
    }

    /**
     * Each mask bit replaces the matching argument with its default: 1 gives a fresh AuthState, 2
     * CONNECTED, 4 false and 8 null. For example, mask 2 keeps the given auth state, loading and
     * process but uses CONNECTED. marker is unused.
     */
    public MainViewUiState(AuthState authState, ConnectionState connectionState, boolean loading, Process process, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AuthState() : authState, (mask & 2) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 4) != 0 ? false : loading, (mask & 8) != 0 ? null : process);
    }

    public MainViewUiState(AuthState authState, ConnectionState connectionState, boolean loading, Process process) {
        // authState and connectionState must be non-null or checkNotNullParameter throws; process
        // may be null.
        Intrinsics.checkNotNullParameter(authState, "authState");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        this.authState = authState;
        this.connectionState = connectionState;
        this.loading = loading;
        this.process = process;
    }

    public final MainViewUiState copy(AuthState authState, ConnectionState connectionState, boolean loading, Process process) {
        Intrinsics.checkNotNullParameter(authState, "authState");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        return new MainViewUiState(authState, connectionState, loading, process);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Object fields are compared with the null-safe areEqual, and loading is compared by
            // value.
            return (obj instanceof MainViewUiState) && Intrinsics.areEqual(this.authState, ((MainViewUiState) obj).authState) && Intrinsics.areEqual(this.connectionState, ((MainViewUiState) obj).connectionState) && this.loading == ((MainViewUiState) obj).loading && Intrinsics.areEqual(this.process, ((MainViewUiState) obj).process);
        }
        return true;
    }

    @Override
    public int hashCode() {
        AuthState authState = this.authState;
        int authHash = authState != null ? authState.hashCode() : 0;
        ConnectionState connectionState = this.connectionState;
        int connectionHash = connectionState != null ? connectionState.hashCode() : 0;
        // Combines the fields in declaration order with multiplier 31, a null process contributing
        // 0. For example, auth hash a, connection hash c, loading true and no process give ((c +
        // 31a)·31 + 1)·31.
        return ((((connectionHash + (authHash * 31)) * 31) + (this.loading ? 1 : 0)) * 31) + (this.process != null ? this.process.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MainViewUiState(authState=" + this.authState + ", connectionState=" + this.connectionState + ", loading=" + this.loading + ", process=" + this.process + ")";
    }
}
