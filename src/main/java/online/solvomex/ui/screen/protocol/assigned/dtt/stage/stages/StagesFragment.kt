/*
 * Shows the stages of an assigned protocol and opens the chosen stage by deep link. The ids come
 * from the grandparent fragment's arguments and are handed to inject along with this fragment. The
 * bound state fills a StagesAdapter, whose actions go to viewModel.submitAction, and a property
 * callback resubmits the list when the state changes. Effects from viewModel.effectFlow drive
 * navigation while the view exists, and onDestroyView detaches the callback.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import unnamed.PendingOpenStageEffect
import unnamed.ProtocolAssignedDttStageStagesFragmentBinding
import unnamed.StagesAdapter
import unnamed.StagesFragmentArgs
import unnamed.StagesViewModel
import unnamed.asFlow
import unnamed.inject
import androidx.databinding.Observable

class StagesFragment : Fragment() {

    private lateinit var binding: ProtocolAssignedDttStageStagesFragmentBinding
    lateinit var viewModel: StagesViewModel
    private var stagesCallback: Observable.OnPropertyChangedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws unless the fragment sits two levels below the fragment that holds the
        // StagesFragmentArgs bundle.
        val args = StagesFragmentArgs.fromBundle(requireParentFragment().requireParentFragment().requireArguments())
        // viewModel is lateinit and is read in onCreateView, so it must be assigned before then.
        inject(args.assignedProtocolId, args.clientId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolAssignedDttStageStagesFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel.state

        val adapter = StagesAdapter(viewModel::submitAction)

        binding.stages.adapter = adapter
        // The first list is submitted here because the callback reacts only to later changes.
        adapter.submitList(viewModel.state.stages.map {
            it.stage
        })

        stagesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                id: Int
            ) {
                // Only id 56 resubmits the list; every other property change is ignored.
                when(id) {
                    // data-binding property id
                    56 -> {
                        adapter.submitList(viewModel.state.stages.map {
                            it.stage
                        })
                    }
                }
            }

        }.also { viewModel.state.addOnPropertyChangedCallback(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.effectFlow.asFlow().collect { effect ->
                when(effect) {
                    is PendingOpenStageEffect -> {
                        // With clientId 7, assignedProtocolId 3 and stageId 2, the path ends in
                        // clients/7/protocol/dtt/3/stages/2.
                        findNavController().navigate(
                            "online.solvomex://clients/${effect.clientId}/protocol/dtt/${effect.assignedProtocolId}/stages/${effect.stageId}".toUri()
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the callback stops the state from calling into the adapter of a view that no
        // longer exists.
        stagesCallback?.let { viewModel.state.removeOnPropertyChangedCallback(it) }
        stagesCallback = null
        super.onDestroyView()
    }
}
