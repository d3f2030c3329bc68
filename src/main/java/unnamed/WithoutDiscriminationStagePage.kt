/*
 * Builds the stage view model from the app component and installs it on the fragment through a
 * factory that always returns that one instance. The stimuli adapter shows one row per stimulus.
 * Each row gets its own answers adapter, which submits actions through the shared submitAction,
 * and an attempts adapter for the earlier answers. Both nested adapters are created anew each time
 * a row is bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.StageFragment
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stimulus

/**
 * Injects the without-discrimination stage page (inside the stage page's nested navigation) over
 * the app component: StageViewModel5 reads the assigned protocol, the client, the user's checklist
 * answers and the connection from the app's protocol repository and managers, and saves a session
 * through the same repository, counts the day and asks for a sync.
 */
fun injectWithoutDiscriminationStage(assignedProtocolId: Long, clientId: Long, fragment: StageFragment) {
    val app = SolvomexApplication.getComponent()
    // Inside with, bare names such as repository, dispatchers, client and session resolve on the
    // SessionUseCases receiver before the outer scope. Checklist answers are mapped from entity to
    // model to UI model inside one mapper lambda.
    val viewModel = with(SessionUseCases(app)) { StageViewModel5(
        assignedProtocolId, SessionIdHolder.Companion().getInstance(), clientId,
        GetAssignedProtocolDetailedById(detailed, assignedProtocolDetailedUiMapper()),
        authState,
        ObserveChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper().let { toModel ->
            mapper { ChecklistAnswerModelToUiModelMapper().map(toModel.map(it)) }
        }, dispatchers),
        client, localVersion,
        SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase(repository, AssignedDaySessionModelToEntityMapper()), AssignedDaySessionUiModelToModelMapper()),
        session, updateLocalVersion, connection, notChangedOnServer, answers,
        dayStates, updateDayMensuration, app.executeSync, markInProcess,
        SaveAssignedWithoutDiscriminationStimulusStatesUseCase(SaveAssignedWithoutDiscriminationDaySessionStimulusStates(repository, mapper { s ->
            online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState(
                s.id, s.assignedDaySessionUuid, s.stimulusUuid, s.isMastered, s.isOutdated, s.answers, s.createdAt,
            )
        })),
        SaveAssignedWithoutDiscriminationSessionStimulusStatesUseCase(repository),
    ) }
    // The factory ignores modelClass. ViewModelProvider returns a view model already stored under
    // StageViewModel5 for this fragment, so calling this again on the same fragment keeps the
    // first instance and drops the new one.
    fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }).get(StageViewModel5::class.java)
}

/** The stage's stimuli: each row its name, its answer buttons (open while it takes an answer in this try) and its answers of the day. */
class WithoutDiscriminationStimuliAdapter(private val submitAction: (StageAction) -> Unit) : RecyclerView.Adapter<WithoutDiscriminationStimuliAdapter.Holder>() {
    class Holder(val binding: StimulusItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var stimuli: List<Stimulus> = emptyList()

    /**
     * Replaces the whole list and notifies a full data change, so every visible row is rebound
     * with no diffing.
     */
    fun submitList(list: List<Stimulus>) {
        stimuli = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = stimuli.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus, parent, false),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val stimulus = stimuli[position]
        holder.binding.setStimulus(stimulus)
        holder.binding.setPosition(position)
        // The row's active flag comes from the stimulus's isEnabled.
        holder.binding.setActive(stimulus.isEnabled)
        holder.binding.subtitleText.text = stimulus.stimulus.title
        ViewBindingsKt.setLocalizedText(holder.binding.titleText, "protocol.mastering_btn")
        // A new answers adapter is made on each bind, so answer holders are built with the
        // stimulus's current enabled state.
        holder.binding.stimuliList.adapter = AnswersAdapter(stimulus, submitAction)
        // The attempts list shows the stimulus's previousAnswers.
        holder.binding.transitionsList.adapter = AttemptsAdapter(stimulus.previousAnswers)
        // Applies the pending bindings now, so the row has its values before RecyclerView measures
        // it.
        holder.binding.executePendingBindings()
    }

    private class AnswersAdapter(val stimulus: Stimulus, val submitAction: (StageAction) -> Unit) : RecyclerView.Adapter<StimulusViewHolder6>() {
        override fun getItemCount() = stimulus.checklistAnswers.size

        /**
         * The uuids and isEnabled are fixed when the holder is created. A null global uuid becomes
         * an empty string.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StimulusViewHolder6(
            stimulus.stimulus.uuid, stimulus.stimulus.globalUuid.orEmpty(), stimulus.isEnabled, submitAction,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer, parent, false),
        )

        override fun onBindViewHolder(holder: StimulusViewHolder6, position: Int) = holder.bind(stimulus.checklistAnswers[position])
    }

    private class AttemptsAdapter(val answers: List<ChecklistAnswer>) : RecyclerView.Adapter<AttemptsAdapter.Holder>() {
        class Holder(val binding: WithoutDiscriminationStageChecklistAnswerBindingBase) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = answers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt, parent, false),
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Calls the concrete binding's setItem, then executes the binding pass immediately so
            // the button shows this attempt's answer before the row is measured.
            holder.binding.setItem(answers[position])
            holder.binding.executePendingBindings()
        }
    }
}
