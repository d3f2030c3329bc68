/*
 * Holds the sign-in form state and runs sign-in. A tap validates both fields into the shared error
 * flag and stops if either fails. Otherwise it shows loading and authorizes on the IO dispatcher.
 * It then switches to the main dispatcher to fire a navigation event or publish an error message,
 * and to clear loading.
 */
package unnamed

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.network.error.SolvoMexError

class SigninViewModel(
    private val authManager: AuthManager,
    private val locale: LocaleManager,
    private val dispatchers: DispatcherProvider,
    context: Application
) :
    AndroidViewModel(context) {
    val username = MutableStringState<String>()
    val usernameError = MutableStringState<String>()
    val password = MutableStringState<String>()
    val passwordError = MutableStringState<String>()
    private val hasErrors = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    val navigateToHome = SingleLiveEvent<Unit>()
    val navigateToPolicies = SingleLiveEvent<Unit>()
    val errorMessage = SingleLiveEvent<String>()

    fun onSignInButtonClick() {
        validateFields()
        // Both validators run before this check, so both field errors appear together rather than
        // one per tap.
        if (hasErrors.get())
            return

        // Validation already rejects a null username, and a null password becomes the
        // four-character text null, so these returns only narrow types.
        val username = username.value ?: return
        val password = password.value ?: return

        showLoading()
        viewModelScope.launch(dispatchers.io) {
            val result = authManager.authorizeAsync(username, password).await()
            if (result is Result2.Success) {
                // Once sign-in succeeds, users who have not accepted the policies are sent to the
                // policies screen instead of home.
                val navigate = if (authManager.authState.isPoliciesAccepted) {
                    navigateToHome
                } else {
                    navigateToPolicies
                }
                withContext(dispatchers.main) {
                    navigate.call()
                }
            } else if (result is Result2.Error) {
                withContext(dispatchers.main) {
                    // The server's answer to a refused sign-in is the cause of the token error.
                    val error = result.value.cause
                    errorMessage.value = if (error is SolvoMexError) {
                        error.errorMessage
                    } else {
                        locale.translate("login.unable_to_sign_in")
                    }
                }
            }
            // This runs after both the success and error branches, so the spinner is cleared
            // whichever way sign-in ends.
            withContext(dispatchers.main) {
                hideLoading()
            }
        }
    }

    private fun showLoading() {
        loading.set(true)
    }

    private fun hideLoading() {
        loading.set(false)
    }

    override fun onCleared() {
        super.onCleared()

        viewModelScope.cancel()
    }

    private fun validateFields() {
        // Resetting first keeps an earlier failure from blocking a form the user has since
        // corrected.
        hasErrors.set(false)

        validateUsername()
        validatePassword()
    }

    private fun validateUsername() {
        // Clearing first removes a stale message once the field becomes valid.
        usernameError.value = null
        val username = username.value

        if (username.isNullOrBlank()) {
            usernameError.value =
                locale.translate("validation.required", "attribute" to locale.translate("validation.attributes.username"))
            hasErrors.set(true)
        }
    }

    private fun validatePassword() {
        passwordError.value = null
        val password = password.value.toString()

        // The bounds are inclusive: eight characters pass, while seven or seventeen fail, and the
        // same bounds are shown in the message.
        if (password.length !in 8..16) {
            passwordError.value = locale.translate(
                "validation.between.string",
                "attribute" to locale.translate("validation.attributes.password"),
                "min" to "8",
                "max" to "16"
            )
            hasErrors.set(true)
        }
    }
}
