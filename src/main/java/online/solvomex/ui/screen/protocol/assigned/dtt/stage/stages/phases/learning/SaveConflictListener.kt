/*
 * Handles the conflict dialog's positive button by calling onSuccess on the alert's callback, and
 * skips it when the callback is null; the alert must be a ShowConflictAlertEffect.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.content.DialogInterface
import unnamed.ConflictAlertEffect
import unnamed.ShowConflictAlertEffect

class SaveConflictListener(
    private val alert: ConflictAlertEffect,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (alert as ShowConflictAlertEffect).callback?.onSuccess()
    }
}
