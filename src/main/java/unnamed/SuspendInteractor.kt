package unnamed

abstract class SuspendInteractor<P, R> {

    /**
     * Every Throwable, CancellationException included, becomes a Failure instead of propagating.
     */
    suspend operator fun invoke (p: P): Outcome<R> = try {
        Outcome.Success(doWork(p))
    } catch (e: Throwable) {
        Outcome.Failure(e)
    }

    @Throws(Throwable::class)
    abstract suspend fun doWork (p: P): R

}
