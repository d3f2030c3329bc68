/*
 * Long callback that forwards each duration to setElapsedTime with the view model's
 * protocolVersionSource.
 */
package unnamed

/**
 * Передаёт полученное значение в protocolVersionSource.
 */
class ElapsedTimeSetter(
    private val viewModel: StagesViewModel
) : Function1<Long, Unit> {
    override fun invoke(duration: Long) {
        setElapsedTime(viewModel.protocolVersionSource, duration)
    }
}
