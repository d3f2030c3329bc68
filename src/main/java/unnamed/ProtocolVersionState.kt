package unnamed

/**
 * A fresh instance is made per run, so nothing carries over.
 */
internal class ProtocolVersionState {
    var majorVersion: Long = 0
    var sent: Boolean = false
    var inconsistent: Boolean = false
}
