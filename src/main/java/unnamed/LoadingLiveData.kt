package unnamed

import androidx.lifecycle.MutableLiveData

/** Whether a result screen's data is loading. */
class LoadingLiveData : MutableLiveData<Boolean>(false) {
    var loading: Boolean
        get() = value ?: false
        set(loading) = postValue(loading)
}
