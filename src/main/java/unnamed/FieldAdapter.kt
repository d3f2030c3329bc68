package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.bindStimulus
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Field

/**
 * The learning phase page's fields (levels), each row a field: its number and, while it is open,
 * its stimuli as the stimulus list shows them.
 */
class FieldAdapter(private val submitAction: (PhaseAction) -> Unit) : ListAdapter<Field, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Field>() {
    override fun areItemsTheSame(oldItem: Field, newItem: Field) = oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: Field, newItem: Field) = oldItem == newItem
}) {
    private var state: PhaseViewState? = null

    fun updateState(state: PhaseViewState) {
        this.state = state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as LinearLayout
        val field = getItem(position)
        layout.removeAllViews()
        layout.addView(TextView(layout.context).apply { text = (field.index + 1).toString() })
        if (!field.isExpanded) return
        field.stimuli.forEach { stimulus ->
            layout.addView(LinearLayout(layout.context).apply { orientation = LinearLayout.VERTICAL }.also { bindStimulus(it, stimulus, submitAction) })
        }
    }
}
