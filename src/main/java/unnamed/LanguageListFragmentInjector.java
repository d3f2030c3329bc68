package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.settings.language.LanguageListFragment;

// init component and inject fragment
public final class LanguageListFragmentInjector {

    /**
     * Builds a new component on every call, wired to the app-wide component and to a module
     * holding this fragment.
     */
    public static final void inject(LanguageListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        LanguageComponent.Builder builder = LanguageComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getAppComponent());
        builder.module(new LanguageListModule(fragment));
        builder.build().inject(fragment);
    }
}
