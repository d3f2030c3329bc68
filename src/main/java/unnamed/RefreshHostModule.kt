package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The assigned-protocol page's module: the page fragment whose view model store keeps the
 * assigned-protocol view model, which the page's stage fragments share.
 */
class RefreshHostModule(private val fragment: Fragment) {
    fun provideRefreshHost(factory: AssignedProtocolViewModelFactory10): AssignedProtocolViewModel =
        ViewModelProvider(fragment, factory).get(AssignedProtocolViewModel::class.java)
}
