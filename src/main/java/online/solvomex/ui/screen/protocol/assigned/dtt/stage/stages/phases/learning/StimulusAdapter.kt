package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus
import unnamed.AddAnswerAction
import unnamed.LocaleManager
import unnamed.Localization
import unnamed.MoveStimulusForward
import unnamed.PhaseAction
import unnamed.PhaseViewModel
import unnamed.PhaseViewState

/**
 * The learning phase page's stimuli, each row a stimulus: its description, its answers of the day
 * so far, a button for each answer of the phase's checklist and, once it is mastered, one that
 * moves it on to its next level or phase.
 */
class StimulusAdapter(private val submitAction: (PhaseAction) -> Unit) : ListAdapter<Stimulus, RecyclerView.ViewHolder>(StimulusDiff) {
    private var state: PhaseViewState? = null

    fun updateState(state: PhaseViewState) {
        this.state = state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = stimulusHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindStimulus(holder.itemView as LinearLayout, getItem(position), submitAction)
}

internal object StimulusDiff : DiffUtil.ItemCallback<Stimulus>() {
    override fun areItemsTheSame(oldItem: Stimulus, newItem: Stimulus) = oldItem.stimulus.uuid == newItem.stimulus.uuid

    override fun areContentsTheSame(oldItem: Stimulus, newItem: Stimulus) = oldItem == newItem
}

internal fun stimulusHolder(parent: ViewGroup) =
    object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

internal fun bindStimulus(layout: LinearLayout, item: Stimulus, submitAction: (PhaseAction) -> Unit) {
    val context = layout.context
    val stimulus = item.stimulus
    val globalUuid = requireNotNull(stimulus.globalUuid)
    layout.removeAllViews()
    layout.addView(TextView(context).apply { text = stimulus.description })
    layout.addView(TextView(context).apply { text = item.previousAnswers.mapNotNull { it.title }.joinToString(" ") })
    item.checklistAnswers.forEach { answer ->
        layout.addView(MaterialButton(context).apply {
            text = answer.title
            setOnClickListener { submitAction(AddAnswerAction(stimulus.uuid, globalUuid, answer.id ?: 0L)) }
        })
    }
    if (!item.isMastered) return
    layout.addView(MaterialButton(context).apply {
        text = Localization.getInstance().getMessage("protocol.mastering_btn")
        setOnClickListener { submitAction(MoveStimulusForward(stimulus.uuid, globalUuid, stimulus.fieldIndex)) }
    })
}

/** The page's texts by key. */
fun Localization.getInstance(): LocaleManager = current()

fun LocaleManager.getMessage(key: String) = translate(key)

fun LocaleManager.getValidationMessage(key: String, vararg replacements: Pair<String, String>) = translate(key, *replacements)

/** The phase view model's state and effects as the page observes them. */
fun PhaseViewModel.asLiveData(): LiveData<PhaseViewState> = stateFlow().asLiveData()

val PhaseViewModel.effectChannel get() = uiEffects
