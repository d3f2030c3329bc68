/*
 * Builds a Dagger component for the main activity from a module wrapping that activity plus the
 * application-wide component, then injects the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.main.MainActivity;

public final class MainActivityInjector {
    public static final void inject(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DaggerMainActivityComponent.Builder builder = DaggerMainActivityComponent.builder();
        builder.protocolModule(new MainViewModelModule(activity));
        builder.coreDependencies(SolvomexApplication.Companion.getComponent());
        builder.build().injectMainActivity(activity);
    }
}
