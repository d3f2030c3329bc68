/*
 * Labels, shows and wires one MaterialButton from the state's generalizationPhaseLevels. To build
 * the label, it finds the group's level by uuid, then takes the description of the level whose
 * index is one lower or one higher and shows it in quotes after a translated prefix. A click
 * dispatches PrevBlockAction or NextBlockAction with the group uuid to the fragment's view model.
 * When both isPrev and isNext are set, isPrev takes precedence.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import online.solvomex.ui.screen.common.protocol.model.Condition
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed
import unnamed.NextBlockAction
import unnamed.PrevBlockAction
import unnamed.StageViewState2

// Sets up the button that moves to the previous or next block of levels.
class PrevNextButtonBinder(
    val isPrev: Boolean,
    val isNext: Boolean,
    val group: GroupDetailed,
    condition: Condition,
    layout: LinearLayout,
    val fragment: StageFragment,
    val state: StageViewState2,
) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        if (isPrev) {
            // For example, a group in the level with index 3 gets the prev-block text followed by
            // the description of the level with index 2 in quotes.
            button.text = "${fragment.localeProvider.translate("protocol.prev_block")} \"${state.generalizationPhaseLevels.flatMap { it.groups }.find { it.group.uuid == group.group.uuid }?.group?.levelUuid?.let { uuid -> state.generalizationPhaseLevels.find { it.level.uuid == uuid }?.level?.index?.let { index -> index - 1 }?.let { index -> state.generalizationPhaseLevels.find { it.level.index == index }?.level?.description } }}\""
        } else if (isNext) {
            // The level with the highest index gets the next_support label instead of a block
            // name, and any lower level shows the description of the level at its index plus one.
            button.text = if (group.group.levelUuid != state.generalizationPhaseLevels.map { it.level }.maxByOrNull { it.index }?.uuid) {
                "${fragment.localeProvider.translate("protocol.next_block")} \"${state.generalizationPhaseLevels.flatMap { it.groups }.find { it.group.uuid == group.group.uuid }?.group?.levelUuid?.let { uuid -> state.generalizationPhaseLevels.find { it.level.uuid == uuid }?.level?.index?.let { index -> index + 1 } }?.let { index -> state.generalizationPhaseLevels.find { it.level.index == index }?.level?.description }}\""
            } else fragment.localeProvider.translate("protocol.next_support")
        }
        // With neither flag set, the button is removed from the layout, and its click listener
        // dispatches nothing.
        button.visibility = if (isPrev || isNext) View.VISIBLE else View.GONE
        button.setOnClickListener {
            if (isPrev) {
                fragment.viewModel.dispatch(PrevBlockAction(group.group.uuid))
            } else if (isNext) {
                fragment.viewModel.dispatch(NextBlockAction(group.group.uuid))
            }
        }
    }
}
