package unnamed

import androidx.recyclerview.widget.DiffUtil
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData

class AnswerDiffCallback : DiffUtil.ItemCallback<ChecklistAnswerGroup<String, MensurationData.Answer>>() {
    override fun areContentsTheSame(
        oldItem: ChecklistAnswerGroup<String, MensurationData.Answer>,
        newItem: ChecklistAnswerGroup<String, MensurationData.Answer>
    ): Boolean {
        // Any inequality triggers a rebind.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ChecklistAnswerGroup<String, MensurationData.Answer>,
        newItem: ChecklistAnswerGroup<String, MensurationData.Answer>
    ): Boolean {
        // Keys match ignoring surrounding whitespace and letter case, so " Fruit" and "fruit" are
        // treated as the same row.
        return oldItem.key.trim().equals(newItem.key.trim(), true)
    }
}
