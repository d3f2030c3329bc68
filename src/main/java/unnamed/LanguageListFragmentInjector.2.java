package unnamed;

import online.solvomex.ui.screen.settings.language.LanguageListFragment;

public final class LanguageListFragmentInjector {
    /**
     * Assigns the fragment's viewModel field directly and replaces any earlier value.
     */
    public static void injectViewModel(LanguageListFragment fragment, LanguageSettingsViewModel languageSettingsViewModel) {
        fragment.viewModel = languageSettingsViewModel;
    }
}
