/*
 * Static member-injection helpers that assign a LocaleManager and an
 * UndesirableBehaviorCreateViewModel directly to the matching fields of an
 * UndesirableBehaviorCreateFragment.
 */
package unnamed;

import online.solvomex.ui.screen.undesirablebehavior.create.UndesirableBehaviorCreateFragment;

public final class UndesirableBehaviorCreateFragmentInjector {
  public static void injectLocale(
      UndesirableBehaviorCreateFragment instance, LocaleManager locale) {
    instance.locale = locale;
  }

  public static void injectViewModel(
      UndesirableBehaviorCreateFragment instance, UndesirableBehaviorCreateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
