/*
 * Dagger factory that builds a QuickActionViewModelFactory. get() pulls current values from three
 * providers and passes them, with the fixed args, to provide. provide delegates construction to
 * args and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StimulusProvidesFactory implements Factory<QuickActionViewModelFactory> {
  /**
   * Held as a plain value, so every get() call uses the same args instance.
   */
  public final QuickActionArgs args;
  public final Provider<AuthManager> authManagerProvider;
  public final Provider<AssignedProtocolPager> pagerProvider;
  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public StimulusProvidesFactory(QuickActionArgs args, Provider<AuthManager> authManagerProvider, Provider<AssignedProtocolPager> pagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.args = args;
    this.authManagerProvider = authManagerProvider;
    this.pagerProvider = pagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public QuickActionViewModelFactory get() {
    // Each call asks the providers again and calls provide again; nothing is cached here.
    return provide(args, authManagerProvider.get(), pagerProvider.get(), dispatcherProviderProvider.get());
  }

  public static QuickActionViewModelFactory provide(
      QuickActionArgs args, AuthManager authManager, AssignedProtocolPager pager, DispatcherProvider dispatcherProvider) {
    QuickActionViewModelFactory viewModel = args.createQuickActionViewModelFactory(authManager, pager, dispatcherProvider);
    // A null result throws NullPointerException with this message rather than being returned.
    Preconditions.checkNotNull(
        viewModel,
        "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
