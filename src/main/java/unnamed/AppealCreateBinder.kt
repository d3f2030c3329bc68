package unnamed

import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.appeal.create.AppealCreateFragment

/** Injects the appeal-create fragment through its component, for the client and session given. */
object AppealCreateBinder {
    fun bind(clientId: Long, sessionId: String?, sessionType: String?, fragment: AppealCreateFragment) {
        AppealCreateComponent.builder()
            .appealModule(ApiServiceModule(fragment, AppealTypesViewModelFactory.Params(clientId, sessionId, sessionType)))
            .appComponent(SolvomexApplication.getComponent())
            .build()
            .inject(fragment)
    }
}
