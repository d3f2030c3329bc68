/*
 * Models the sentence-structure protocol payload: a stage with its index, a next-stage uuid and
 * sessions whose stimuli carry plain answer lists. Sessions are resolved through the polymorphic
 * module as "SentenceStructureSession". The stimuli and checklists are plain nested values.
 */
package online.solvomex.network.entity.request.protocol.sentencestructure

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "SentenceStructure"

@Serializable
@SerialName("SentenceStructureProtocol")
data class Protocol(
        @SerialName("id")
        override var assignedProtocolId: Long,
        @Transient
        override var assignedProtocolTypeId: Long = 0L,
        @SerialName("uuid")
        override var stageUuid: String,
        val index: Long,
        override var majorVersion: Long,
        val newStageUuid: String,
        @SerialName("assignedSessions")
        override var stageAssignedSessions: List<@Polymorphic AssignedSessionInterface>
) : ProtocolInterface {
    /**
     * Tagged "SentenceStructureSession". The checklist travels under the key "type".
     */
    @Serializable
    @SerialName("SentenceStructureSession")
    data class AssignedSession(
            override var uuid: String,
            override var startedAt: Long,
            override var finishedAt: Long,
            val stimuli: List<Stimulus>,
            @SerialName("type")
            val checklist: Checklist
    ) : AssignedSessionInterface {
        /**
         * An absent "answers" key decodes as an empty list. These stimuli carry no position or
         * attempt count.
         */
        @Serializable
        data class Stimulus(
                val globalUuid: String,
                val description: String,
                val answers: List<Long> = listOf()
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
