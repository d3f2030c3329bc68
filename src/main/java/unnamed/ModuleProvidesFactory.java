package unnamed;

import dagger.internal.Preconditions;

public final class ModuleProvidesFactory implements Factory<SigninViewModel> {
    public static SigninViewModel provideFromModule(SigninModule instance, SigninArgs signinArgs) {
        SigninViewModel viewModel = instance.provideSigninViewModel(signinArgs);
        // Fails fast on null, because the provided view model is declared non-nullable.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
