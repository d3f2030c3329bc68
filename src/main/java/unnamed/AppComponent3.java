package unnamed;

import android.app.Application;
import android.content.Context;

import online.solvomex.SolvomexApplication;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.auth.model.AuthState;

/**
 * Application-wide component. Factory.create builds it from the application instance and exposes
 * shared services.
 */
public interface AppComponent3 extends xk1<SolvomexApplication> {
    Context context();

    zu1 coroutineScope();

    AuthState authState();

    i85 network();

    v92 preferences();

    Application application();

    jd4 navigator();

    LocaleProvider localeProvider();

    ABADatabase database();

    f85 logger();

    r74 scheduler();

    vm3 repository();

    yd4 timeProvider();

    interface Factory {
        AppComponent3 create(SolvomexApplication application);
    }
}
