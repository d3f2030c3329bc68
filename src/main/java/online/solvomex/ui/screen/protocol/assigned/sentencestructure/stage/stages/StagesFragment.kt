/*
 * Shows the running stages of an assigned protocol session and routes the user's clicks to a view
 * model. onCreate reads the protocol and client ids from the grandparent fragment and passes them,
 * with this fragment, to the launcher. onCreateView binds the view model's UI state to the layout,
 * a stages adapter and an expand/collapse label. Clicks go to the view model as actions or
 * effects. Effects come back through a channel-backed flow collected in onViewCreated, which
 * either pops the navigation back stack or shows a conflict dialog whose buttons run the effect's
 * callbacks. Listeners on the UI state are added once per fragment instance and reach the current
 * view only through nullable fields that onDestroyView clears.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import unnamed.AppContextHolder
import unnamed.AssignedProtocolSessionUiState
import unnamed.DefaultPayload
import unnamed.LocaleManager
import unnamed.NavigateBackEffect
import unnamed.PendingShowConflictAlertUiEffect
import unnamed.ProtocolAssignedSentenceStructureStageBinding
import unnamed.SaveSessionAction
import unnamed.ScrollListenerHub
import unnamed.StagesAdapter
import unnamed.StagesScreenLauncher
import unnamed.SentenceStructureStagesViewModel as StagesViewModel

class StagesFragment : Fragment() {
    /**
     * Every bind method in onCreateView reads this, so it must be assigned before then or the
     * lateinit access throws.
     */
    lateinit var viewModel: StagesViewModel

    private lateinit var binding: ProtocolAssignedSentenceStructureStageBinding

    /**
     * Adapter of the current view; the state listener from bindStages updates only this one, and
     * it is null while no view exists.
     */
    private var stagesAdapter: StagesAdapter? = null
    private var expandCollapseTextView: TextView? = null
    /**
     * These flags stop a second listener being added to the same UI state when this fragment
     * instance rebuilds its view.
     */
    private var stagesListenerAdded = false
    private var expandCollapseListenerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment and requireArguments throw if a level is missing, and getLong
        // yields 0 for an absent key.
        val bundle = requireParentFragment().requireParentFragment().requireArguments()
        val assignedProtocolId = bundle.getLong("assignedProtocolId")
        val clientId = bundle.getLong("clientId")

        // Runs in onCreate, once per fragment instance and before onCreateView first reads
        // viewModel.
        StagesScreenLauncher.launch(assignedProtocolId, clientId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolAssignedSentenceStructureStageBinding.inflate(inflater)

        // The bind steps only depend on viewModel being set; the stages and label steps also store
        // the new views for their listeners.
        bindViewModel(binding)
        bindSaveSessionClickListener(binding)
        bindExpandCollapseClickListener(binding)
        bindStages(binding)
        bindLeaveSessionClickListener(binding)
        bindExpandCollapseLabel(binding)

        binding.protocolRunningLabel.text = LocaleManager.translate(AppContextHolder.get(), "protocol.execution")
        binding.saveSessionButton.text = LocaleManager.translate(AppContextHolder.get(), "protocol.buttons.save_session")
        binding.leaveSessionButton.text = LocaleManager.translate(AppContextHolder.get(), "protocol.buttons.leave_session")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses below STARTED, and receiveAsFlow takes each effect off the channel, so
        // each effect is handled by one receiver only once.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effectFlow.receiveAsFlow().collect { effect ->
                when (effect) {
                    is NavigateBackEffect -> requireActivity()
                        .findNavController(R.id.navigation_container_fragment)
                        .popBackStack()

                    is PendingShowConflictAlertUiEffect -> {
                        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)

                        alertDialogBuilder.setMessage(LocaleManager.translate(AppContextHolder.get(), "android.conflict_protocol"))
                            .setPositiveButton(LocaleManager.translate(AppContextHolder.get(), "buttons.save")) { _, _ ->
                                runBlocking {
                                    // runBlocking gives the callback a coroutine and blocks the
                                    // click thread until it finishes; a null callback does
                                    // nothing.
                                    effect.onPositive?.invoke()
                                }
                            }
                            .setNegativeButton(LocaleManager.translate(AppContextHolder.get(), "buttons.continue")) { _, _ ->
                                runBlocking {
                                    // Cancelling the dialog also runs onNegative, so dismissing
                                    // counts as continue.
                                    effect.onNegative?.invoke()
                                }
                            }
                            .setCancelable(true)
                            .setOnCancelListener { runBlocking { effect.onNegative?.invoke() } }
                            .show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The state listeners outlive the view, so clearing these stops them updating the
        // destroyed view's adapter and label.
        stagesAdapter = null
        expandCollapseTextView = null
    }

    private fun updateAdapter(adapter: StagesAdapter, uiState: AssignedProtocolSessionUiState) {
        // Replaces the adapter's contents with the stages held by the current state.
        adapter.submitList(uiState.stages)
    }

    private fun bindViewModel(binding: ProtocolAssignedSentenceStructureStageBinding) {
        // The layout's data binding gets the state object itself, so its expressions read the live
        // values.
        binding.componentViewModel = viewModel.uiState
    }

    private fun applyExpandCollapseText(
        textView: TextView,
        uiState: AssignedProtocolSessionUiState
    ) = textView.apply {
        text = if (uiState.isExpanded) LocaleManager.translate(AppContextHolder.get(), "protocol.buttons.collapse")
        else LocaleManager.translate(AppContextHolder.get(), "protocol.buttons.expand")
    }

    private fun bindLeaveSessionClickListener(binding: ProtocolAssignedSentenceStructureStageBinding) {
        binding.thirdClickListener = View.OnClickListener {
            // This only submits the default payload; any navigation or ending of the session is up
            // to the view model.
            viewModel.submitAction(DefaultPayload.INSTANCE)
        }
    }

    private fun bindExpandCollapseClickListener(binding: ProtocolAssignedSentenceStructureStageBinding) {
        binding.firstClickListener = View.OnClickListener {
            // The first listener only asks the view model to emit NavigateBackEffect, which the
            // collector in onViewCreated turns into a back-stack pop.
            viewModel.sendEffect(NavigateBackEffect)
        }
    }

    private fun bindSaveSessionClickListener(binding: ProtocolAssignedSentenceStructureStageBinding) {
        binding.secondClickListener = View.OnClickListener {
            // Going back is packed as a callback inside the action, so it happens only if the view
            // model invokes it.
            viewModel.submitAction(SaveSessionAction({
                viewModel.sendEffect(NavigateBackEffect)
            }))
        }
    }

    private fun bindStages(binding: ProtocolAssignedSentenceStructureStageBinding) {
        // Every event the adapter raises is passed straight to the view model as an action.
        val adapter = StagesAdapter(viewModel::submitAction)

        updateAdapter(adapter, viewModel.uiState)

        // With no item animator, list updates show at once without change animations.
        binding.stages.itemAnimator = null
        binding.stages.adapter = adapter
        stagesAdapter = adapter

        val uiState = viewModel.uiState
        // A new adapter is built for every view, but the listener is added only once and finds the
        // newest adapter through stagesAdapter.
        if (stagesListenerAdded) return
        stagesListenerAdded = true
        uiState.addListener(object : ScrollListenerHub.ScrollListener() {
            // Called for each property change on the state. Only key 56 refreshes the list, and
            // only while an adapter is set.
            override fun dispatch(hub: ScrollListenerHub, key: Int) {
                when (key) {
                    // binding id of the stages property
                    56 -> if (hub is AssignedProtocolSessionUiState) stagesAdapter?.let { updateAdapter(it, uiState) }
                }
            }
        })
    }

    private fun bindExpandCollapseLabel(binding: ProtocolAssignedSentenceStructureStageBinding) {
        val textView = binding.expandCollapseProtocolRunningLabel
        // The label is set at once from the current expanded flag, then kept in step by the
        // listener below.
        applyExpandCollapseText(textView, viewModel.uiState)
        expandCollapseTextView = textView

        val uiState = viewModel.uiState
        if (expandCollapseListenerAdded) return
        expandCollapseListenerAdded = true
        uiState.addListener(object : ScrollListenerHub.ScrollListener() {
            // Key 44 re-applies the expand or collapse text to the current label; all other keys
            // are ignored.
            override fun dispatch(hub: ScrollListenerHub, key: Int) {
                when (key) {
                    // binding id of the expanded property
                    44 -> if (hub is AssignedProtocolSessionUiState) expandCollapseTextView?.let {
                        applyExpandCollapseText(
                            it,
                            uiState
                        )
                    }
                }
            }
        })
    }
}
