/*
 * Static helpers that each assign one dependency straight into a PoliciesFragment field without a
 * null check, so they have to run before the fragment reads those fields.
 */
package unnamed;

import online.solvomex.ui.screen.auth.policies.PoliciesFragment;

public final class PoliciesFragmentInjector {

  public static void injectLocale(PoliciesFragment fragment, LocaleProvider locale) {
    fragment.locale = locale;
   }

  public static void injectViewModelFactory(PoliciesFragment fragment, MainViewModel viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
   }

  public static void injectViewModel(PoliciesFragment fragment, PoliciesViewModel viewModel) {
    fragment.viewModel = viewModel;
   }
}
