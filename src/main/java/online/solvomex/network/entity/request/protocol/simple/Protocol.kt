/*
 * Models the simple protocol payload: a stage with new tasks at the top level and sessions whose
 * stimuli carry answer lists and a checklist. Several defaulted fields are marked @Required. Their
 * defaults therefore help only when objects are built in code, and the keys must still appear in
 * decoded input. Sessions are resolved through the polymorphic module as "SimpleSession".
 */
package online.solvomex.network.entity.request.protocol.simple

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Simple"

@Serializable
@SerialName("SimpleProtocol")
data class Protocol(
        @SerialName(value = "id")
        override var assignedProtocolId: Long,

        /**
         * This parameter isn't being set from server.
         * In simple protocol.
         * It's being implicitly replaced during the object creating.
         */
        @Transient
        override var assignedProtocolTypeId: Long = 0,

        /** Current major protocol version */
        override var majorVersion: Long,

        /** Current unique stage identifier */
        @SerialName(value = "uuid") override var stageUuid: String,

        /** Current protocol stage index */
        @SerialName(value = "index") val stageIndex: Long,

        /** Assigned session */
        @SerialName(value = "assignedSessions") override var stageAssignedSessions: List<AssignedSessionInterface>,

        /** New tasks */
        @Required @SerialName(value = "newTasks") val newStimuli: List<Stimulus> = listOf(),

) : ProtocolInterface {

        /**
         * Holds only an identifier and a description. It is a separate class from the
         * session-level Stimulus.
         */
        @Serializable
        data class Stimulus(
                val globalUuid: String,
                val description: String,
        )

        /**
         * Tagged "SimpleSession". The checklist travels under the key "type", and all fields are
         * required.
         */
        @Serializable
        @SerialName("SimpleSession")
        data class AssignedSession(
                override var uuid: String,

                override var startedAt: Long,
                override var finishedAt: Long,

                val stimuli: List<Stimulus>,
                @SerialName(value = "type") val checklist: Checklist,

                ) : AssignedSessionInterface {

                @Serializable
                data class Stimulus(
                        val globalUuid: String,
                        val description: String,
                        @Required val answers: List<Long> = listOf(),
                )

                /**
                 * Checklist with its answer options, and the same shape as in the other protocols.
                 */
                @Serializable
                data class Checklist(
                        val id: Long,
                        val answers: List<ChecklistAnswer>,
                ) {

                        /**
                         * level must appear in decoded input but may be null. In code it defaults
                         * to null. The key "himself" fills isHimself.
                         */
                        @Serializable
                        data class ChecklistAnswer(
                                val id: Long,
                                val placeholder: String,
                                val title: String?,
                                val description: String,

                                @SerialName(value = "himself") val isHimself: Boolean,
                                val isPrompt: Boolean,
                                @Required val level: Long? = null,
                                val typeAnswer: String,
                        )
                }
        }
}
