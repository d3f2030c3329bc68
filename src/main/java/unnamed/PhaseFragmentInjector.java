package unnamed;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.PhaseFragment;

/**
 * Field setters for injection; each overwrites the fragment's current value with no null check.
 */
public final class PhaseFragmentInjector {
    public static void injectLocale(PhaseFragment phaseFragment, LocaleProvider localeProvider) {
        phaseFragment.locale = localeProvider;
    }

    public static void injectViewModel(PhaseFragment phaseFragment, PhaseViewModel2 phaseViewModel2) {
        phaseFragment.viewModel = phaseViewModel2;
    }
}
