/*
 * Handles a tap on a stage button by selecting that stage in the fragment's view model and
 * scrolling the screen back to the top.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.view.View
import android.widget.LinearLayout

import online.solvomex.ui.screen.common.protocol.model.Stage

class StageClickListener(
    private val stage: Stage,
    case: Int,
    linearLayout: LinearLayout,
    colors: List<String>,
    private val host: StagesObserver,
    private val stages: List<Stage>
) : View.OnClickListener{
    override fun onClick(v: View) {
        host.fragment.viewModel.selectStage(stage)
        host.fragment.scrollToTop()
    }
}
