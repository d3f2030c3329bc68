/*
 * Loads the policies to show and posts the user's acceptance, reporting each outcome through
 * LiveData and one-shot events. Both network calls run on the io dispatcher and switch to main for
 * every LiveData or event update and every LoadingTracker call. A listener registered in init
 * turns the tracker's start and finish callbacks into the enabled flag of PoliciesState. Each call
 * first goes through stopLoading, which calls loadingStarted, and ends with startLoading, which
 * calls loadingFinished. The same order applies on success and on error.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.auth.policies.model.Policies

class PoliciesViewModel(
    private val getPoliciesUseCase: GetPoliciesUseCase,
    private val postPoliciesUseCase: PostPoliciesUseCase,
    private val dispatcherProvider: DispatcherProvider,
    application: Application
) : AndroidViewModel(application) {

    private val policiesState = PoliciesState()

    private val policies = MutableLiveData<Policies>()

    private val errorEvent = SingleLiveEvent<Unit>()
    private val acceptedEvent = SingleLiveEvent<Unit>()
    private val rejectedEvent = SingleLiveEvent<Unit>()

    private val loadingTracker = LoadingTracker()

    /**
     * The listener is added before loadPolicies runs, so the first load's tracker callbacks reach
     * it.
     */
    init {
        loadingTracker.addListener(object : LoadingListener {
            override fun dataStartedLoading() {
                // Each callback launches its own coroutine on main, so the flag changes after the
                // callback returns and not inside it.
                viewModelScope.launch(dispatcherProvider.main()) {
                    policiesState.setEnabled(true)
                }
            }

            override fun dataFinishedLoading() {
                viewModelScope.launch(dispatcherProvider.main()) {
                    policiesState.setEnabled(false)
                }
            }
        })
        loadPolicies()
    }

    private fun startLoading() {
        loadingTracker.loadingFinished()
    }

    fun getErrorEvent(): SingleLiveEvent<Unit> = errorEvent
    fun getAcceptedEvent(): SingleLiveEvent<Unit> = acceptedEvent
    fun getRejectedEvent(): SingleLiveEvent<Unit> = rejectedEvent

    fun getPolicies(): MutableLiveData<Policies> = policies

    fun loadPolicies(): Job = viewModelScope.launch(dispatcherProvider.io()) {
        withContext(dispatcherProvider.main()) { stopLoading() }
        // On success the policies are published before the tracker is told loading finished. On
        // error only the error event fires and the stored policies stay as they were.
        when (val result = getPoliciesUseCase()) {
            is Result2.Success -> {
                withContext(dispatcherProvider.main()) {
                    val policiesList = result.value
                    policies.value = policiesList
                    startLoading()
                }
            }
            is Result2.Error -> withContext(dispatcherProvider.main()) {
                emitLoadFailed()
                startLoading()
            }
        }
    }

    fun getPoliciesState(): PoliciesState = policiesState

    fun emitLoadFailed() {
        errorEvent.call()
    }

    fun acceptPolicies(): Job = viewModelScope.launch(dispatcherProvider.io()) {
        withContext(dispatcherProvider.main()) { stopLoading() }
        // Only a successful post marks the state silent; an error of any kind sends rejectedEvent
        // and its details are not used.
        val event = when (postPoliciesUseCase()) {
            is Result2.Success -> {
                policiesState.setSilent(true)
                acceptedEvent
            }
            is Result2.Error -> rejectedEvent
        }
        // The chosen event fires before startLoading, so observers get the outcome before the
        // enabled flag is reset.
        withContext(dispatcherProvider.main()) {
            event.call()
            startLoading()
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun stopLoading() {
        loadingTracker.loadingStarted()
    }

}
