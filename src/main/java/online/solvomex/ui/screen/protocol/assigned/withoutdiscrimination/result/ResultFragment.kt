/*
 * Shows a protocol result. onCreate passes the assigned protocol and client ids from the arguments
 * to openResult with the fragment. onCreateView inflates the binding, attaches the result state
 * and registers two hub listeners: one updates the date label, the other fills the iterations
 * list. The listeners are kept in fields so that onDestroyView can detach them, and each new view
 * registers fresh ones.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.ProtocolResultFragmentBinding
import unnamed.ResultViewModel
import unnamed.Services
import unnamed.WithoutDiscriminationResultAdapter
import unnamed.openResult

class ResultFragment : Fragment() {

    /**
     * It is read in onCreateView, so it must be assigned by then or the access throws.
     */
    lateinit var viewModel: ResultViewModel
    lateinit var binding: ProtocolResultFragmentBinding
    private var mensurationLabelListener: MensurationLabelListener? = null
    private var mensurationListListener: MensurationListListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // getLong returns 0 when the key is absent.
        val assignedProtocolId = arguments.getLong("assignedProtocolId")
        val clientId = arguments.getLong("clientId")
        openResult(assignedProtocolId, clientId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ProtocolResultFragmentBinding.inflate(inflater)

        bindViewModel(binding)

        observeMensurationLabel(binding)

        setupIterationsList(binding)

        binding.noDataLabel.text = Services.localeManager().translate("android.no_data")

        return binding.root
    }

    fun bindViewModel(binding: ProtocolResultFragmentBinding) {
        binding.viewModel = viewModel.resultState
    }

    fun observeMensurationLabel(binding: ProtocolResultFragmentBinding) {
        val listener = MensurationLabelListener(binding)
        mensurationLabelListener = listener
        viewModel.resultState.addListener(listener)
    }

    override fun onDestroyView() {
        // Detaching before super stops the hub from keeping listeners that still hold the old
        // binding or adapter.
        mensurationLabelListener?.let { viewModel.resultState.removeListener(it) }
        mensurationLabelListener = null
        mensurationListListener?.let { viewModel.resultState.removeListener(it) }
        mensurationListListener = null
        super.onDestroyView()
    }

    fun setupIterationsList(binding: ProtocolResultFragmentBinding) {
        val adapter = WithoutDiscriminationResultAdapter()
        // This turns off item animations when the list is updated.
        binding.iterations.itemAnimator = null
        binding.iterations.adapter = adapter
        val listener = MensurationListListener(adapter)
        mensurationListListener = listener
        viewModel.resultState.addListener(listener)
    }
}
