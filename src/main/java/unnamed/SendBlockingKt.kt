/*
 * Offers without suspending; if refused, blocks the thread until sent.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

fun <E> SendChannel<E>.sendBlocking(element: E) {
  if (offer(element)) return
  runBlocking { send(element) }
}
