/*
 * Shows one stage of a therapy session and routes user input to a view model. onCreate reads the
 * navigation arguments and passes them, with this fragment, to StageScreenLauncher. onCreateView
 * builds the adapter and binding and wires clicks, text edits and the end icon to
 * viewModel.submitAction. onViewCreated observes state twice, once to feed the stimulus list and
 * once to render labels and validation errors, and collects one-shot events for back navigation
 * and a conflict dialog. viewModel must be set before onCreateView and locale before the first
 * PendingConflictAlertEvent, or the lateinit access throws.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import online.solvomex.R
import unnamed.EndIconClickAction
import unnamed.FirstClickAction
import unnamed.ItemStateHolder
import unnamed.LocaleHolder
import unnamed.LocaleProvider
import unnamed.MainViewModel
import unnamed.NavigateBackEvent
import unnamed.StageAction
import unnamed.PendingConflictAlertEvent
import unnamed.ProtocolAssignedSimpleStageBinding
import unnamed.StageEvent
import unnamed.StageFragmentArgs
import unnamed.StageScreenLauncher
import unnamed.StageViewModel
import unnamed.StageViewState
import unnamed.StimulusAdapter
import unnamed.StimulusDescriptionChanged
import unnamed.StimulusListMapper
import unnamed.ThirdClickAction
import unnamed.ValidationError
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class StageFragment : Fragment() {
	lateinit var viewModel: StageViewModel
	private lateinit var helper: MainViewModel
	lateinit var locale: LocaleProvider
	private lateinit var binding: ProtocolAssignedSimpleStageBinding

	/**
	 * Bound to the layout as stageViewModel; it gets every new state, and isSelectable is true
	 * only while the mapped stimulus list is non-empty.
	 */
	private val stageHandler = ItemStateHolder()

	private lateinit var stimulusAdapter: StimulusAdapter

	/**
	 * Runs on every state emission and rereads all texts from LocaleHolder.current(), so the
	 * labels follow the current locale each time state changes.
	 */
	private fun render(state: StageViewState) {
		with(binding) {
			therapySessionLabel.text = LocaleHolder.current().getMessageByAlias("protocol.conductingTherapeuticSession")
			newStimulusLayout.hint = LocaleHolder.current().getMessageByAlias("protocol.add_a_stimulus")

			protocolRunningLabel.text = LocaleHolder.current().getMessageByAlias("protocol.execution")
			protocolRunningToggleLabel.text = LocaleHolder.current().getMessageByAlias(
					if (state.isProtocolRunningExpanded) "protocol.buttons.collapse"
					else "protocol.buttons.expand"
			)

			saveSessionButton.text = LocaleHolder.current().getMessageByAlias("protocol.buttons.save_session")
			leaveSessionButton.text = LocaleHolder.current().getMessageByAlias("protocol.buttons.leave_session")

			protocolWithoutStimuliLabel.text = LocaleHolder.current().getMessageByAlias("protocol.stimulus_list_empty")
			stimuliLabel.text = LocaleHolder.current().getMessageByAlias("protocol.stimuluses")

			// Each error overwrites the previous one, so with both errors present only the last
			// one's message shows; an empty list leaves the field unchanged, and errors are turned
			// off only by the text watcher.
			for (err in state.stimulusDescriptionValidationErrors) {
				with(newStimulusLayout) {
					isErrorEnabled = true
					val attributeToken = LocaleHolder.current().getMessageByAlias("protocol.stimulus")
					error = when (err) {
						ValidationError.STIMULUS_DESCRIPTION_REPEAT -> {
							LocaleHolder.current().format("validation.unique", "attribute" to attributeToken)
						}

						// The 1 and 255 bounds are written into the message here.
						ValidationError.STIMULUS_DESCRIPTION_LENGTH -> {
							LocaleHolder.current().format(
									"validation.between.string",
									"attribute" to attributeToken,
									"min" to 1.toString(),
									"max" to 255.toString()
							)
						}

						else -> null
					}
				}
			}
		}
	}

	/**
	 * adapter.stateHolder is set before submitList so rows bound from the new list see the
	 * matching state; the animator is disabled and the adapter reattached on every emission.
	 */
	private fun subscribeState(state: StageViewState) {
		val stimuli = StimulusListMapper.stimuliOf(state)
		stageHandler.applyState(state)
		stageHandler.isSelectable = stimuli.isNotEmpty()
		stimulusAdapter.stateHolder = state
		stimulusAdapter.submitList(stimuli)
		binding.stimuli.itemAnimator = null
		binding.stimuli.adapter = stimulusAdapter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// requireArguments throws if the fragment was opened without arguments.
		val arguments = StageFragmentArgs.fromBundle(requireArguments())
		StageScreenLauncher.openStageScreen(
				arguments.stageId,
				arguments.protocolId,
				arguments.daySessionUuid,
				arguments.daySessionId,
				arguments.sessionUuid,
				this@StageFragment
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Built anew for each view, so row actions reach whichever viewModel is set at this point.
		stimulusAdapter = StimulusAdapter(viewModel::submitAction)
		binding = ProtocolAssignedSimpleStageBinding.inflate(inflater)
		binding.stageViewModel = stageHandler
		binding.thirdClickListener = View.OnClickListener {
			viewModel.submitAction(ThirdClickAction)
		}
		binding.firstClickListener = View.OnClickListener {
			viewModel.submitAction(FirstClickAction)
		}
		binding.secondClickListener = View.OnClickListener {
			viewModel.submitAction(StageAction.Back)
		}
		binding.textWatcher = object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			// Any edit clears the shown error until the next state brings errors back; a null
			// Editable is sent as an empty description.
			override fun afterTextChanged(s: Editable?) {
				binding.newStimulusLayout.isErrorEnabled = false
				viewModel.submitAction(StimulusDescriptionChanged(s?.toString() ?: ""))
			}
		}
		binding.newStimulusLayout.setEndIconOnClickListener {
			viewModel.submitAction(EndIconClickAction)
		}
		return binding.root
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both observers are tied to viewLifecycleOwner, so they stop after the view is destroyed;
		// subscribeState is registered before render.
		viewModel.asLiveData().observe(viewLifecycleOwner) {
			subscribeState(it)
		}
		viewModel.asLiveData().observe(viewLifecycleOwner) {
			render(it)
		}
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			// receiveAsFlow reads a channel, so each event is consumed once and is not replayed
			// after the view is recreated.
			viewModel.eventsFlow.receiveAsFlow().collect(object : FlowCollector<StageEvent> {
				override suspend fun emit(value: StageEvent) {
					when (value) {
						is NavigateBackEvent -> {
							findNavController().popBackStack()
						}

						is PendingConflictAlertEvent -> {
							// Save calls onSuccess; Continue, the back key or a touch outside call
							// onFailure; with a null callback the dialog only closes.
							val builder = AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)
							builder.setMessage(locale.getMessageByAlias("android.conflict_protocol"))
							builder.setPositiveButton(
									locale.getMessageByAlias("buttons.save")
							) { _, _ -> value.callback?.onSuccess() }
							builder.setNegativeButton(
									locale.getMessageByAlias("buttons.continue")
							) { _, _ -> value.callback?.onFailure() }
							builder.setCancelable(true)
							builder.setOnCancelListener {
								value.callback?.onFailure()
							}
							builder.show()
						}

						else -> Unit
					}
				}
			})
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
