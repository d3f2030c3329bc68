/*
 * Models the shaping protocol payload: a stage whose sessions each aim at one target stimulus,
 * recording attempts for the stimuli used along the way. Sessions are resolved through the
 * polymorphic module as "ShapingSession". The nested classes are plain values.
 */
package online.solvomex.network.entity.request.protocol.shaping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Shaping"

@Serializable
@SerialName("ShapingProtocol")
data class Protocol(
    @SerialName("id") override var assignedProtocolId: Long,
    @Transient override var assignedProtocolTypeId: Long = 0,
    @SerialName("uuid") override var stageUuid: String,
    @SerialName("index") val stageIndex: Long,
    @SerialName("close") val isPassed: Boolean = false,
    @SerialName("majorVersion") override var majorVersion: Long,
    @SerialName("assignedSessions") override var stageAssignedSessions: List<AssignedSessionInterface>,
) : ProtocolInterface {
    /**
     * targetStimulus has no default, so each session must name exactly one target when decoded.
     * The checklist travels under the key "type".
     */
    @Serializable
    @SerialName("ShapingSession")
    data class AssignedSession(
        override var uuid: String,
        override var startedAt: Long,
        override var finishedAt: Long,
        val stimuli: List<Stimulus>,
        val targetStimulus: TargetStimulus,
        @SerialName("type") val checklist: Checklist
    ) : AssignedSessionInterface {
        /**
         * Keys "position", "attempt" and "answers" fill index, attemptCount and attempts. All
         * fields are required.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            @SerialName("position") val index: Long,
            @SerialName("attempt") val attemptCount: Long,
            @SerialName("answers") val attempts: List<Long>,
            val description: String,
        )

        /**
         * Holds the target's identifier and a mastery flag. Nothing checks that globalUuid also
         * appears in stimuli.
         */
        @Serializable
        data class TargetStimulus(
            val globalUuid: String,
            val isMastered: Boolean,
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
                @SerialName("himself") val isHimself: Boolean,
                val isPrompt: Boolean,
                val level: Long?,
                val typeAnswer: String,
            )
        }
    }
}
