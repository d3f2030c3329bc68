/*
 * Models the without-discrimination protocol payload: a stage and its sessions, where each
 * stimulus keeps its position, attempt count and answers. Sessions are resolved through the
 * polymorphic module as "WithoutDiscriminationSession". Stimulus and Checklist are plain nested
 * values.
 */
package online.solvomex.network.entity.request.protocol.withoutdiscrimination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "WithoutDiscrimination"

@SerialName("WithoutDiscriminationProtocol")
@Serializable
data class Protocol(
    @SerialName("id")
    override var assignedProtocolId: Long,
    @Transient
    override var assignedProtocolTypeId: Long = 0,
    @SerialName("uuid")
    override var stageUuid: String,
    @SerialName("index")
    val stageIndex: Long,
    override var majorVersion: Long,
    @SerialName("assignedSessions")
    override var stageAssignedSessions: List<AssignedSessionInterface>
) : ProtocolInterface {

    /**
     * Tagged "WithoutDiscriminationSession". The checklist travels under the key "type".
     */
    @SerialName("WithoutDiscriminationSession")
    @Serializable
    data class AssignedSession(
        override var uuid: String,
        override var startedAt: Long,
        override var finishedAt: Long,
        val stimuli: List<Stimulus>,
        @SerialName("type")
        val checklist: Checklist
    ) : AssignedSessionInterface {

        /**
         * position and attempt keep their wire names. An absent "answers" key decodes as an empty
         * list.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            val description: String,
            val position: Long,
            val attempt: Long,
            val answers: List<Long> = emptyList()
        )

        @Serializable
        data class Checklist(
            val id: Long,
            val answers: List<ChecklistAnswer>
        ) {
            /**
             * The key "himself" fills isHimself. title and level may be null but have no defaults.
             */
            @Serializable
            data class ChecklistAnswer(
                val id: Long,
                val placeholder: String,
                val title: String?,
                val description: String,
                @SerialName("himself")
                val isHimself: Boolean,
                val isPrompt: Boolean,
                val level: Long?,
                val typeAnswer: String
            )
        }
    }
}
