/*
 * ViewModel factory that builds PoliciesViewModel from two policy use cases, a dispatcher provider
 * and the Application it receives at construction. Each create call for that class returns a new
 * view model that shares these same four objects; any other class is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PoliciesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   public final GetPoliciesUseCase getPoliciesUseCase;
   public final PostPoliciesUseCase postPoliciesUseCase;
   public final DispatcherProvider dispatcherProvider;
   public final Application application;

   public PoliciesViewModelFactory(GetPoliciesUseCase getPoliciesUseCase, PostPoliciesUseCase postPoliciesUseCase, DispatcherProvider dispatcherProvider, Application application) {
      super();
      // All four dependencies are required, so a null fails here rather than when a view model is
      // created.
      Intrinsics.checkNotNullParameter(getPoliciesUseCase, "getPoliciesUseCase");
      Intrinsics.checkNotNullParameter(postPoliciesUseCase, "postPoliciesUseCase");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(application, "application");
      this.getPoliciesUseCase = getPoliciesUseCase;
      this.postPoliciesUseCase = postPoliciesUseCase;
      this.dispatcherProvider = dispatcherProvider;
      this.application = application;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Matches the exact class only, so a subclass or any other type throws
      // IllegalArgumentException naming that class.
      if (Intrinsics.areEqual(modelClass, PoliciesViewModel.class)) {
         return (T) new PoliciesViewModel(this.getPoliciesUseCase, this.postPoliciesUseCase, this.dispatcherProvider, this.application);
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
      }
   }
}
