/*
 * Reports a cancelled conflict dialog as a failure through the alert's callback; the alert must be
 * a ShowConflictAlertEffect, or the cast throws.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.content.DialogInterface
import unnamed.ConflictAlertEffect
import unnamed.ShowConflictAlertEffect

class CancelConflictListener(
    private val alert: ConflictAlertEffect,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        (alert as ShowConflictAlertEffect).callback?.onFailure()
    }
}
