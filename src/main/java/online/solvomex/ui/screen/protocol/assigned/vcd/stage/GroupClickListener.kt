/*
 * Turns a click on a group row into a GroupSelectAction that carries that group's uuid and is
 * dispatched to the fragment's view model.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.view.View
import android.widget.LinearLayout

import online.solvomex.ui.screen.common.protocol.model.Condition
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed

import unnamed.GroupSelectAction
import unnamed.StageViewState2

internal class GroupClickListener(
    private val detailed: GroupDetailed,
    dependency: Condition,
    trailing: LinearLayout,
    private val fragment: StageFragment,
    view: StageViewState2,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view is not read, and every click dispatches again, including a click on the
        // group that is already selected.
        fragment.viewModel.dispatch(GroupSelectAction(detailed.group.uuid))
    }
}
