package unnamed

/** The major version that one run's protocol posts carry, and whether the server has taken one yet or answered inconsistently. */
class ProtocolVersionState {
    var majorVersion: Long = 0
    var sent: Boolean = false
    var inconsistent: Boolean = false
}
