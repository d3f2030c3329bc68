/*
 * Updates the screen's buttons and execution card when watched properties of an AnswerViewModel
 * change. The save button follows isSaveEnabled, and the leave button and execution card are
 * hidden once the session is finished.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.view.View

import androidx.databinding.Observable

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import online.solvomex.R

import unnamed.AnswerViewModel

class ViewStateListener(private val view: View) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(hub: Observable?, event: Int) {
        // A sender of any other type throws, so this listener must only be registered on
        // AnswerViewModel instances, as StageFragment does with progressState.
        if (hub !is AnswerViewModel) {
            throw IllegalStateException("Unsupportable sender type")
        }
        // Binding property ids of the save-enabled and finished states
        if (event == 51) {
            view.findViewById<MaterialButton>(R.id.save_session_button)?.also {
                    saveSessionButton: MaterialButton -> saveSessionButton.isEnabled = hub.isSaveEnabled
            }
        }
        if (event == 46) {
            // Finished hides both views, and a later change back to not finished shows them again.
            val visibility = if (hub.isFinished) View.GONE else View.VISIBLE
            view.findViewById<MaterialButton>(R.id.leave_session_button)?.visibility = visibility
            view.findViewById<MaterialCardView>(R.id.protocol_running_view)?.visibility = visibility
        }
    }
}
