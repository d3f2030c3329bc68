/*
 * Holds four dependencies in final fields, which the constructor sets once, and passes those same
 * objects to every sign-in view model that create makes.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the sign-in screen's view model from the auth manager, the texts, the dispatchers and
 * the application.
 */
public final class AuthFactory extends ViewModelProvider.NewInstanceFactory {
    public final AuthManager authManager;
    public final LocaleManager locale;
    public final DispatcherProvider dispatchers;
    public final Application application;

    public AuthFactory(AuthManager authManager, LocaleManager locale, DispatcherProvider dispatchers, Application application) {
        this.authManager = authManager;
        this.locale = locale;
        this.dispatchers = dispatchers;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is true for SigninViewModel and for any supertype of it, so create(ViewModel.class)
        // also returns a new SigninViewModel.
        if (modelClass.isAssignableFrom(SigninViewModel.class)) {
            return (T) new SigninViewModel(authManager, locale, dispatchers, application);
        }
        // Any other class, such as an unrelated view model, fails here with its name in the
        // message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
