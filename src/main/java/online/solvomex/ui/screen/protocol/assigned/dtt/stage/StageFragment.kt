/*
 * Inflates and shows the stage screen's layout and keeps its binding while the view exists; it
 * puts no data into the layout.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.ProtocolAssignedDttStageFragmentBinding

class StageFragment : Fragment() {

    private lateinit var binding: ProtocolAssignedDttStageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is replaced each time a view is created, so it always refers to the current
        // view.
        binding = ProtocolAssignedDttStageFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
