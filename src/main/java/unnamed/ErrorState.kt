package unnamed

/**
 * The status of a use case run by Interactor that failed, with what it threw.
 */
class ErrorState(val throwable: Throwable) : BaseObject()
