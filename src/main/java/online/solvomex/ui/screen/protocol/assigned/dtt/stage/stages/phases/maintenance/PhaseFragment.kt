/*
 * Shows one maintenance phase of an assigned protocol session and forwards user taps to a view
 * model. The view model and locale provider must be set before onCreateView runs, because that
 * method reads both. Each state the view model emits is copied into a binding holder, split into
 * two stimulus lists and used to set translated labels. One-off effects, collected while the view
 * is started, either pop back or ask whether to override a conflicting session.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect

import online.solvomex.R

import unnamed.DaySessionInjector
import unnamed.DttStageViewModel
import unnamed.LocaleProvider
import unnamed.MaintenancePhaseBinding
import unnamed.StimulusAdapter3
import unnamed.ManteinenceElement
import unnamed.NavigateUp
import unnamed.NoOpEvent
import unnamed.NoSelectionState
import unnamed.NullContextElement
import unnamed.OverrideSessionConfirm
import unnamed.PhaseFragmentArgs
import unnamed.PhaseViewEffect
import unnamed.PhaseViewModel2
import unnamed.MaintenancePhaseViewState
import unnamed.asFlow
import unnamed.getLocaleManager
import unnamed.getStimuli

class PhaseFragment : Fragment() {
    /**
     * Not assigned anywhere in this class. If it is still unset when onCreateView reads it, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PhaseViewModel2
    private lateinit var binding: MaintenancePhaseBinding
    /**
     * Created with the fragment and handed to the layout binding. subscribeState pushes every new
     * state into it, so bound layout expressions read current values.
     */
    private val stateHolder = DttStageViewModel()

    /**
     * Same rule as viewModel: it must be set before onCreateView, which passes it to the second
     * adapter.
     */
    lateinit var locale: LocaleProvider

    private lateinit var stimulusAdapter: StimulusAdapter
    private lateinit var maintenanceStimulusAdapter: StimulusAdapter3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects this fragment's dependencies for the session given in the navigation arguments.
        val arguments = PhaseFragmentArgs.fromBundle(requireArguments())
        DaySessionInjector.inject(
            arguments.protocolId,
            arguments.stageId,
            arguments.daySessionUuid,
            arguments.patientId,
            arguments.phaseId,
            arguments.sessionUuid,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // The method reference lets taps on rows of the first list send actions straight to the
        // view model.
        stimulusAdapter = StimulusAdapter(viewModel::submitAction)
        maintenanceStimulusAdapter = StimulusAdapter3(locale)

        binding = MaintenancePhaseBinding.inflate(inflater)

        binding.setViewModel(stateHolder)

        // Disabling the item animator makes each submitted list replace rows without change
        // animations.
        binding.stimuli.itemAnimator = null
        binding.stimuli.adapter = stimulusAdapter
        binding.maintenanceStimuli.itemAnimator = null
        binding.maintenanceStimuli.adapter = maintenanceStimulusAdapter

        // Each of the four buttons sends one fixed action object to the view model.
        binding.setFourthClickListener { viewModel.submitAction(NoSelectionState.instance) }
        binding.setThirdClickListener { viewModel.submitAction(NullContextElement.instance) }
        binding.setFirstClickListener { viewModel.submitAction(ManteinenceElement) }
        binding.setSecondClickListener { viewModel.submitAction(NoOpEvent.INSTANCE) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so observation ends when the view is destroyed, even though
        // the fragment may live on.
        viewModel.asLiveData().observe(viewLifecycleOwner) { state ->
            subscribeState(state)
        }

        viewModel.asLiveData().observe(viewLifecycleOwner) { state ->
            render(state)
        }

        // launchWhenStarted suspends collection while the view is below STARTED. Effects are
        // therefore only handled when the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.asFlow().collect { effect: PhaseViewEffect ->
                when (effect) {
                    is NavigateUp -> {
                        findNavController().popBackStack()
                    }
                    is OverrideSessionConfirm -> {
                        // The positive button calls onSuccess. The negative button and cancelling
                        // both call onFailure, so dismissing the dialog counts as continuing, not
                        // saving. When callback() returns null, no branch calls anything.
                        val builder =
                            AlertDialog.Builder(
                                context, R.style.AppTheme_Dialog_Alert
                            )
                        builder.setMessage(getLocaleManager().translate("android.conflict_protocol"))

                        builder.setPositiveButton(
                            getLocaleManager().translate("buttons.save"),
                            DialogInterface.OnClickListener { dialog, which ->
                                effect.callback()?.onSuccess()
                            }
                        )

                        builder.setNegativeButton(
                            getLocaleManager().translate("buttons.continue"),
                            DialogInterface.OnClickListener { dialog, which ->
                                effect.callback()?.onFailure()
                            }
                        )

                        // Cancelable means the back press or a touch outside ends the dialog. The
                        // cancel listener below routes that to onFailure.
                        builder.setCancelable(true)
                        builder.setOnCancelListener(
                            DialogInterface.OnCancelListener { dialog ->
                                effect.callback()?.onFailure()
                            }
                        )

                        builder.show()
                    }
                }
            }
        }
    }

    /**
     * Only the toggle label depends on state: isProtocolRunningExpanded true shows the collapse
     * text, false shows the expand text. Every other label is the same fixed translation on each
     * call.
     */
    private fun render(state: MaintenancePhaseViewState) {
        binding.therapySessionLabel.text = getLocaleManager().translate("protocol.conductingTherapeuticSession")

        binding.protocolMaintenanceStimuliLabel.text = getLocaleManager().translate("protocol.support_stimulus")
        binding.protocolRunningLabel.text = getLocaleManager().translate("protocol.execution")
        binding.protocolRunningToggleLabel.text = getLocaleManager().translate(if (state.isProtocolRunningExpanded)  "protocol.buttons.collapse" else "protocol.buttons.expand")

        binding.saveSessionButton.text = getLocaleManager().translate("protocol.buttons.save_session")
        binding.leaveSessionButton.text = getLocaleManager().translate("protocol.buttons.leave_session")

        binding.stimuliLabel.text = getLocaleManager().translate("protocol.stimuluses")
    }

    /**
     * The stimuli are split by isAvailable, and each one lands in exactly one list. For example,
     * five stimuli with two available give two tappable rows in stimuli and three rows in
     * maintenanceStimuli.
     */
    private fun subscribeState(state: MaintenancePhaseViewState) {
        stateHolder.bindState(state)

        val stimuli = state.getStimuli()

        stimulusAdapter.submitList(stimuli.filter { it.isAvailable })
        maintenanceStimulusAdapter.submitList(stimuli.filter { !it.isAvailable })
    }
}
