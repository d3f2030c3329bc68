package unnamed

import androidx.recyclerview.widget.DiffUtil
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
