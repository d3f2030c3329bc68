/*
 * Shows one assigned protocol. onCreate injects the view model and auth manager for the id in the
 * arguments, and onCreateView inflates the binding, fills every label with translated text and
 * wires click handlers that flip flags on the view model's protocol state. Four observers on that
 * same state rewrite the toggle labels and the action button's visibility as the flags change.
 * Each one is recorded so that onDestroyView can detach it, because the state outlives the view
 * while the observers write into this view's binding.
 */
package online.solvomex.ui.screen.protocol.assigned.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.AuthManager
import unnamed.LocaleManager
import unnamed.ProtocolFragmentBinding
import unnamed.ProtocolFragmentInjector
import unnamed.ProtocolViewModel
import unnamed.ScrollListenerHub

class ProtocolFragment : Fragment() {
    /**
     * Set in onCreateView and read by the observers in this package, so it must be inflated before
     * any of them can be notified.
     */
    internal lateinit var binding: ProtocolFragmentBinding
    @Inject lateinit var viewModel: ProtocolViewModel
    @Inject lateinit var auth: AuthManager
    /**
     * Every observer added to the view model's state for the current view, kept so onDestroyView
     * can remove exactly these.
     */
    private val viewListeners = mutableListOf<ScrollListenerHub.ScrollListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle yields 0L, and injection must run here, before onCreateView
        // reads viewModel and auth.
        val assignedProtocolId = arguments?.getLong("assignedProtocolId") ?: 0L
        ProtocolFragmentInjector.inject(assignedProtocolId, this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolFragmentBinding.inflate(inflater)

        // Inside apply, this is the protocol state, so each toggle observer gets the state both as
        // its observable and as its settings. The ids 13, 18 and 17 pick which notification each
        // one reacts to.
        viewModel.protocolState.apply {
            addListener(MainInfoToggleObserver(this, 13, this@apply, this@ProtocolFragment).also { viewListeners += it })
            addListener(SecondaryToggleObserver(this, 18, this@apply, this@ProtocolFragment).also { viewListeners += it })
            addListener(RunningToggleObserver(this, 17, this@apply, this@ProtocolFragment).also { viewListeners += it })
        }
        binding.uiState = viewModel.protocolState
        binding.viewModel = viewModel
        binding.skillDomainTextView.text = LocaleManager.current().translate("protocol.area")
        binding.aimTextView.text = LocaleManager.current().translate("protocol.goal")
        binding.dateAssignedTextView.text = LocaleManager.current().translate("protocol.assignDate")
        binding.learningStartedOnTextView.text = LocaleManager.current().translate("protocol.startTraining")
        binding.lastSessionTextView.text = LocaleManager.current().translate("protocol.last_session")
        // These are fixed starting labels. The toggle observers overwrite these three only when a
        // notification with their id arrives, so until then they read show-all or expand whatever
        // the current flags are.
        binding.expandCollapseMainInfoTextView.text = LocaleManager.current().translate("protocol.buttons.showAll")
        binding.instructionTextView.text = LocaleManager.current().translate("protocol.instruction")
        binding.correctReactionTextView.text = LocaleManager.current().translate("protocol.trueReaction")
        binding.promptingTextView.text = LocaleManager.current().translate("protocol.providingHint")
        binding.promptFadingCriterionTextView.text = LocaleManager.current().translate("protocol.reducingPromp")
        binding.runningTextView.text = LocaleManager.current().translate("protocol.execution")
        binding.expandCollapseRunningTextView.text = LocaleManager.current().translate("protocol.buttons.expand")
        binding.expandCollapseSecondaryTextView.text = LocaleManager.current().translate("protocol.buttons.showAll")
        binding.peculiaritiesTextView.text = LocaleManager.current().translate("protocol.features")
        binding.errorCorrectionTextView.text = LocaleManager.current().translate("protocol.errorCorrection")

        binding.actionButton.apply {
            text = LocaleManager.current().translate("protocol.buttons.goToExercises")
            // Unlike the toggle observers, this one ignores the id and re-checks visibility on any
            // notification from the state.
            viewModel.protocolState.addListener(ExerciseButtonObserver(viewModel.protocolState, this, this@ProtocolFragment).also { viewListeners += it })
            setOnClickListener {
                // Switch the host screen's tab layout to the second tab
                (parentFragment?.activity?.findViewById<TabLayout>(20000))?.getTabAt(1)?.select()
            }
        }

        // Sets every flag to the opposite of isComplete, so a tap while isComplete is false sets
        // them all true, and a tap while it is true sets them all false.
        binding.bottomLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                setAllFlags(!isComplete)
            }
        }

        binding.containerLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isVisible = !isVisible
            }
        }

        binding.sectionLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isSelected = !isSelected
            }
        }

        binding.footerLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isExpanded = !isExpanded
            }
        }

        binding.contentLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isChecked = !isChecked
            }
        }

        binding.cardView.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isHighlighted = !isHighlighted
            }
        }

        // Passes true when isFullyActive is false and false when it is true, so repeated taps
        // alternate.
        binding.actionsLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                setActiveAndEditable(!isFullyActive)
            }
        }

        binding.activeLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isActive = !isActive
            }
        }

        binding.rowLayout.setOnClickListener {
            binding.viewModel?.protocolState?.apply {
                isEditable = !isEditable
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view's listeners go with it; the view model's state outlives the view.
        viewListeners.forEach { viewModel.protocolState.removeListener(it) }
        // Clearing stops the list growing across view recreations, since each onCreateView call
        // appends four new observers.
        viewListeners.clear()
        super.onDestroyView()
    }
}
