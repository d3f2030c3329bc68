/*
 * Starts creating a stimulus when the end icon of the text field is tapped, and reports the result
 * on that field. Success clears the entered text, and failure shows the exception message as the
 * field's error.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.view.View

import com.google.android.material.textfield.TextInputLayout

import online.solvomex.ui.screen.common.protocol.model.Stimulus

import unnamed.Result2

class AddStimulusClickListener(
    private val layout: TextInputLayout,
    private val fragment: StageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.loadStimulus { handle2: Result2<Stimulus> ->
            if (handle2 is Result2.Success) {
                fragment.viewModel.progressState.setNewStimulusText("")
            } else if (handle2 is Result2.Error) {
                val error = handle2.exception.message
                // A null message leaves the field's error as it was. StageFragment clears the
                // error again as soon as the text changes.
                if (error != null) {
                    layout.error = error
                }
            }
        }
    }
}
