/*
 * Models the mand protocol payload: a stage record with new reactions listed at the top level and
 * sessions whose stimuli carry attempt data and a new-ness flag. Sessions are chosen through the
 * polymorphic module by the "MandSession" name. Stimulus and Checklist are plain nested values.
 */
package online.solvomex.network.entity.request.protocol.mand

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Mand"

@Serializable
@SerialName("MandProtocol")
data class Protocol(
    @SerialName("id") override var assignedProtocolId: Long,
    @Transient override var assignedProtocolTypeId: Long = 0,
    @SerialName("uuid") override var stageUuid: String,
    @SerialName("index") val stageIndex: Long,
    @SerialName("close") val isPassed: Boolean,
    @SerialName("majorVersion") override var majorVersion: Long,
    @SerialName("newMandReactions") val newStimuli: List<Stimulus>,
    @SerialName("assignedSessions") override var stageAssignedSessions: List<AssignedSessionInterface>,
) : ProtocolInterface {
    /**
     * Holds only an identifier and a description. It is a separate class from the session-level
     * Stimulus below.
     */
    @Serializable
    data class Stimulus(
        val globalUuid: String,
        val description: String,
    )

    /**
     * Tagged "MandSession". The checklist travels under the key "type", and all fields must be
     * present when decoding.
     */
    @Serializable
    @SerialName("MandSession")
    data class AssignedSession(
        override var uuid: String,
        override var startedAt: Long,
        override var finishedAt: Long,
        val stimuli: List<Stimulus>,
        @SerialName("type") val checklist: Checklist
    ) : AssignedSessionInterface {

        /**
         * Keys "position", "attempt" and "answers" fill index, attemptCount and attempts. isNew
         * has no default, so a stimulus without it fails to decode.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            @SerialName("position") val index: Long,
            @SerialName("attempt") val attemptCount: Long,
            @SerialName("answers") val attempts: List<Long>,
            val description: String,
            val isNew: Boolean,
        )

        @Serializable
        data class Checklist(
            val id: Long,
            val answers: List<ChecklistAnswer>
        ) {

            /**
             * The key "himself" fills isHimself. title and level accept null but must still be
             * present.
             */
            @Serializable
            data class ChecklistAnswer(
                val id: Long,
                val placeholder: String,
                val title: String?,
                val description: String,
                @SerialName("himself") val isHimself: Boolean,
                val isPrompt: Boolean,
                val level: Long?,
                val typeAnswer: String,
            )
        }
    }
}
