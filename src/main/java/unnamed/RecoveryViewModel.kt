/*
 * Drives the password-recovery screen. submit checks the bound email, and only a non-blank value
 * starts the recovery use case inside viewModelScope. On success, the returned domain user type is
 * mapped to its UI model and published through userType. On failure, a message is published only
 * for ErrorWrapper errors. The loading flag is raised before the call and cleared on either
 * outcome.
 */
package unnamed

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.auth.recovery.model.UserType as UserTypeDomainModel
import online.solvomex.ui.screen.auth.recovery.model.UserType as UserTypeUiModel

class RecoveryViewModel(
    private val postRecoveryUseCase: PostRecoveryUseCase,
    application: Application,
    private val userTypeModelToUserTypeUiModelMapper: Mapper<UserTypeDomainModel, UserTypeUiModel>,
    private val dispatcherProvider: DispatcherProvider
) : AndroidViewModel(application) {

    val email = MutableStringState<String>()
    val loading = ObservableBoolean(false)

    val userType = SingleLiveEvent<UserTypeUiModel>()
    val errorMessage = SingleLiveEvent<String>()
    val inputValid = SingleLiveEvent<Boolean>()

    fun submit() {
        sendForgotRequest()
    }

    private fun sendForgotRequest() {
        val emailInput = email.value
        val valid = isValid(emailInput)
        // The validity result is published on every submit, even when it is false; in that case
        // nothing else happens and loading is left unchanged.
        inputValid.value = valid
        if (valid) {
            showLoading()
            viewModelScope.launch(dispatcherProvider.main()) {
                // emailInput is a local copy that has already passed the non-null check, so later
                // edits to email don't alter the request; this return only narrows the nullable
                // type.
                val request = emailInput ?: return@launch
                when (val result = postRecoveryUseCase(request)) {
                    is Result2.Success -> {

                        val mapResult = userTypeModelToUserTypeUiModelMapper.map(result.value)
                        withContext(dispatcherProvider.main()) {
                            // Loading is cleared before userType is set, so an observer reacting
                            // to the user type already sees loading as false.
                            hideLoading()
                            this@RecoveryViewModel.userType.value = mapResult
                        }

                    }

                    is Result2.Error -> {
                        withContext(dispatcherProvider.main()) {
                            hideLoading()
                            // Only the server's failure answer (ErrorWrapper, HTTP 5xx) produces a
                            // message. Any other error just clears the loading flag.
                            when (val error = result.value) {
                                is ErrorWrapper -> {
                                    errorMessage.value = ErrorResponseKt.toErrorResponse(error).toString()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        loading.set(true)
    }

    private fun hideLoading() {
        loading.set(false)
    }

    /**
     * Null, empty and whitespace-only input all fail: "  " is blank and gives false, while " a "
     * gives true.
     */
    private fun isValid(value: String?): Boolean {
        return !(value == null || value.isBlank())
    }


    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
