/*
 * Dependency module tied to a single PoliciesFragment. It provides a MainViewModel owned by the
 * fragment's host activity and a PoliciesViewModel owned by the fragment itself, and it builds the
 * factory for the latter from its use cases. Because ViewModelProvider keeps one instance per
 * owner and class, fragments in the same activity share the MainViewModel, while the
 * PoliciesViewModel belongs to this fragment alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import online.solvomex.ui.screen.auth.policies.PoliciesFragment;

public final class PoliciesViewModelModule {
  public final PoliciesFragment fragment;

  public PoliciesViewModelModule(PoliciesFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
  }

  public final MainViewModel provideMainViewModel(AuthViewModelFactory mainViewModelFactory) {
    Intrinsics.checkNotNullParameter(mainViewModelFactory, "mainViewModelFactory");
    FragmentActivity fragmentActivity;
    // getActivity() is null when the fragment is not attached; the following check then throws a
    // NullPointerException, so this method may only be called while the fragment is attached.
    fragmentActivity = this.fragment.getActivity();
    Intrinsics.checkNotNull(fragmentActivity);
    // Uses the activity as the store owner, so every caller under the same activity gets the same
    // MainViewModel instance.
    ViewModel baseViewModel =
        (new ViewModelProvider(fragmentActivity, mainViewModelFactory)).get(MainViewModel.class);
    // Kotlin check that throws if the provider returns null.
    Intrinsics.checkNotNullExpressionValue(baseViewModel, "ViewModelProvider(fragme\u2026ainViewModel::class.java)");
    return (MainViewModel) baseViewModel;
  }

  public final PoliciesViewModel providePoliciesViewModel(PoliciesViewModelFactory policiesViewModelFactory
  ) {
    Intrinsics.checkNotNullParameter(policiesViewModelFactory, "policiesViewModelFactory");
    ViewModel baseViewModel =
        (new ViewModelProvider(this.fragment, policiesViewModelFactory)).get(PoliciesViewModel.class);
    Intrinsics.checkNotNullExpressionValue(baseViewModel, "ViewModelProvider(fragme\u2026iesViewModel::class.java)");
    return (PoliciesViewModel) baseViewModel;
  }

  /**
   * Every dependency is checked for null and then passed straight to a new factory on each call.
   */
  public final PoliciesViewModelFactory createPoliciesViewModelFactory(
      GetPoliciesUseCase getPoliciesUseCase, PostPoliciesUseCase postPoliciesUseCase,
      DispatcherProvider dispatcherProvider, Application application
  ) {
    Intrinsics.checkNotNullParameter(getPoliciesUseCase, "getPoliciesUseCase");
    Intrinsics.checkNotNullParameter(postPoliciesUseCase, "postPoliciesUseCase");
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    Intrinsics.checkNotNullParameter(application, "application");
    return new PoliciesViewModelFactory(getPoliciesUseCase, postPoliciesUseCase, dispatcherProvider,
        application);
  }
}
