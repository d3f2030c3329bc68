package unnamed

import android.app.Application

/**
 * Starts the libraries the application needs before its component. The ones this build carries
 * start on their own: threetenbp reads its zone rules from its jar, WorkManager takes its
 * configuration from the application (SolvomexApplication is its Configuration.Provider), Room and
 * Volley open on first use. So there is nothing to start here.
 */
object LibraryInitializer {
    @JvmStatic
    fun initialize(application: Application) = Unit
}
