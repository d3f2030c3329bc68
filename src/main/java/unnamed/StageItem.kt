package unnamed

import androidx.databinding.BaseObservable
import online.solvomex.ui.screen.common.protocol.model.StageDetailed

/**
 * The observable head of the stage list: the protocol title and its stages.
 */
class StageItem : BaseObservable() {
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    var stages: List<StageDetailed> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(56)
        }
}
