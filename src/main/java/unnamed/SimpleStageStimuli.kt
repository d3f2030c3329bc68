package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.Stimulus

/**
 * The simple stage screen's stimulus rows from its state: the stage's stimuli and the ones added in
 * the session, each with the stage checklist's answers to give and the answers given in the
 * session. A stimulus takes answers until it has the stage's attempt count of them.
 */
object StimulusListMapper {
    fun stimuliOf(state: StageViewState): List<Stimulus> {
        val answers = state.stageChecklistAnswers
        val attemptCount = state.stageDetailed?.stage?.attemptCount
        return state.stimuli.map { stimulus ->
            val given = state.answersOf(stimulus.uuid).mapNotNull { answer -> answers.find { it.id == answer.answerId } }
            Stimulus(
                stimulus,
                checklistAnswers = answers.map { ChecklistAnswer(it.id, it.sid, it.customTitle ?: it.title, it.color) },
                previousAnswers = given.map { ChecklistAnswer(it.id, it.sid, it.customTitle ?: it.title, it.color) },
                attemptCount = given.size,
                isEnabled = attemptCount == null || given.size < attemptCount,
                isUndoAnswerEnabled = given.isNotEmpty(),
            )
        }
    }
}

private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

private fun RecyclerView.lineUp(orientation: Int) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, orientation, false)
}

/** The simple stage screen's stimulus rows (StimulusViewHolder5); their actions go to the view model. */
class StimulusAdapter(private val onAction: (StageAction) -> Unit) : ListAdapter<Stimulus, StimulusViewHolder5>(SameItem()) {
    var stateHolder: StageViewState? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = recyclerView.lineUp(RecyclerView.VERTICAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StimulusViewHolder5(onAction, StimulusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StimulusViewHolder5, position: Int) {
        val item = getItem(position)
        holder.bind(item, stateHolder, item.isEnabled, !item.isUndoAnswerEnabled)
    }
}

class ChecklistAnswerRow(val binding: SimpleStageChecklistAnswerBinding) : RecyclerView.ViewHolder(binding.root)

/** A stimulus's answer buttons: a tap, while the stimulus takes answers, records that answer on it. */
class ChecklistAnswersAdapter(
    private val stimulusUuid: String,
    private val globalStimulusUuid: String,
    private val isEnabled: Boolean,
    private val onAction: ((BaseScreenAction) -> Unit)?,
) : ListAdapter<ChecklistAnswer, RecyclerView.ViewHolder>(SameItem()) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = recyclerView.lineUp(RecyclerView.HORIZONTAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChecklistAnswerRow(SimpleStageChecklistAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(row: RecyclerView.ViewHolder, position: Int) {
        val holder = row as ChecklistAnswerRow
        val answer = getItem(position)
        holder.binding.setAnswer(answer)
        // the binding enables (and shows in full) the button by this value
        holder.binding.setSelected(isEnabled)
        holder.binding.root.isEnabled = isEnabled
        holder.binding.setClickListener { view ->
            if (isEnabled) answer.id?.let { onAction?.invoke(StageAction.Answer(stimulusUuid, globalStimulusUuid, it)) }
        }
        holder.binding.executePendingBindings()
    }
}

/** The answers a stimulus was given in the session, in their order. */
class AttemptsAdapter : ListAdapter<ChecklistAnswer, RecyclerView.ViewHolder>(SameItem()) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = recyclerView.lineUp(RecyclerView.HORIZONTAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChecklistAnswerViewHolder2(StageChecklistAnswerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ChecklistAnswerViewHolder2).bind(getItem(position))
}
