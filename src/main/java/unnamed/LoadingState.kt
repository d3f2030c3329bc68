package unnamed

/**
 * The status of a use case run by Interactor while it is running.
 */
object LoadingState : BaseObject()
