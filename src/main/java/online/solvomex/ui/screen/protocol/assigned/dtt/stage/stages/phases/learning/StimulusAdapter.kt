package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus
import unnamed.BaseListAdapter
import unnamed.LearningPhaseStimuliBinding
import unnamed.LocaleManager
import unnamed.Localization
import unnamed.PhaseAction
import unnamed.PhaseViewModel
import unnamed.PhaseViewState
import unnamed.PhaseViewState2
import unnamed.StimulusDiffCallback4
import unnamed.StimulusViewHolder

/**
 * The learning phase page's stimuli (the whole phase's, or one field's), a StimulusViewHolder row
 * each, bound with the page's last state.
 */
class StimulusAdapter @JvmOverloads constructor(
    private val onItemClick: (PhaseAction) -> Unit,
    private var state: PhaseViewState2? = null,
) : BaseListAdapter<Stimulus, RecyclerView.ViewHolder>(StimulusDiffCallback4()) {

    fun updateState(state: PhaseViewState2) {
        this.state = state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StimulusViewHolder(onItemClick, LearningPhaseStimuliBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as StimulusViewHolder).bind(getItem(position), state, true, true)
}

/** The page's texts by key. */
fun Localization.getInstance(): LocaleManager = current()

fun LocaleManager.getMessage(key: String) = translate(key)

fun LocaleManager.getValidationMessage(key: String, vararg replacements: Pair<String, String>) = translate(key, *replacements)

/** The phase view model's state and effects as the page observes them. */
fun PhaseViewModel.asLiveData(): LiveData<PhaseViewState> = stateFlow().asLiveData()

val PhaseViewModel.effectChannel get() = uiEffects
