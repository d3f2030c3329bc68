package unnamed

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A protocol screen's progress, set by its view model and read by the screen and its binding: loading, whether
 * the session has answers to save, whether it is only to be read (StateChangeHandler's assignee flag: the protocol
 * is completed or assigned to the signed-in user, where AssignedProtocolFragment drops the stage page), quick view,
 * the running card's expanded flag and the new stimulus text. The mand stage screen listens to its property ids 17
 * (expanded), 46 (finished) and 51 (save enabled).
 */
class AnswerViewModel : BaseObservable() {
    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData
    private var hasProgress = false
    private var isAssignee = false
    private var isQuickView = false
    private var isLoading = false

    var isExpanded = false
        set(value) { field = value; notifyPropertyChanged(17) }

    /** A quick-view session ends with its save: the screen leaves. */
    val isFinished get() = isQuickView

    val isSaveEnabled get() = hasProgress && !isAssignee && !isLoading

    var stimulusText: String? = null
        private set

    fun getNewStimulusText() = stimulusText

    fun setNewStimulusText(text: String?) {
        if (text == stimulusText) return
        stimulusText = text
        notifyPropertyChanged(0)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        loadingLiveData.postValue(isLoading)
        notifyPropertyChanged(51)
    }

    fun setProgressVisible(visible: Boolean) {
        hasProgress = visible
        notifyPropertyChanged(51)
    }

    fun setAssignee(assignee: Boolean) {
        isAssignee = assignee
        notifyPropertyChanged(51)
    }

    fun setQuickView(quickView: Boolean) {
        isQuickView = quickView
        notifyPropertyChanged(46)
    }
}
