package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus

/** The app's texts, as the DTT maintenance phase page reads them. */
fun getLocaleManager(): LocaleProvider = SolvomexApplication.getComponent().strings

/** The phase's stimuli in their intervals, as the page lists them (SessionStimuliKt). */
internal fun MaintenancePhaseViewState.getStimuli(): List<Stimulus> = SessionStimuliKt.getStimuli(this)

internal class MaintenanceChecklistAnswerDiffCallback : DiffUtil.ItemCallback<ChecklistAnswer>() {
    override fun areItemsTheSame(oldItem: ChecklistAnswer, newItem: ChecklistAnswer) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ChecklistAnswer, newItem: ChecklistAnswer) = oldItem == newItem
}

/** The stimuli of the phase that wait for a later session: their interval and repetition, not answerable. */
internal class MaintenanceStimulusAdapter(private val locale: LocaleProvider) :
    ListAdapter<Stimulus, MaintenanceStimulusRowViewHolder>(SameStimulus) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MaintenanceStimulusRowViewHolder(locale, StimulusDividerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MaintenanceStimulusRowViewHolder, position: Int) =
        getItem(position).let { holder.bind(it, it.isEnabled, it.isUndoAnswerEnabled) }
}

internal object SameStimulus : DiffUtil.ItemCallback<Stimulus>() {
    override fun areItemsTheSame(oldItem: Stimulus, newItem: Stimulus) = oldItem.stimulus.uuid == newItem.stimulus.uuid
    override fun areContentsTheSame(oldItem: Stimulus, newItem: Stimulus) = oldItem == newItem
}
