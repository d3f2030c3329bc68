package unnamed

import androidx.lifecycle.ViewModelProvider
import online.solvomex.ui.screen.auth.signin.SigninFragment

/** The sign-in screen's module: the fragment whose view model store keeps the sign-in view model. */
class SigninModule(private val fragment: SigninFragment) {
    fun provideSigninViewModel(factory: AuthFactory): SigninViewModel =
        ViewModelProvider(fragment, factory).get(SigninViewModel::class.java)
}
