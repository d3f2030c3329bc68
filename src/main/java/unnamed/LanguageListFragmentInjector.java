/*
 * Builds a language component from the application component and a module around the fragment,
 * then injects the fragment; injectViewModel writes the view model straight into the fragment's
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.settings.language.LanguageListFragment;

// init component and inject fragment
public final class LanguageListFragmentInjector {

    public static final void inject(LanguageListFragment fragment) {
        // A null fragment throws here, before any component is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        LanguageComponent.Builder builder = LanguageComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getComponent());
        builder.module(new LanguageListModule(fragment));
        builder.build().inject(fragment);
    }

    public static void injectViewModel(LanguageListFragment fragment, LanguageSettingsViewModel languageSettingsViewModel) {
        fragment.viewModel = languageSettingsViewModel;
    }
}
