package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Gives the without-discrimination stage page the view model made for it, as StageViewModelProvider
 * asks for it through a ViewModelProvider; FactoryArgs are the page's protocol and stage ids.
 */
class StageViewModelFactory(private val viewModel: StageViewModel5) : ViewModelProvider.Factory {
    class FactoryArgs(val protocolId: Long, val stageId: Long)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
