package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether a protocol screen's view model is loading, set by the view model and read by its screen. */
class AnswerViewModel {
    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    fun setLoading(isLoading: Boolean) = loadingLiveData.postValue(isLoading)
}
