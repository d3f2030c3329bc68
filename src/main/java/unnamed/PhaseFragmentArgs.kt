package unnamed

import android.os.Bundle

/** The learning phase page's arguments, as its deep link gives them. */
class PhaseFragmentArgs(
    val assignedProtocolId: Long,
    val clientId: Long,
    val stageId: Long,
    val phaseId: Long,
    val daySessionUuid: String,
    val sessionUuid: String,
) {
    /** The maintenance phase page's names for the assigned protocol and the client. */
    val protocolId get() = assignedProtocolId

    val patientId get() = clientId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PhaseFragmentArgs(
            bundle.getLong("assignedProtocolId"), bundle.getLong("clientId"), bundle.getLong("stageId"), bundle.getLong("phaseId"),
            requireNotNull(bundle.getString("daySessionUuid")), requireNotNull(bundle.getString("sessionUuid")),
        )
    }
}
