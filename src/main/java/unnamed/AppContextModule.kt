package unnamed

import android.content.Context
import online.solvomex.SolvomexApplication

/** Hands the application on as the context that AppContextFactory provides. */
class AppContextModule {
    fun provideContext(application: SolvomexApplication): Context = application
}
