package unnamed

/** Told when a tracked load starts and when it ends. */
interface LoadingListener {
    fun dataStartedLoading()
    fun dataFinishedLoading()
}
