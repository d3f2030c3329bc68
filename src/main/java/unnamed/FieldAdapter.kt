/*
 * Shows Field rows in a RecyclerView, using ListAdapter's diffing. Every row is a FieldViewHolder
 * that is bound with its field and with the last PhaseViewState given to updateState. Each holder
 * receives submitAction unchanged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Field

/**
 * The learning phase page's fields (levels), a FieldViewHolder row each: its number and, while it
 * is open, its stimuli.
 */
class FieldAdapter(private val submitAction: (PhaseAction) -> Unit) : ListAdapter<Field, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Field>() {
    /**
     * Rows are matched by index, so a field whose index stays the same but whose content changes
     * is redrawn in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Field, newItem: Field) = oldItem.index == newItem.index

    /**
     * Uses Field's equals, so any difference it detects rebinds the row.
     */
    override fun areContentsTheSame(oldItem: Field, newItem: Field) = oldItem == newItem
}) {
    // Stays null until updateState is first called, and holders are bound with null until then.
    private var state: PhaseViewState? = null

    // Only stores the state and triggers no rebind, so rows already on screen keep the old state
    // until they are bound again.
    fun updateState(state: PhaseViewState) {
        this.state = state
    }

    // viewType is ignored because there is only one kind of row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FieldViewHolder(submitAction, PhaseFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // The cast holds because onCreateViewHolder only ever creates FieldViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FieldViewHolder).bind(getItem(position), state)
}
