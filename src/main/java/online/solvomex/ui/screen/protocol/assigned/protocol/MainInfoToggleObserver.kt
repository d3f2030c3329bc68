/*
 * Keeps the main-info expand/collapse label in step with the settings' isComplete flag. When a
 * ClientSettings hub notifies it with its target id, it shows the hide-all text if complete and
 * the show-all text otherwise.
 */
package online.solvomex.ui.screen.protocol.assigned.protocol

import unnamed.ClientSettings
import unnamed.LocaleManager
import unnamed.ObservableBase
import unnamed.ScrollListenerHub

class MainInfoToggleObserver(
    private val observable: ObservableBase,
    private val targetId: Int,
    private val settings: ClientSettings,
    private val fragment: ProtocolFragment
) : ScrollListenerHub.ScrollListener() {
    override fun dispatch(hub: ScrollListenerHub, id: Int) {
        if (id == targetId && hub is ClientSettings) {
            fragment.binding.expandCollapseMainInfoTextView.text = if (settings.isComplete) LocaleManager.current().translate("protocol.buttons.hideAll")
            else LocaleManager.current().translate("protocol.buttons.showAll")
        }
    }
}
