/*
 * Hides the exercise button while the observed client settings are enabled or the fragment's
 * signed-in user is a client, and shows it otherwise, re-checking on every notification whatever
 * its id.
 */
package online.solvomex.ui.screen.protocol.assigned.protocol

import android.view.View
import com.google.android.material.button.MaterialButton
import unnamed.ClientSettings
import unnamed.ScrollListenerHub

class ExerciseButtonObserver (
    private val settings: ClientSettings,
    private val button: MaterialButton,
    private val fragment: ProtocolFragment
) : ScrollListenerHub.ScrollListener() {
    override fun dispatch(hub: ScrollListenerHub, id: Int) {
        if (hub is ClientSettings) {
            button.visibility =
                if (settings.isEnabled || fragment.auth.authState.isClient) View.GONE
                else View.VISIBLE
        }
    }
}
