/*
 * Injects a result fragment's dependencies by building a Dagger result component from the
 * application's app component and a view-model provider holding the two ids and the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment;

public final class ResultNavigator {

    /**
     * A null fragment fails the check before any component is built; the two ids go to the
     * provider unchanged and in the same order.
     */
    public static final void openResult(long firstId, long secondId, ResultFragment resultFragment) {
        Intrinsics.checkNotNullParameter(resultFragment, "fragment");
        DaggerResultComponent.Builder builder = DaggerResultComponent.builder();
        SolvomexApplication.Companion companion = SolvomexApplication.companion;
        builder.appComponent(companion.getAppComponent());
        builder.resultViewModelProvider(new ResultViewModelProvider2(firstId, secondId, resultFragment));
        builder.build().injectResultFragment(resultFragment);
    }
}
