package unnamed;

import dagger.internal.Preconditions;

public final class StimulusProvidesFactory implements Factory<QuickActionViewModel> {
  /**
   * Builds the view model from args; a null result is rejected by checkNotNull with the message
   * below.
   */
  public static QuickActionViewModel provide(
      QuickActionArgs args, AuthManager authManager, AssignedProtocolPager pager, DispatcherProvider dispatcherProvider) {
    QuickActionViewModel viewModel = args.createQuickActionViewModelFactory(authManager, pager, dispatcherProvider);
    Preconditions.checkNotNull(
        viewModel,
        "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
