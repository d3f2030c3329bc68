/*
 * Builds a Dagger appeal-list component from the application component and a module that carries
 * the appeal id and fragment, then injects the fragment; a null fragment throws before anything is
 * built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.appeal.list.AppealListFragment;

public final class AppealListInjector {
    public static final void injectAppealList(long appealId, final AppealListFragment appealListFragment) {
        Intrinsics.checkNotNullParameter(appealListFragment, "fragment");
        DaggerAppealListComponent.Builder builder = DaggerAppealListComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getComponent());
        builder.module(new AppealListModule(appealId, appealListFragment));
        builder.build().inject(appealListFragment);
    }

}
