package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer

/** A learning-phase stimulus's answers of the session so far, each one's title in a row; an empty slot shows none. */
class PreviousAnswersAdapter : BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder>(ChecklistAnswerDiffCallback3()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).title
    }
}
