/*
 * Sets the quick action fragment's locale manager and view model fields directly, one static
 * method each, for an injecting component to call.
 */
package unnamed;

import online.solvomex.ui.screen.quickaction.QuickActionFragment;

public final class QuickActionFragmentInjector {
    public static void injectLocaleManager(QuickActionFragment instance, LocaleManager locale) {
        instance.locale = locale;
    }

    public static void injectViewModel(QuickActionFragment instance, QuickActionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
