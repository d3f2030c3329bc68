/*
 * Shows one learning phase of an assigned DTT stage and turns user input into actions for
 * PhaseViewModel. onCreate hands the navigation arguments to PhaseFragmentInjector. onCreateView
 * builds two list adapters and the data binding, whose listeners call viewModel.submitAction.
 * onViewCreated wires the output back: each PhaseViewState goes to subscribeState, which stores it
 * in the shared StateTracker and fills the list, and to render, which sets localized labels, field
 * errors and the mastering-criterion text. One-off effects from effectChannel either pop the back
 * stack or open a conflict dialog whose buttons report back through the effect's callback.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.isOneTrial
import online.solvomex.ui.screen.common.protocol.model.isRatio
import online.solvomex.ui.screen.common.protocol.model.isSessionInARow
import online.solvomex.ui.screen.common.protocol.model.isTrialInARow
import unnamed.ClearValidationErrorsAction
import unnamed.FieldAdapter
import unnamed.LocaleManager
import unnamed.Localization
import unnamed.MainViewModel
import unnamed.NoOpAction
import unnamed.NullCoroutineContext
import unnamed.OnChangeStimulusDescriptionAction
import unnamed.PhaseActionCancel
import unnamed.PhaseBackEffect
import unnamed.PhaseFragmentArgs
import unnamed.PhaseFragmentInjector
import unnamed.PhaseSaveAction
import unnamed.PhaseViewModel
import unnamed.PhaseViewState
import unnamed.ProtocolAssignedDttStagePhaseBinding
import unnamed.ShowConflictAlertEffect
import unnamed.StageStimulusDescriptionError
import unnamed.StageUiMapper2
import unnamed.StateTracker

class PhaseFragment : Fragment() {

    private lateinit var binding: ProtocolAssignedDttStagePhaseBinding
    /**
     * Read by onCreateView and onViewCreated, so it must be assigned before the view is created;
     * lateinit access before that throws.
     */
    lateinit var viewModel: PhaseViewModel
    /**
     * Holds the latest state recorded in subscribeState; the layout binds to it through its
     * viewModel variable, not to PhaseViewModel.
     */
    private val stateTracker = StateTracker()

    private lateinit var fieldAdapter: FieldAdapter

    private lateinit var stimulusAdapter: StimulusAdapter

    @Inject
    lateinit var helper: MainViewModel

    @Inject
    lateinit var translator: LocaleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so navigation
        // must always supply PhaseFragmentArgs.
        val arguments = PhaseFragmentArgs.fromBundle(requireArguments())
        PhaseFragmentInjector.inject(
            arguments.assignedProtocolId,
            arguments.stageId,
            arguments.daySessionUuid,
            arguments.clientId,
            arguments.phaseId,
            arguments.sessionUuid,
            this,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both adapters forward item events straight into the view model, which is why viewModel
        // must already be set here.
        fieldAdapter = FieldAdapter(viewModel::submitAction)

        stimulusAdapter = StimulusAdapter(viewModel::submitAction)

        binding = ProtocolAssignedDttStagePhaseBinding.inflate(inflater).apply {
            viewModel = stateTracker
            skipClickListener = View.OnClickListener {
                this@PhaseFragment.viewModel.submitAction(PhaseActionCancel)
            }
            backClickListener = View.OnClickListener {
                this@PhaseFragment.viewModel.submitAction(NoOpAction.INSTANCE)
            }
            nextClickListener = View.OnClickListener {
                this@PhaseFragment.viewModel.submitAction(PhaseSaveAction.INSTANCE)
            }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used; the text is handled in afterTextChanged
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not used; the text is handled in afterTextChanged
                }

                // Clears the inline error both on the layout and in the view model before sending
                // the new text, so a stale validation message disappears as soon as the user
                // types; a null editable is sent as an empty string.
                override fun afterTextChanged(editable: Editable?) {
                    binding.newStimulusLayout.run {
                        this.isErrorEnabled = false
                    }
                    this@PhaseFragment.viewModel.submitAction(ClearValidationErrorsAction)

                    this@PhaseFragment.viewModel.submitAction(
                        OnChangeStimulusDescriptionAction(
                            editable?.toString() ?: "",
                        ),
                    )
                }
            }

            newStimulusLayout.setEndIconOnClickListener {
                // The end icon submits its own action without reading the field here, since every
                // edit has already reached the view model through afterTextChanged.
                this@PhaseFragment.viewModel.submitAction(NullCoroutineContext.INSTANCE)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state reaches two observers: subscribeState for the list and StateTracker, and
        // render for texts and errors.
        viewModel.asLiveData().observe(viewLifecycleOwner, ::subscribeState)
        viewModel.asLiveData().observe(viewLifecycleOwner, ::render)
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed;
        // receiveAsFlow hands each effect to a single collector, so an effect is consumed once.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.effectChannel.receiveAsFlow().collect {
                when (it) {
                    is PhaseBackEffect ->
                        findNavController().popBackStack()
                    is ShowConflictAlertEffect -> {
                        // The positive button calls the callback's onSuccess, while the negative
                        // button and cancelling both call onFailure; a null callback makes every
                        // choice do nothing.
                        AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert).also { builder ->
                            builder.setMessage(
                                Localization.getInstance().getMessage("android.conflict_protocol")
                            )
                            builder.setPositiveButton(
                                Localization.getInstance().getMessage("buttons.save"),
                                SaveConflictListener(it),
                            )
                            builder.setNegativeButton(
                                Localization.getInstance().getMessage("buttons.continue"),
                                ContinueConflictListener(it),
                            )

                            // Cancelable so the back key dismisses the dialog; the cancel listener
                            // makes such a dismissal still report to the callback.
                            builder.setCancelable(true)
                            builder.setOnCancelListener(CancelConflictListener(it))

                            builder.show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun subscribeState(state: PhaseViewState) {
        // Recorded first so the bound layout reads the same state the list is built from.
        stateTracker.record(state)

        // showFields selects which adapter and list to show; the adapter gets the whole state via
        // updateState before its new list, and the chosen adapter is set on the RecyclerView on
        // every state.
        val adapter = if (state.showFields) {
            fieldAdapter.apply { updateState(state) }.apply {
                submitList(StageUiMapper2.getFields(state).toList())
            }
        } else {
            stimulusAdapter.apply { updateState(state) }.apply {
                submitList(StageUiMapper2.getStimuli(state))
            }
        }

        binding.stimuli.run {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            this.adapter = adapter
        }
    }

    private fun render(state: PhaseViewState) {
        binding.newStimulusLayout.run {
            hint = Localization.getInstance().getMessage("protocol.add_a_stimulus")
        }

        binding.protocolRunningLabel.run {
            text = Localization.getInstance().getMessage("protocol.execution")
        }

        binding.protocolRunningToggleLabel.run {
            val path = if (state.isExecutionExpanded) {
                "protocol.buttons.collapse"
            } else {
                "protocol.buttons.expand"
            }
            text = Localization.getInstance().getMessage(path)
        }

        binding.saveSessionButton.run {
            text = Localization.getInstance().getMessage("protocol.buttons.save_session")
        }

        binding.leaveSessionButton.run {
            text = Localization.getInstance().getMessage("protocol.buttons.leave_session")
        }

        binding.stimuliLabel.run {
            text = Localization.getInstance().getMessage("protocol.stimuluses")
        }

        // Each error overwrites the previous message, so only the last stays visible; for example,
        // LENGTH followed by REPEAT shows the uniqueness message. An empty list leaves the field
        // as afterTextChanged last set it.
        state.stimulusErrors.forEach { error ->
            val attribute = Localization.getInstance().getMessage("protocol.stimulus")

            binding.newStimulusLayout.run {
                isErrorEnabled = true
                this.error = when (error) {
                    // The 1 and 255 bounds only fill the message text; no length check is made
                    // here.
                    StageStimulusDescriptionError.STIMULUS_DESCRIPTION_LENGTH -> {
                        Localization.getInstance().getValidationMessage(
                            "validation.between.string",
                            "attribute" to attribute,
                            "min" to 1.toString(),
                            "max" to 255.toString(),
                        )
                    }

                    StageStimulusDescriptionError.STIMULUS_DESCRIPTION_REPEAT -> {
                        Localization.getInstance().getValidationMessage(
                            "validation.unique",
                            "attribute" to attribute,
                        )
                    }
                }
            }
        }

        val infoPath = "protocol.conductingTherapeuticSession"

        // Default text, kept when masteringCondition or its condition is null.
        var info = Localization.getInstance().getMessage(infoPath)

        state.masteringCondition?.condition?.also {
            // The predicates are tried in order and the first match wins; a condition matching
            // none yields an empty string, so the label ends in a colon and a space.
            val condition = if (it.isOneTrial()) {
                Localization.getInstance().getMessage("protocol.one_trial")
            } else if (it.isTrialInARow()) {
                "${it.trialCount} ${Localization.getInstance().getMessage("protocol.trial_in_row")}"
            } else if (it.isSessionInARow()) {
                "${it.sessionCount} ${Localization.getInstance().getMessage("protocol.task_in_row")}"
            } else if (it.isRatio()) {
                "${it.ratio} ${Localization.getInstance().getMessage("protocol.condition_procent")} ${it.sessionCount} ${Localization.getInstance().getMessage("protocol.condition_trial")} ${it.trialCount} ${Localization.getInstance().getMessage("protocol.condition_session")}"
            } else {
                ""
            }

            // The prefixed text replaces the default; for example, ratio 80, sessionCount 3 and
            // trialCount 10 give the prefix, then 80, the condition_procent text, 3, the
            // condition_trial text, 10 and the condition_session text.
            info = "${Localization.getInstance().getMessage("protocol.condition_tranfer")}: $condition"
        }

        binding.masteringCriterionLabel.text = info
    }
}
