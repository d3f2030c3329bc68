/*
 * Keeps the running-section expand/collapse label in step with the settings' isHighlighted flag.
 * When a ClientSettings hub notifies it with its target id, it shows the collapse text if
 * highlighted and the expand text otherwise.
 */
package online.solvomex.ui.screen.protocol.assigned.protocol

import unnamed.ClientSettings
import unnamed.LocaleManager
import unnamed.ObservableBase
import unnamed.ScrollListenerHub

class RunningToggleObserver(
    private val observable: ObservableBase,
    private val targetId: Int,
    private val settings: ClientSettings,
    private val fragment: ProtocolFragment
) : ScrollListenerHub.ScrollListener() {
    override fun dispatch(hub: ScrollListenerHub, id: Int) {
        if (id == targetId && hub is ClientSettings) {
            fragment.binding.expandCollapseRunningTextView.text = if (settings.isHighlighted) LocaleManager.current().translate("protocol.buttons.collapse")
            else LocaleManager.current().translate("protocol.buttons.expand")
        }
    }
}
