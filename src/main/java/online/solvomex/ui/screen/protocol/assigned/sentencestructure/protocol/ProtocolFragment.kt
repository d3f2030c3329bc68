/*
 * Shows one assigned protocol's details and keeps its screen in step with a shared ProtocolUiState
 * taken from the view model. onCreate passes the protocol id and this fragment to
 * ProtocolLauncher, and onCreateView inflates the binding, fills the labels with localized text
 * and wires the click handlers. Listener objects are attached to the state through register(),
 * which records each state-listener pair so that onDestroyView can detach them all. When the state
 * dispatches events, each listener updates one part of the view: the stage list, the
 * expand/collapse labels or the exercises button.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import unnamed.AssignedProtocolStagesViewModel
import unnamed.AuthManager
import unnamed.LocaleManager
import unnamed.ObservableBase
import unnamed.ProtocolLauncher
import unnamed.ProtocolUiState
import unnamed.ScrollListenerHub
import unnamed.SentenceStructureFragmentBinding
import unnamed.StagesAdapter
import unnamed.localize

class ProtocolFragment: Fragment() {
    private lateinit var binding: SentenceStructureFragmentBinding

    /**
     * Nothing in this class assigns this field. It must be set before GoToExercisesObserver first
     * dispatches, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var auth: AuthManager

    /**
     * Read at the start of onCreateView, inside setupStages, so it must already be set by then.
     * The assignment inside binding.apply sets the binding's own variable, not this field.
     */
    lateinit var viewModel: AssignedProtocolStagesViewModel

    /**
     * Each pair is the state a listener was added to and the listener itself. onDestroyView uses
     * the list to remove each listener from the right state.
     */
    private val registeredListeners = mutableListOf<Pair<ProtocolUiState, ScrollListenerHub.ScrollListener>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 when the fragment has no arguments or the key is missing.
        val protocolId = arguments?.getLong("assignedProtocolId", 0L) ?: 0L

        ProtocolLauncher.launchProtocol(protocolId, this@ProtocolFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SentenceStructureFragmentBinding.inflate(inflater)

        // Runs before the other registrations, so the stage list observer is attached first.
        setupStages(binding)

        val stateHolder = viewModel.protocolState

        // The three info observers each filter on their own event id. Each rewrites one toggle
        // label and reads fragment.binding, which is assigned at this point.
        register(stateHolder, MainInfoObserver(
            observable = stateHolder,
            eventType = 13,
            state = stateHolder,
            fragment = this@ProtocolFragment
        ))

        register(stateHolder, SecondaryInfoObserver(
            observable = stateHolder,
            eventType = 18,
            state = stateHolder,
            fragment = this@ProtocolFragment
        ))

        register(stateHolder, RunningInfoObserver(
            observable = stateHolder,
            eventType = 17,
            state = stateHolder,
            fragment = this@ProtocolFragment
        ))

        binding.apply {
            // Gives the layout's data binding the same state and view model that the observers and
            // click handlers use.
            this.stateHolder = stateHolder
            viewModel = this@ProtocolFragment.viewModel

            skillDomainTextView.text = LocaleManager.getInstance().localize("protocol.area")

            aimTextView.text = LocaleManager.getInstance().localize("protocol.goal")
            dateAssignedTextView.text = LocaleManager.getInstance().localize("protocol.assignDate")
            learningStartedOnTextView.text = LocaleManager.getInstance().localize("protocol.startTraining")
            lastSessionTextView.text = LocaleManager.getInstance().localize("protocol.last_session")
            expandCollapseMainInfoTextView.text = LocaleManager.getInstance().localize("protocol.buttons.showAll")

            instructionTextView.text = LocaleManager.getInstance().localize("protocol.instruction")
            correctReactionTextView.text = LocaleManager.getInstance().localize("protocol.trueReaction")
            promptingTextView.text = LocaleManager.getInstance().localize("protocol.providingHint")
            promptFadingCriterionTextView.text = LocaleManager.getInstance().localize("protocol.reducingPromp")
            runningTextView.text = LocaleManager.getInstance().localize("protocol.execution")

            expandCollapseRunningTextView.text = LocaleManager.getInstance().localize("protocol.buttons.expand")
            expandCollapseSecondaryTextView.text = LocaleManager.getInstance().localize("protocol.buttons.showAll")
            peculiaritiesTextView.text = LocaleManager.getInstance().localize("protocol.features")

            errorCorrectionTextView.text = LocaleManager.getInstance().localize("protocol.errorCorrection")

            // The button's text is fixed here. GoToExercisesObserver only changes whether the
            // button is shown.
            actionButton.apply {
                text = LocaleManager.getInstance().localize("protocol.buttons.goToExercises")

                val exercisesState = this@ProtocolFragment.viewModel.protocolState

                register(exercisesState, GoToExercisesObserver(
                    state = exercisesState,
                    button = this,
                    fragment = this@ProtocolFragment
                ))

                // Each step is null-safe, so a missing parent fragment, activity or TabLayout
                // makes the click do nothing.
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Switches the host activity's tab layout to its second tab
                        val parentFrag = parentFragment
                        val hostActivity = parentFrag?.activity
                        val tabHost = hostActivity?.findViewById<TabLayout>(20000)

                        val practiceTab = tabHost?.getTabAt(1)

                        practiceTab?.select()
                    }
                })
            }

            // This handler and the ones below all toggle state the same way: read the current flag
            // and pass its negation to the matching setter. For example, if isComplete is true,
            // setAllFlags(false) is called.
            bottomLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Goes through binding.viewModel, not the fragment field, so the click is
                    // ignored while the binding has no view model.
                    binding.viewModel?.protocolState?.let {
                        it.setAllFlags(!it.isComplete)
                    }
                }
            })

            footerLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setVisible(!it.isVisible)
                    }
                }
            })

            headerLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setSelected(!it.isSelected)
                    }
                }
            })

            detailLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setExpanded(!it.isExpanded)
                    }
                }
            })

            legendLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setChecked(!it.isChecked)
                    }
                }
            })

            cardView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setHighlighted(!it.isHighlighted)
                    }
                }
            })

            actionLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        // The value passed is based on isFullyActive, not on isActive or
                        // isEditable separately.
                        it.setActiveAndEditable(!it.isFullyActive)
                    }
                }
            })

            activeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setActive(!it.isActive)
                    }
                }
            })

            contentLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.viewModel?.protocolState?.let {
                        it.setEditable(!it.isEditable)
                    }
                }
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches every listener added through register(). After the view is gone, the state no
        // longer calls observers that touch the old binding.
        registeredListeners.forEach { (state, listener) -> state.removeListener(listener) }
        // Clearing the list lets a later onCreateView register a fresh set without removing the
        // old listeners a second time.
        registeredListeners.clear()
    }

    /**
     * All listeners must be attached through this method. A listener added directly with
     * addListener would never be removed in onDestroyView.
     */
    private fun register(state: ProtocolUiState, listener: ScrollListenerHub.ScrollListener) {
        state.addListener(listener)
        registeredListeners.add(state to listener)
    }

    private fun setupStages(binding: SentenceStructureFragmentBinding) {
        val adapter = StagesAdapter()
        binding.stages.apply {
            // Turns off item animations, so calls to setItems redraw the rows without animation.
            itemAnimator = null
            this.adapter = adapter
        }
        val stateHolder = viewModel.protocolState

        // The adapter starts empty and gets its rows only when the state dispatches event 56.
        register(stateHolder, StagesObserver(
            observable = stateHolder,
            eventType = 56,
            adapter = adapter
        ))
    }

    /**
     * Copies the state's stageItems into the adapter, but only for its own event id and only when
     * the sender is a ProtocolUiState.
     */
    private class StagesObserver(
        private val observable: ObservableBase,
        private val eventType: Int,
        private val adapter: StagesAdapter
    ): ScrollListenerHub.ScrollListener() {
        override fun dispatch(eventHub: ScrollListenerHub, eventId: Int) {
            if (eventId == eventType && eventHub is ProtocolUiState) {
                // The cast is of the observable captured at construction, not of the eventHub that
                // was type-checked.
                val protocolState = observable as ProtocolUiState
                adapter.setItems(protocolState.stageItems)
            }
        }
    }

    private class MainInfoObserver(
        private val observable: ObservableBase,
        private val eventType: Int,
        private val state: ProtocolUiState,
        private val fragment: ProtocolFragment
    ): ScrollListenerHub.ScrollListener() {
        override fun dispatch(eventHub: ScrollListenerHub, eventId: Int) {
            if (eventId == eventType && eventHub is ProtocolUiState) {
                val protocolState = observable as ProtocolUiState
                val binding = fragment.binding

                // Shows the hide text while the main info is expanded and the show text otherwise.
                // For example, when isMainInfoExpanded is false, the label reads
                // protocol.buttons.showAll.
                binding.expandCollapseMainInfoTextView.text = if (state.isMainInfoExpanded) LocaleManager.getInstance().localize("protocol.buttons.hideAll")
                else LocaleManager.getInstance().localize("protocol.buttons.showAll")
            }
        }
    }

    private class SecondaryInfoObserver(
        private val observable: ObservableBase,
        private val eventType: Int,
        private val state: ProtocolUiState,
        private val fragment: ProtocolFragment
    ): ScrollListenerHub.ScrollListener() {
        override fun dispatch(eventHub: ScrollListenerHub, eventId: Int) {
            if (eventId == eventType && eventHub is ProtocolUiState) {
                val protocolState = observable as ProtocolUiState
                val binding = fragment.binding

                // Follows isSecondaryExpanded, using the same hide/show text pair as the main info
                // label.
                binding.expandCollapseSecondaryTextView.text = if (state.isSecondaryExpanded) LocaleManager.getInstance().localize("protocol.buttons.hideAll")
                else LocaleManager.getInstance().localize("protocol.buttons.showAll")
            }
        }
    }

    private class RunningInfoObserver(
        private val observable: ObservableBase,
        private val eventType: Int,
        private val state: ProtocolUiState,
        private val fragment: ProtocolFragment
    ): ScrollListenerHub.ScrollListener() {
        override fun dispatch(eventHub: ScrollListenerHub, eventId: Int) {
            if (eventId == eventType && eventHub is ProtocolUiState) {
                val protocolState = observable as ProtocolUiState
                val binding = fragment.binding

                // Uses the collapse/expand text pair, unlike the two show/hide labels above.
                binding.expandCollapseRunningTextView.text = if (state.isRunningExpanded) LocaleManager.getInstance().localize("protocol.buttons.collapse")
                else LocaleManager.getInstance().localize("protocol.buttons.expand")
            }
        }
    }

    /**
     * Unlike the other observers, this one has no event id, so it reacts to every event sent by
     * any ProtocolUiState.
     */
    private class GoToExercisesObserver(
        private val state: ProtocolUiState,
        private val button: MaterialButton,
        private val fragment: ProtocolFragment
    ): ScrollListenerHub.ScrollListener() {
        override fun dispatch(eventHub: ScrollListenerHub, eventId: Int) {
            if (eventHub is ProtocolUiState) {
                // The button is hidden while the state is busy or the signed-in user is a client,
                // and shown in every other case. Re-running this check on each event keeps the
                // button's visibility current.
                if (state.isBusy || fragment.auth.authState.isClient) {
                    button.setVisibility(View.GONE)
                } else button.setVisibility(View.VISIBLE)
            }
        }
    }
}
