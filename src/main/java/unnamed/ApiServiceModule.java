package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The appeal-create screen's module: the fragment whose view model store keeps the view model,
 * and the client and session it is opened for.
 */
public final class ApiServiceModule {
  public final Fragment fragment;
  public final AppealTypesViewModelFactory.Params params;

  public ApiServiceModule(Fragment fragment, AppealTypesViewModelFactory.Params params) {
    this.fragment = fragment;
    this.params = params;
  }

  public AppealTypesViewModelFactory.Params provideParams() {
    return params;
  }

  public AppealCreateViewModel provideAppealCreateViewModel(AppealTypesViewModelFactory factory) {
    return new ViewModelProvider(fragment, factory).get(AppealCreateViewModel.class);
  }
}
