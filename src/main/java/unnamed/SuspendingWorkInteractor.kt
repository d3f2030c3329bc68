package unnamed

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * An abstraction for allowing clients to performing work with a given parameter type ([P]), and observing
 * a result type ([T])
 */
abstract class SuspendingWorkInteractor<P : Any, T : Any> : ValueSource<T>{

    /**
     * Conflated: a slow observer sees only the latest result, and a new observer gets the most
     * recent one.
     */
    val subject: ConflatedBroadcastChannel<T> = ConflatedBroadcastChannel<T>()

    abstract suspend fun doWork(params: P): T

    override fun flow(): Flow<T> = this.subject.asFlow()

    /**
     * A result is sent only after doWork returns. If it throws, nothing is sent.
     */
    suspend operator fun invoke(params: P) {
        val result: T = this.doWork(params = params)
        this.subject.send(element = result)
    }

    suspend fun execute(params: P) = invoke(params)

}
