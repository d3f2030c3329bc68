/*
 * Shows a list of stages from a StagesViewModel and navigates to a stage when the view model emits
 * a StageOpenedEffect. onCreate passes IDs from the grandparent fragment's arguments to
 * injectStagesFragment, before onCreateView reads viewModel. The header state feeds both the
 * binding and the adapter, and a callback resubmits the list on later changes until onDestroyView
 * removes it.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import online.solvomex.ui.screen.common.protocol.model.StageDetailed
import unnamed.SimpleStageFragmentBinding
import unnamed.StageOpenedEffect
import unnamed.StagesAdapter
import unnamed.StagesViewModel
import unnamed.asFlow
import unnamed.injectStagesFragment

class StagesFragment : Fragment() {
    /**
     * Lateinit, so it must be set before onCreateView runs or access throws.
     */
    lateinit var viewModel: StagesViewModel

    private lateinit var binding: SimpleStageFragmentBinding

    /**
     * Keeps the exact registered instance so onDestroyView can unregister it; null before a view
     * exists and after it is destroyed.
     */
    private var stagesCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requireParentFragment calls and requireArguments throw unless this fragment sits
        // two levels below a fragment with arguments; getLong yields 0 for a missing key.
        val arguments = requireParentFragment()
            .requireParentFragment()
            .requireArguments()
        injectStagesFragment(
            arguments.getLong("assignedProtocolId"),
            arguments.getLong("clientId"),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleStageFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel.headerState
        val adapter = StagesAdapter(viewModel::submitAction)
        // Seeds the list now, because the callback only fires on later property changes.
        adapter.submitList(viewModel.headerState.stages.map(StageDetailed::stage))
        binding.stages.adapter = adapter
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // reload the list when the stages property changes
                if (propertyId == 56) {
                    adapter.submitList(viewModel.headerState.stages.map(StageDetailed::stage))
                }
            }
        }
        stagesCallback = callback
        // The header state outlives this view, so the callback must be removed in onDestroyView.
        viewModel.headerState.addOnPropertyChangedCallback(callback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses below STARTED and is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.asFlow().collect { effect ->
                when (effect) {
                    is StageOpenedEffect -> {
                        findNavController().navigate(
                            Uri.parse(
                                "online.solvomex://clients/${effect.clientId}/protocol/simple/${effect.assignedProtocolId}/stages/${effect.session}/${effect.stage}/${effect.day}"
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super so the header state stops updating this view's adapter.
        stagesCallback?.let { viewModel.headerState.removeOnPropertyChangedCallback(it) }
        stagesCallback = null
        super.onDestroyView()
    }
}
