/*
 * Wires the recovery fragment. inject first sets the fragment's strings from the application
 * component. It then builds PostRecoveryUseCase from the time provider, the auth API and the
 * module's user type mapper, and passes it with the application, a UI mapper and a new
 * DispatcherProvider into the module's factory to obtain the view model. Builder only collects the
 * two parts and hands them to the constructor.
 */
package unnamed;

import online.solvomex.ui.screen.auth.recovery.RecoveryFragment;

/**
 * The object graph of the password recovery screen: its view model, built through
 * RecoveryFragmentModule from the application component's services, and the texts.
 */
public final class RecoveryComponent {
    public final AppComponent3 appComponent;
    public final RecoveryFragmentModule recoveryModule;

    public RecoveryComponent(AppComponent3 appComponent, RecoveryFragmentModule recoveryModule) {
        this.appComponent = appComponent;
        this.recoveryModule = recoveryModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RecoveryFragment fragment) {
        fragment.locale = appComponent.getStrings();
        PostRecoveryUseCase postRecoveryUseCase = new PostRecoveryUseCase(appComponent.getTimeProvider(), appComponent.getAuthApi(), recoveryModule.createUserTypeMapper());
        // Each inject call builds a new use case and a new factory before the module resolves the
        // view model through that factory.
        fragment.viewModel = recoveryModule.getRecoveryViewModel(recoveryModule.createRecoveryViewModelFactory(
                postRecoveryUseCase, appComponent.getApplication(), recoveryModule.createUserTypeUiMapper(), new DispatcherProvider()));
    }

    public static final class Builder {
        public AppComponent3 appComponent;
        public RecoveryFragmentModule recoveryModule;

        public Builder appComponent(AppComponent3 appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder recoveryModule(RecoveryFragmentModule recoveryModule) {
            this.recoveryModule = recoveryModule;
            return this;
        }

        /**
         * Passes both parts exactly as they were set; there are no checks here.
         */
        public RecoveryComponent build() {
            return new RecoveryComponent(appComponent, recoveryModule);
        }
    }
}
