/*
 * Base for use cases called like functions: invoke runs doWork and returns its value as
 * DataResult.Success, or any Throwable it throws as DataResult.Error.
 */
package unnamed

abstract class SuspendInteractor<P, R> {

    suspend operator fun invoke (params: P): DataResult<R> = try {
        DataResult.Success(doWork(params))
    } catch (e: Throwable) {
        DataResult.Error(e)
    }

    @Throws(Throwable::class)
    abstract suspend fun doWork (params: P): R

}
