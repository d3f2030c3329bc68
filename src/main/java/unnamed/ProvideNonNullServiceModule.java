/*
 * Gets the appeal-create view model from the module and fails at once if the module returned null.
 */
package unnamed;

public final class ProvideNonNullServiceModule {
   public static AppealCreateViewModel provideNonNull(ApiServiceModule module, AppealTypesViewModelFactory factory) {
      AppealCreateViewModel viewModel = module.provideAppealCreateViewModel(factory);
      Preconditions2.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
