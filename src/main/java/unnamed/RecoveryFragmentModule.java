/*
 * Supplies the recovery screen's dependencies for one RecoveryFragment: its ViewModel, the
 * ViewModel's factory, and two user-type mappers. createRecoveryViewModelFactory combines the
 * recovery use case, the application, the UI mapper and the dispatcher provider into a factory.
 * getRecoveryViewModel then obtains the ViewModel through a provider scoped to the fragment, using
 * that factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import online.solvomex.domain.auth.recovery.model.UserType;
import online.solvomex.ui.screen.auth.recovery.RecoveryFragment;

public final class RecoveryFragmentModule {

	public final RecoveryFragment recoveryFragment;

	public RecoveryFragmentModule(RecoveryFragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.recoveryFragment = fragment;
	}

	public final RecoveryViewModel getRecoveryViewModel(RecoveryViewModelFactory recoveryViewModelFactory) {
		Intrinsics.checkNotNullParameter(recoveryViewModelFactory, "recoveryViewModelFactory");
		// The fragment-scoped provider returns the existing ViewModel if there is one and
		// otherwise creates it through the factory. The result is held as a plain ViewModel and
		// cast back below.
		ViewModel provided = ViewModelProviderUtil.getViewModelProvider(this.recoveryFragment, recoveryViewModelFactory).get(RecoveryViewModel.class);
		Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(fr…eryViewModel::class.java)");
		return (RecoveryViewModel)provided;
	}

	public final RecoveryViewModelFactory createRecoveryViewModelFactory(
			PostRecoveryUseCase postRecoveryUseCase,
			Application application,
			Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> userTypeModelToUserTypeUiModelMapper,
			DispatcherProvider dispatcherProvider
	) {
		Intrinsics.checkNotNullParameter(postRecoveryUseCase, "postRecoveryUseCase");
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(userTypeModelToUserTypeUiModelMapper, "userTypeModelToUserTypeUiModelMapper");
		Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
		return new RecoveryViewModelFactory(postRecoveryUseCase, application, userTypeModelToUserTypeUiModelMapper, dispatcherProvider);
	}

	/**
	 * Each call returns a new mapper. The two mappers have different roles: this one maps the
	 * domain UserType to the UI model, and the next maps a String to the domain UserType.
	 */
	public final Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> createUserTypeUiMapper() {
		return new UserTypeUiMapper();
	}

	public final Mapper<String, UserType> createUserTypeMapper() {
		return new UserTypeMapper();
	}
}
