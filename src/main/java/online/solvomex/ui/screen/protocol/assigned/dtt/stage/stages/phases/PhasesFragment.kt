/*
 * Shows the phases of one stage of an assigned protocol and sends a chosen phase to its learning
 * or maintenance screen by deep link. The argument ids go to PhasesScreenLauncher.launch together
 * with this fragment. Each state from the screen view model's LiveData is copied into the local
 * store bound to the layout. The same state is filtered and sorted into a PhaseDetailedAdapter and
 * passed to render. Effects from effectFlow become either a back navigation or a navigate call.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import unnamed.LocaleProvider
import unnamed.NoEffect
import unnamed.PendingOpenPhaseUiEffect
import unnamed.PhaseDetailedAdapter
import unnamed.PhasesFragmentArgs
import unnamed.PhasesScreenLauncher
import unnamed.PhasesScreenViewModel
import unnamed.PhasesViewModel
import unnamed.PhasesViewState
import unnamed.ProtocolAssignedDttStagePhasesFragmentBinding
import unnamed.asFlow

class PhasesFragment : Fragment() {

    /**
     * This store is created with the fragment and bound to the layout; it receives state only
     * through updateState in the observer below.
     */
    private val store: PhasesViewModel = PhasesViewModel()

    private lateinit var binding: ProtocolAssignedDttStagePhasesFragmentBinding
    lateinit var viewModel: PhasesScreenViewModel
    lateinit var locale: LocaleProvider

    /**
     * Sets only the translated label; the state argument is not read.
     */
    private fun render(state: PhasesViewState) {

        binding.choosePhaseLabel.text =
            locale.translate("protocol.choose_phase")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = PhasesFragmentArgs.fromBundle(requireArguments())
        // viewModel and locale are lateinit and are read from onCreateView onward, so they must be
        // assigned by then.
        PhasesScreenLauncher.launch(args.assignedProtocolId, args.clientId, args.stageId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolAssignedDttStagePhasesFragmentBinding.inflate(inflater)
        binding.viewModel = store
        // A click submits NoEffect; whenever a NoEffect arrives on effectFlow, the back stack is
        // popped.
        binding.clickListener = View.OnClickListener {
            viewModel.submitUiEffect(NoEffect.instance)
        }

        val adapter =
            PhaseDetailedAdapter(viewModel::submitAction)
        binding.phases.adapter = adapter

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again with the next view.
        viewModel.asLiveData().observe(viewLifecycleOwner) { state ->
            store.updateState(state)

            // Takes the first assigned stage whose stage id equals state.stageId and sorts its
            // phases by ascending index, so indexes 3, 1, 2 show as 1, 2, 3. A missing protocol,
            // stage or phase list gives an empty list.
            adapter.submitList(
                state.assignedProtocol?.assignedStages
                    ?.find { it.stage.stage.id == state.stageId }
                    ?.stage?.phases
                    ?.sortedBy { it.phase.index } ?: emptyList()
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a second observer on the same LiveData, so each state update also refreshes the
        // label.
        viewModel.asLiveData().observe(viewLifecycleOwner) { state ->
            render(state)
        }
        // Collection runs only while the view lifecycle is at least CREATED and is cancelled along
        // with the view's scope.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.effectFlow.asFlow()
                .collect { effect ->
                    when (effect) {
                        is NoEffect -> findNavController().popBackStack()
                        is PendingOpenPhaseUiEffect -> {
                            // phase types 1, 4 and 2 open the learning screen, 3 the maintenance screen
                            when (effect.phaseTypeId) {
                                // A phase type id other than the four handled here leads to no
                                // navigation.
                                1L -> {
                                    // With phaseId 5, the path continues phases/5/ followed by the
                                    // day session uuid, learning and the session uuid.
                                    findNavController().navigate(
                                        "online.solvomex://clients/${effect.clientId}/protocol/dtt/${effect.assignedProtocolId}/stages/${effect.stageId}/phases/${effect.phaseId}/${effect.daySessionUuid}/learning/${effect.sessionUuid}"
                                            .toUri()
                                    )
                                }
                                4L -> {
                                    findNavController().navigate(
                                        "online.solvomex://clients/${effect.clientId}/protocol/dtt/${effect.assignedProtocolId}/stages/${effect.stageId}/phases/${effect.phaseId}/${effect.daySessionUuid}/learning/${effect.sessionUuid}"
                                            .toUri()
                                    )
                                }
                                2L -> {
                                    findNavController().navigate(
                                        "online.solvomex://clients/${effect.clientId}/protocol/dtt/${effect.assignedProtocolId}/stages/${effect.stageId}/phases/${effect.phaseId}/${effect.daySessionUuid}/learning/${effect.sessionUuid}"
                                            .toUri()
                                    )
                                }
                                3L -> {
                                    // This is the same path as the learning routes, except that
                                    // the segment before the session uuid is maintenance.
                                    findNavController().navigate(
                                        "online.solvomex://clients/${effect.clientId}/protocol/dtt/${effect.assignedProtocolId}/stages/${effect.stageId}/phases/${effect.phaseId}/${effect.daySessionUuid}/maintenance/${effect.sessionUuid}"
                                            .toUri()
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
