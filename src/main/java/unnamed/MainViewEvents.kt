package unnamed

/** What the main screen asks its view model for: a synchronisation of one client, or of all (null). */
sealed class MainViewEvents {
    data class SynchronizeAction(val clientId: Long?) : MainViewEvents()
}
