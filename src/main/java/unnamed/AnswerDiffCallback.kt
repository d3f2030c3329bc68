/*
 * Tells the list differ when two key-answer pairs are the same row and when that row needs
 * redrawing.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData

class AnswerDiffCallback : DiffUtil.ItemCallback<Pair<String, MensurationData.Answer>>() {
    override fun areContentsTheSame(
        oldItem: Pair<String, MensurationData.Answer>,
        newItem: Pair<String, MensurationData.Answer>
    ): Boolean {
        // Pair equality compares both the key and the answer, so a changed answer triggers a
        // rebind.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Pair<String, MensurationData.Answer>,
        newItem: Pair<String, MensurationData.Answer>
    ): Boolean {
        // Rows match by key alone, ignoring surrounding whitespace and case, so " Key" and "key"
        // are one row.
        return oldItem.first.trim().equals(newItem.first.trim(), true)
    }
}
