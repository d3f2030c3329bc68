/*
 * Grow-on-demand FIFO queue: `push` writes at tail and `pop` reads at head, each wrapping by
 * masking with size minus one.
 */
package unnamed

class RingBuffer<T : Any> {
  var head = 0
  var tail = 0
  var buffer = Array<Any?>(16) { null }
  fun push(o: T) {
    buffer[tail] = o
    tail = (buffer.size - 1) and (tail + 1)
    // A full array doubles immediately, so outside `push` `head == tail` means empty.
    if (tail == head) grow()
  }

  fun grow() {
    val length = buffer.size
    val temp = arrayOfNulls<Any>(length shl 1)
    // Copies head to the end, then 0 to head, so elements land in order from index 0.
    System.arraycopy(buffer, head, temp, 0, buffer.size - head)
    System.arraycopy(buffer, 0, temp, buffer.size - head, head)
    buffer = temp
    head = 0
    tail = length
  }

  fun isEmpty() = head == tail

  @Suppress("UNCHECKED_CAST")
  fun pop(): T? {
    if (head == tail) return null
    val o = buffer[head]
    buffer[head] = null
    head = (head + 1) and (buffer.size - 1)
    return o as T
  }
}
