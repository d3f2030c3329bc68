package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.undesirablebehavior.list.UndesirableBehaviorListFragment;

public final class UndesirableBehaviorListInjector {
    /** Builds the list screen's component for this client over the application's component and injects the fragment. */
    public static void inject(long clientId, UndesirableBehaviorListFragment fragment) {
        DaggerUndesirableBehaviorListComponent.builder()
                .appComponent(SolvomexApplication.Companion.getComponent())
                .module(new UndesirableBehaviorListModule(clientId))
                .build().inject(fragment);
    }
}
