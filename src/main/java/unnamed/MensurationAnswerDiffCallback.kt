/*
 * Tells RecyclerView's DiffUtil which answer pairs are the same item, by their string key, and
 * when an item must be rebound, by comparing the whole pair.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.MensurationData

class MensurationAnswerDiffCallback :
    DiffUtil.ItemCallback<Pair<String, MensurationData.Answer>>() {

    /**
     * Keys " Pulse" and "pulse" name the same item, so an edited answer under that key is rebound
     * rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: Pair<String, MensurationData.Answer>,
        newItem: Pair<String, MensurationData.Answer>
    ): Boolean = oldItem.first.trim()
        .equals(other = newItem.first.trim(), ignoreCase = true)

    override fun areContentsTheSame(
        oldItem: Pair<String, MensurationData.Answer>,
        newItem: Pair<String, MensurationData.Answer>
    ): Boolean = oldItem == newItem
}
