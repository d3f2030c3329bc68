package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment

/** The shaping stage page's module: the fragment whose view model store keeps the stage's view model. */
class ProviderModule(private val fragment: Fragment) {
    fun createStageViewModel(factory: SessionViewModelFactory): ShapingStageViewModel =
        ViewModelProvider(fragment, factory).get(ShapingStageViewModel::class.java)
}
