/*
 * Static setters that write a StageFragment's assignedProtocolViewModel, locale and viewModel
 * fields directly. Each sets exactly one field, and none checks for null or calls the others.
 */
package unnamed;

import online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment;

public final class StageFragmentInjector {

    public static void injectAssignedProtocolViewModel(StageFragment instance, RefreshHost assignedProtocolViewModel) {
        instance.assignedProtocolViewModel = assignedProtocolViewModel;
    }

    public static void injectLocale(StageFragment instance, LocaleProvider locale) {
        instance.locale = locale;
    }

    public static void injectViewModel(StageFragment instance, StageViewModel2 viewModel2) {
        instance.viewModel = viewModel2;
    }
}
