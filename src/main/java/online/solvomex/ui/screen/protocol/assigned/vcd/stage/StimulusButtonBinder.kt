/*
 * Configures one MaterialButton for a single interval stimulus: it sets the icon placement,
 * enables the button unless the binder was built as locked, and wires its click to dispatch a
 * selection of that stimulus.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import online.solvomex.ui.screen.common.protocol.model.Interval
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed
import unnamed.StageViewState2
import unnamed.StimulusSelected

class StimulusButtonBinder(
            private val stimulus: IntervalStimulusDetailed,
            fromProvidingHints: Boolean,
            interval: Interval,
            private val locked: Boolean,
            disabled: Boolean,
            buttonRows: LinearLayout,
            private val fragment: StageFragment,
            viewModel: StageViewState2,
            private val stimuliList: List<IntervalStimulusDetailed>
        ) : (MaterialButton) -> Unit {
            override operator fun invoke(button: MaterialButton) {
                button.iconGravity = 2 // MaterialButton.ICON_GRAVITY_TEXT_START
                // Locking is fixed when the binder is constructed, so a change in lock state needs
                // a new binder applied to the button.
                button.isEnabled = !locked
                button.setOnClickListener {
                    // Each click sends this stimulus's uuid as a StimulusSelected action through
                    // the fragment's view model.
                    fragment.viewModel.dispatch(StimulusSelected(stimulus.stimulus.uuid))
                }
            }
        }
