package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import kotlinx.coroutines.CoroutineScope;

import online.solvomex.SolvomexApplication;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.auth.model.AuthState;

/**
 * Application-wide component. Factory.create builds it from the application instance and exposes
 * shared services; each accessor carries the name that the other components call it by.
 */
public interface AppComponent3 extends AndroidInjector<SolvomexApplication> {
    Context getContext();

    CoroutineScope getApplicationScope();

    AuthState getAuthState();

    NetworkManager getNetwork();

    Application getApplication();

    LocaleProvider getLocaleProvider();

    ABADatabase getDatabase();

    Logger getLog();

    SyncScheduler getScheduler();

    ClientUserRepository getUserRepository();

    /** The AuthManager: the name that most of the components call it by. */
    AuthManager getTimeProvider();

    AuthManager getAuthManager();

    /** The LocaleManager, which loads and translates the app's texts. */
    LocaleManager getStrings();

    ConnectionManager getConnectionManager();

    SyncManager getSyncManager();

    SynchronizationRepository getSynchronizationRepository();

    ExecuteSync getExecuteSync();

    AuthApi getAuthApi();

    PoliciesApi getPoliciesApi();

    ProtocolRepository2 getProtocolRepository();

    /** The bids stored on the device, and the server's bid calls. */
    BidDataRepository getBidRepository();

    interface Factory {
        AppComponent3 create(SolvomexApplication application);
    }
}
