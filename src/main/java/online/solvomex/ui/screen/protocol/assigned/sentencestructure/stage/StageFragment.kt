/*
 * Inflates the sentence-structure stage layout through its view binding and hands back the root as
 * the fragment's view, with no other behaviour.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.ProtocolAssignedSentenceStructureStageFragmentBinding

class StageFragment : Fragment() {
    private lateinit var binding: ProtocolAssignedSentenceStructureStageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate attaches nothing to a parent, so the container's layout params
        // are not applied to the root.
        binding = ProtocolAssignedSentenceStructureStageFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
