@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.ChannelAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Every collection opens a new subscription and emits everything received from it. */
public fun <T> BroadcastChannel<T>.asFlow(): Flow<T> = object : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    collector.emitAll(openSubscription())
  }
}

/** Flow that receives from this channel and cancels it once collected. */
public fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = ChannelAsFlow(this, true)

/**
 * Emits all the elements received from [channel] to this collector and **cancels** the channel
 * when done, either normally or exceptionally.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) =
  emitAllImpl(channel, cancelConsumed = true)

public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, cancelConsumed: Boolean) {
  var cause: Throwable? = null
  try {
    while (true) {
      // receiveOrClosed reports a close as a value instead of throwing, so a normal close just
      // ends the loop.
      val result = channel.receiveOrClosed()
      if (result.isClosed) {
        // A channel closed with a cause fails the flow with it
        result.closeCause?.let { throw it }
        break
      }
      emit(result.value)
    }
  } catch (e: Throwable) {
    // Keeps the failure so the channel is cancelled with the same cause before it is rethrown.
    cause = e
    throw e
  } finally {
    // Runs on normal end, failure and cancellation alike. With cancelConsumed false, this function
    // never cancels the channel.
    if (cancelConsumed) channel.cancelConsumed(cause)
  }
}
