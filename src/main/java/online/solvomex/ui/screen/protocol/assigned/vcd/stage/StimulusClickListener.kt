package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.view.View
import android.widget.LinearLayout
import online.solvomex.ui.screen.common.protocol.model.Interval
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed
import unnamed.SelectStimulusAction
import unnamed.StageViewState2

internal class StimulusClickListener constructor(
    private val detailed: IntervalStimulusDetailed,
    isLocked: Boolean,
    runningInterval: Interval,
    showFeedbackButtons: Boolean,
    showMarkStartButton: Boolean,
    layout: LinearLayout,
    private val fragment: StageFragment,
    state: StageViewState2,
    private val stimulusLayouts: MutableList<LinearLayout>
) : View.OnClickListener {
    /**
     * Selection is sent by the stimulus uuid of the captured detailed. The clicked view v is
     * never read, so it may be null.
     */
    override fun onClick(v: View?) = fragment.viewModel.dispatch(
        SelectStimulusAction(
            detailed.stimulus.uuid
        )
    )
}
