/*
 * Refreshes the achievements-control label when the result state reports a mensuration change,
 * joining a translated label with the formatted mensuration date.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result

import unnamed.ProtocolResultFragmentBinding
import unnamed.ProtocolResultViewModel
import unnamed.ScrollListenerHub
import unnamed.Services

class MensurationLabelListener(private val binding: ProtocolResultFragmentBinding) :
    ScrollListenerHub.ScrollListener() {
    override fun dispatch(sender: ScrollListenerHub, propertyId: Int) {
        // Other senders and property ids are ignored, so several listeners can share one hub and
        // each reacts only to its own property.
        if (sender is ProtocolResultViewModel && propertyId == ProtocolResultViewModel.PROPERTY_MENSURATION) {
            // A null mensuration or date prints nothing after the translated
            // label.
            binding.mensurationControlLabel.text = "${
                Services.localeManager().translate("protocol.pecs.control_of_achievements")
            } ${sender.mensuration?.date?.let { Services.dateFormatter().format(it) } ?: ""}"
        }
    }
}
