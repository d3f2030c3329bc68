/*
 * Lists the maintenance stimuli of a session with a ListAdapter, which diffs new lists using
 * StimulusDiffCallback3. Each row is a MaintenanceStimulusViewHolder built with the same
 * submitAction, so every row sends its ChecklistAnswerState through the one callback.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus
import unnamed.ChecklistAnswerState
import unnamed.MaintenancePhaseStimuliBinding
import unnamed.MaintenanceStimulusViewHolder
import unnamed.StimulusDiffCallback3

/** The maintenance phase's stimuli due in this session: a row each with its answers, its undo and its move back. */
internal class StimulusAdapter(private val submitAction: (ChecklistAnswerState) -> Unit) :
    ListAdapter<Stimulus, MaintenanceStimulusViewHolder>(StimulusDiffCallback3()) {

    /**
     * Every row inflates its own stimulus binding from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MaintenanceStimulusViewHolder(submitAction, MaintenancePhaseStimuliBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MaintenanceStimulusViewHolder, position: Int) =
        getItem(position).let { holder.bind(it, false, it.isEnabled) }
}
