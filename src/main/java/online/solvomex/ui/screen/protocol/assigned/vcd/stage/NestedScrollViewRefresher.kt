/*
 * Rebuilds a scroll view's content for each distinct protocol state. It clears the view, registers
 * it with the stage fragment and, unless the state is loading, adds one vertical layout holding
 * the header and the section chosen by the current selection.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

import online.solvomex.ui.screen.common.protocol.model.isGeneralization
import online.solvomex.ui.screen.common.protocol.model.isMaintenance
import unnamed.ProtocolState
import unnamed.StageViewState2
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This never returns while the flow stays active, and it changes views, so it must be collected on
 * the main thread.
 */
internal suspend fun refreshNestedScrollView(
    view: NestedScrollView,
    fragment: Fragment,
    flow: Flow<ProtocolState>,
    stageFragment: StageFragment,
) = flow.distinctUntilChanged().collect { state ->
    // The content is rebuilt on every state, the scrollbar position is restored afterwards.
    val scrollbarPosition = view.verticalScrollbarPosition
    view.removeAllViews()
    // An emitted state that is not a StageViewState2 throws ClassCastException here, after the old
    // views have already been removed.
    val f = state as StageViewState2
    StageFragment.setScrollView(stageFragment, view = view)
    if (!f.isLoading) {
        val layout =
            LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).also(SectionMarginsInitializer)
                StageFragment.invokeRenderHeader(stageFragment, this, f)

                // The branches are tried in order: with no stage the stages are shown, and with a
                // stage but no phase the phases are shown. After that, a generalization phase
                // shows content and a maintenance phase shows support, and a phase that matches
                // neither leaves only the header.
                if (f.selectedAssignedStage == null) {
                    StageFragment.invokeRenderStages(stageFragment, this, f)
                } else if (f.selectedPhase == null) {
                    StageFragment.invokeRenderPhases(stageFragment, this, f)
                } else if (f.selectedPhase?.phase?.isGeneralization == true) {
                    StageFragment.invokeRenderContent(stageFragment, this, f)
                } else if (f.selectedPhase?.phase?.isMaintenance == true) {
                    StageFragment.invokeRenderSupport(stageFragment, this, f)
                }
            }
        view.addView(layout)
    }
    view.verticalScrollbarPosition = scrollbarPosition
}
