package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.WithoutDiscriminationStageFragmentBinding

/** The without-discrimination stage page: the container of the stage's nested navigation, as the simple stage page is. */
class StageFragment : Fragment() {
    private lateinit var binding: WithoutDiscriminationStageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WithoutDiscriminationStageFragmentBinding.inflate(inflater)
        return binding.root
    }
}
