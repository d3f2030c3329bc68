/*
 * Runs the without-discrimination stage page over StageViewModel5. onCreate injects the view model
 * using ids taken from two fragments up. onCreateView binds the view state, fills the stimuli list
 * and sends each button to a view-model action. onViewCreated shows a dialog for each
 * ProtocolChangedEffect. A property callback on the view state keeps the list current until
 * onDestroyView removes it.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import online.solvomex.R
import unnamed.EmptyState2
import unnamed.Localization
import unnamed.ProtocolAssignedWithoutdiscriminationStageBinding
import unnamed.ProtocolChangedEffect
import unnamed.StageViewModel5
import unnamed.ToggleFlagAction
import unnamed.ViewBindingsKt
import unnamed.WithoutDiscriminationStimuliAdapter
import unnamed.injectWithoutDiscriminationStage

/**
 * The without-discrimination stage page (missing in the first commit; StageDialogLauncher and
 * StageViewModelProvider name it): the stage's stimuli with their answer buttons, the mastering
 * condition, the next-try button and the save, over StageViewModel5. Once saved, the page opens
 * again on a new session.
 */
class StageFragment : Fragment() {
    /**
     * Set by injectWithoutDiscriminationStage in onCreate; onCreateView reads it, so injection has
     * to come first.
     */
    lateinit var viewModel: StageViewModel5

    private lateinit var binding: ProtocolAssignedWithoutdiscriminationStageBinding

    /**
     * Detaches the property callback registered for the current view; null before any view exists
     * and after onDestroyView.
     */
    private var removeStageCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids come from the stage container two levels up, whose nested navigation hosts this page.
        val arguments = requireParentFragment().requireParentFragment().requireArguments()
        // Bundle.getLong gives 0 for a missing key, so an absent id reaches the injector as 0.
        injectWithoutDiscriminationStage(arguments.getLong("assignedProtocolId"), arguments.getLong("clientId"), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProtocolAssignedWithoutdiscriminationStageBinding.inflate(inflater)
        val viewState = viewModel.getViewState()
        binding.setViewModel(viewState)
        val adapter = WithoutDiscriminationStimuliAdapter(viewModel::submitAction)
        binding.stimuliList.adapter = adapter
        // The first list is submitted here because the callback fires only on later changes; a
        // null stage gives an empty list.
        adapter.submitList(viewState.stage?.stimuli.orEmpty())
        val stageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Changes to other property ids leave the list untouched.
                if (propertyId == 53) adapter.submitList(viewState.stage?.stimuli.orEmpty())
            }
        }
        viewState.addOnPropertyChangedCallback(stageCallback)
        removeStageCallback = { viewState.removeOnPropertyChangedCallback(stageCallback) }
        binding.setOnExpandClick { viewModel.submitAction(ToggleFlagAction()) }
        binding.setOnRemoveClick { viewModel.submitAction(EmptyState2.INSTANCE) }
        // reopen is handed to saveSession as a callback, so the page navigates only when the save
        // calls it. The save runs in the fragment's scope rather than the view's.
        binding.setOnEditClick { lifecycleScope.launch { viewModel.saveSession { reopen() } } }
        ViewBindingsKt.setButtonText(binding.secondaryButton, "protocol.buttons.next_try")
        ViewBindingsKt.setButtonText(binding.addButton, "buttons.save")
        ViewBindingsKt.setButtonText(binding.primaryButton, "protocol.buttons.hideAll")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // With receiveAsFlow each effect is consumed once. launchWhenStarted suspends
            // collection while the view is stopped, so no dialog opens on a hidden page. Effects
            // other than ProtocolChangedEffect are ignored.
            viewModel.getEffects().receiveAsFlow().collect { effect ->
                if (effect is ProtocolChangedEffect) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(Localization.current().translate("android.conflict_protocol"))
                        .setPositiveButton(Localization.current().translate("buttons.save")) { _, _ -> lifecycleScope.launch { effect.onSave() } }
                        .setNegativeButton(Localization.current().translate("buttons.continue")) { _, _ -> effect.onCancel() }
                        .show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removed before the view goes, so the view state stops refreshing this view's adapter; a
        // recreated view registers its own callback.
        removeStageCallback?.invoke()
        removeStageCallback = null
        super.onDestroyView()
    }

    private fun reopen() {
        findNavController().navigate(R.id.wd_stage_restart)
    }
}
