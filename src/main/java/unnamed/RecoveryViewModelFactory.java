/*
 * ViewModel factory that builds a RecoveryViewModel from four values held since construction: the
 * recovery use case, the application, the user-type mapper and the dispatcher provider. It rejects
 * any other requested class.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.auth.recovery.model.UserType;

public final class RecoveryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   public final PostRecoveryUseCase postRecoveryUseCase;
   public final Application application;
   /**
    * Maps the domain UserType to the recovery screen's UserType and is handed unchanged to each
    * new view model.
    */
   public final Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> userTypeMapper;
   public final DispatcherProvider dispatcherProvider;

   public RecoveryViewModelFactory(PostRecoveryUseCase postRecoveryUseCase, Application application, Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> userTypeModelToUserTypeUiModelMapper, DispatcherProvider dispatcherProvider) {
      super();
      Intrinsics.checkNotNullParameter(postRecoveryUseCase, "postRecoveryUseCase");
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(userTypeModelToUserTypeUiModelMapper, "userTypeModelToUserTypeUiModelMapper");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      this.postRecoveryUseCase = postRecoveryUseCase;
      this.application = application;
      this.userTypeMapper = userTypeModelToUserTypeUiModelMapper;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // True when modelClass is RecoveryViewModel itself or any supertype of it, so
      // create(ViewModel.class) also yields a RecoveryViewModel.
      if (modelClass.isAssignableFrom(RecoveryViewModel.class)) {
         // Builds a new instance on every call; keeping one per owner is left to the
         // ViewModelProvider that calls this.
         ViewModel viewModel = new RecoveryViewModel(this.postRecoveryUseCase, this.application, this.userTypeMapper, this.dispatcherProvider);
         return (T) viewModel;
      } else {
         // Any unrelated ViewModel class fails with an IllegalArgumentException that names the
         // requested class.
         StringBuilder message = new StringBuilder();
         message.append("Unknown ViewModel class: ");
         message.append(modelClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }
}
