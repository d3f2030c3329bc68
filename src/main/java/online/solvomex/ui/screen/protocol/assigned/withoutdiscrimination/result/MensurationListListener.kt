/*
 * Refills the iterations adapter when the result state's mensuration changes, pairing each answer
 * row with the stimuli list.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result

import unnamed.ProtocolResultViewModel
import unnamed.ScrollListenerHub
import unnamed.WithoutDiscriminationResultAdapter

class MensurationListListener(private val adapter: WithoutDiscriminationResultAdapter) :
    ScrollListenerHub.ScrollListener() {
    override fun dispatch(sender: ScrollListenerHub, propertyId: Int) {
        if (sender is ProtocolResultViewModel && propertyId == ProtocolResultViewModel.PROPERTY_MENSURATION) {
            val data = sender.mensuration?.data
            // Every row shares one stimuli list, so two rows give two pairs; missing mensuration
            // or data submits an empty list.
            val items = data?.data?.map {
                data.stimuli to it
            } ?: emptyList()
            adapter.submitList(items)
        }
    }
}
