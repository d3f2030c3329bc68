/*
 * Shows an assigned protocol screen whose contents are driven by an observable ProtocolViewState.
 * onCreate passes the fragment and its protocol id to ProtocolNavigator. viewModel and auth are
 * lateinit and must be assigned before onCreateView, which reads both. onCreateView inflates the
 * binding and fills the stimuli list and static labels through Localization. It also registers
 * property-change callbacks that retitle the expand/collapse labels and show or hide the exercises
 * button. Toggle views flip flags on the view state, and the exercises button selects the second
 * tab of the host activity's TabLayout.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import unnamed.AuthManager
import unnamed.FirstStageStimuliViewModel
import unnamed.Localization
import unnamed.ProtocolAssignedWithoutdiscriminationBinding
import unnamed.ProtocolNavigator
import unnamed.ProtocolViewState
import unnamed.StimuliAdapter

class ProtocolFragment : Fragment() {

        /**
         * Assigned anew in each onCreateView; the toggle listeners reach the view state through
         * binding.viewModel, not the viewModel field.
         */
        private lateinit var binding: ProtocolAssignedWithoutdiscriminationBinding
        lateinit var viewModel: FirstStageStimuliViewModel
        lateinit var auth: AuthManager
        /**
         * Holds every callback this fragment added, so onDestroyView can detach exactly those and
         * the view state keeps no reference to a destroyed view's binding.
         */
        private val viewCallbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

        // Each view adds its callbacks to the longer-lived view state; onDestroyView removes them.
        private fun ProtocolViewState.addViewCallback(callback: Observable.OnPropertyChangedCallback) {
            viewCallbacks += callback
            addOnPropertyChangedCallback(callback)
        }

        /**
         * Creates a fresh adapter for each view; items are set only when a stimuli notification
         * arrives, so the list stays empty until then.
         */
        private fun setupStimuliList(binding: ProtocolAssignedWithoutdiscriminationBinding) {
            val adapter = StimuliAdapter()
            // With no item animator, each setItems redraws the rows without change animations.
            binding.stimuli.itemAnimator = null
            binding.stimuli.adapter = adapter
            val viewState = viewModel.viewState
            // Refresh the list when the stimuli property (id 58) changes
            viewState.addViewCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Items are read from the captured viewState, not from sender; the sender
                    // check only confirms the type.
                    if (propertyId == ProtocolViewState.PROPERTY_STIMULI && sender is ProtocolViewState) {
                        adapter.setItems(viewState.stimuli)
                    }
                }
            })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A missing arguments bundle and a missing key both give 0, so showProtocol receives 0
            // rather than failing.
            val id = arguments?.getLong("assignedProtocolId", 0L) ?: 0L
            ProtocolNavigator.showProtocol(id, this)
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = ProtocolAssignedWithoutdiscriminationBinding.inflate(inflater)
            // The stimuli callback is registered before binding.viewState is set below.
            setupStimuliList(binding)
            with(viewModel.viewState) {
                addViewCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Only property id 13 retitles the main info label: hideAll while
                        // isComplete is true, showAll otherwise; mainInfoToggle flips this flag
                        // through setAllFlags.
                        if (propertyId == 13 && sender is ProtocolViewState) {
                            if(this@with.isComplete) { binding.expandCollapseMainInfoTextView.text = Localization.current().translate("protocol.buttons.hideAll")} else { binding.expandCollapseMainInfoTextView.text = Localization.current().translate("protocol.buttons.showAll") }
                        }
                    }
                })
                addViewCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Property id 18 drives the secondary label from isFullyActive, the same
                        // flag that secondaryToggle inverts.
                        if (propertyId == 18 && sender is ProtocolViewState) {
                            if(this@with.isFullyActive) { binding.expandCollapseSecondaryTextView.text = Localization.current().translate("protocol.buttons.hideAll")} else { binding.expandCollapseSecondaryTextView.text = Localization.current().translate("protocol.buttons.showAll") }
                        }
                    }
                })
                addViewCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Property id 17 switches the running label between collapse and expand
                        // from isHighlighted, which runningToggle inverts.
                        if (propertyId == 17 && sender is ProtocolViewState) {
                            if(this@with.isHighlighted) { binding.expandCollapseRunningTextView.text = Localization.current().translate("protocol.buttons.collapse")} else { binding.expandCollapseRunningTextView.text = Localization.current().translate("protocol.buttons.expand") }
                        }
                    }
                })
                // The binding gets its state only after the callbacks are attached; the toggles do
                // nothing while binding.viewModel is null.
                binding.viewState = this
                binding.viewModel = viewModel
            }
            binding.skillDomainTextView.text = Localization.current().translate("protocol.area")
            binding.aimTextView.text =Localization.current().translate("protocol.goal")
            binding.dateAssignedTextView.text = Localization.current().translate("protocol.assignDate")
            binding.learningStartedOnTextView.text = Localization.current().translate("protocol.startTraining")
            binding.lastSessionTextView.text = Localization.current().translate("protocol.last_session")
            // These starting labels are set whatever the current flags are, and they change only
            // when property 13, 17 or 18 is next notified.
            binding.expandCollapseMainInfoTextView.text = Localization.current().translate("protocol.buttons.showAll")
            binding.instructionTextView.text = Localization.current().translate("protocol.instruction")
            binding.correctReactionTextView.text = Localization.current().translate("protocol.trueReaction")
            binding.promptingTextView.text = Localization.current().translate("protocol.providingHint")
            binding.promptFadingCriterionTextView.text = Localization.current().translate("protocol.reducingPromp")
            binding.targetSequenceLabel.text = Localization.current().translate("protocol.pecs.target_sequence_title")
            binding.runningTextView.text = Localization.current().translate("protocol.execution")
            binding.expandCollapseRunningTextView.text = Localization.current().translate("protocol.buttons.expand")
            binding.expandCollapseSecondaryTextView.text = Localization.current().translate("protocol.buttons.showAll")
            binding.peculiaritiesTextView.text = Localization.current().translate("protocol.features")
            binding.errorCorrectionTextView.text = Localization.current().translate("protocol.errorCorrection")
            val button = binding.goToExercisesButton
            button.text = Localization.current().translate("protocol.buttons.goToExercises")
            val viewState = viewModel.viewState
            // This callback reacts to every property id, so the button keeps its layout visibility
            // until the first notification. After that it is visible only when the protocol is not
            // locked and the user is not a client.
            viewState.addViewCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (sender is ProtocolViewState) {
                        button.visibility = if(!viewState.isLocked && !auth.authState.isClient) View.VISIBLE else View.GONE
                    }
                }
            })
            button.setOnClickListener({

                var tab: TabLayout.Tab? = null

                // Without a parent fragment, or when that parent is detached, act is null and the
                // click does nothing.
                val act = parentFragment?.activity
                if (act != null) {

                    // Tab layout of the host activity
                    val tabLayout = act.findViewById(20000) as TabLayout?
                    tab = tabLayout?.getTabAt(1) // индекс вкладки
                }

                // A lookup that finds no view with that id, or a layout with fewer than two tabs,
                // leaves tab null, and nothing is selected.
                if (tab != null) {
                    tab.select()
                }
            })
            // Flips the whole group in one call: when isComplete is true, setAllFlags(false) is
            // called, and otherwise setAllFlags(true).
            binding.mainInfoToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setAllFlags(!it.isComplete)
                }
            })
            // Each of the following toggles inverts one flag by passing the negation of its
            // current getter to the matching setter.
            binding.visibleToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setVisible(!it.isVisible)
                }
            })
            binding.selectedToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setSelected(!it.isSelected)
                }
            })
            binding.expandedToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setExpanded(!it.isExpanded)
                }
            })
            binding.checkedToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setChecked(!it.isChecked)
                }
            })
            binding.runningToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setHighlighted(!it.isHighlighted)
                }
            })
            // Inverts isFullyActive through setActiveAndEditable, which is a separate flag from
            // the ones flipped by activeToggle and editableToggle.
            binding.secondaryToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setActiveAndEditable(!it.isFullyActive)
                }
            })
            binding.activeToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setActive(!it.isActive)
                }
            })
            binding.editableToggle.setOnClickListener({
                binding.viewModel?.viewState?.let {
                    it.setEditable(!it.isEditable)
                }
            })
            return binding.root
        }

        override fun onDestroyView() {
            // Removes the callbacks from the viewModel's current view state, and clearing the list
            // keeps a later view from removing them a second time.
            viewCallbacks.forEach { viewModel.viewState.removeOnPropertyChangedCallback(it) }
            viewCallbacks.clear()
            super.onDestroyView()
        }
    }
