package unnamed

/** A stimulus of an assigned protocol as the server sends it: its global uuid, position and mastery. */
interface StimulusInfo {
    val globalUuid: String
    val index: Long
    val isMastered: Boolean
}
