package unnamed

abstract class SuspendInteractor<P, R> {

    /**
     * Every Throwable, CancellationException included, becomes a Failure instead of propagating.
     */
    suspend operator fun invoke (p: P): DataResult<R> = try {
        DataResult.Success(doWork(p))
    } catch (e: Throwable) {
        DataResult.Error(e)
    }

    @Throws(Throwable::class)
    abstract suspend fun doWork (p: P): R

}
