/*
 * Dagger factory that, on each get, resolves the auth-factory provider and asks the signin module
 * for a view model. If the module returns null, the Preconditions check throws a
 * NullPointerException with the given message instead of handing out null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<SigninViewModel> {
    public final SigninModule module;
    public final Provider<AuthFactory> signinArgsProvider;

    public ModuleProvidesFactory(SigninModule module, Provider<AuthFactory> signinArgsProvider) {
        this.module = module;
        this.signinArgsProvider = signinArgsProvider;
    }

    @Override
    public SigninViewModel get() {
        return provideFromModule(module, signinArgsProvider.get());
    }

    public static SigninViewModel provideFromModule(SigninModule instance, AuthFactory signinArgs) {
        SigninViewModel viewModel = instance.provideSigninViewModel(signinArgs);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
