/*
 * Shows an assigned protocol's mensurations in the stages list. onCreate injects dependencies from
 * the protocol and client ids in the fragment arguments, so those arguments must be set before the
 * fragment is created. onCreateView binds the result state to the layout, sets a
 * MensurationAdapter on the list and registers a state listener that refills the adapter.
 * onDestroyView removes that listener again.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import unnamed.MensurationAdapter
import unnamed.ProtocolAssignedSentenceStructureResultBinding
import unnamed.ResultViewModel5 as ResultViewModel
import unnamed.ScrollListenerHub
import unnamed.currentLocaleProvider
import unnamed.inject

class ResultFragment : Fragment() {
    lateinit var viewModel: ResultViewModel
    lateinit var binding: ProtocolAssignedSentenceStructureResultBinding
    private var mensurationListener: ScrollListenerHub.ScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and a missing id key reads as
        // 0 from getLong.
        val arguments = requireArguments()
        // onCreateView reads the lateinit viewModel, which throws if it is still unset at that
        // point.
        inject(
                assignedProtocolId = arguments.getLong("assignedProtocolId"),
                clientId = arguments.getLong("clientId"),
                target = this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ProtocolAssignedSentenceStructureResultBinding.inflate(inflater).apply {
            setState(viewModel.resultState)
        }


        val adapter = MensurationAdapter()


        binding.stages.apply {
            // With no item animator, adapter changes show up without animation.
            itemAnimator = null
            this.adapter = adapter
        }


        // Push the new mensurations to the adapter whenever property 56 of the state changes
        viewModel.resultState.addListener(
                object : ScrollListenerHub.ScrollListener() {
                    override fun dispatch(hub: ScrollListenerHub, event: Int) {
                        when (event) {
                            56 -> {
                                adapter.updateMensurationsAndNotify(viewModel.resultState.mensurations)
                            }
                        }
                    }
                }.also { mensurationListener = it }
        )


        // The empty-state text is looked up by key from the current locale provider, not from
        // Android resources.
        binding.noDataLabel.text = currentLocaleProvider()["android.no_data"]


        return binding.root
    }

    override fun onDestroyView() {
        // The listener holds an adapter made for the view being destroyed, so it is removed here,
        // and the next onCreateView registers a fresh one.
        mensurationListener?.let { viewModel.resultState.removeListener(it) }
        mensurationListener = null
        super.onDestroyView()
    }
}
