/*
 * Models the dtt protocol payload. Unlike the chain form, it carries newly added stimuli at the
 * top level. Each session holds an optional phase and stimuli whose answers are grouped per field,
 * plus a checklist. Sessions go through the polymorphic module, while the nested classes are plain
 * values.
 */
package online.solvomex.network.entity.request.protocol.dtt

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Dtt"

@Serializable
@SerialName("DttProtocol")
data class Protocol(
    @SerialName("id")
    override var assignedProtocolId: Long,
    @Transient
    override var assignedProtocolTypeId: Long = 0,
    override var majorVersion: Long,
    @SerialName("uuid")
    override var stageUuid: String,
    @SerialName("assignedSessions")
    override var stageAssignedSessions: List<@Polymorphic AssignedSessionInterface>,
    @SerialName("newTasks")
    val newStimuli: List<Stimulus> = emptyList()
) : ProtocolInterface {

    /**
     * A separate class from the session-level Stimulus below, holding only an identifier and a
     * description.
     */
    @Serializable
    data class Stimulus(
        val globalUuid: String,
        val description: String
    )

    /**
     * stimuli is a MutableList, so its entries can be added or replaced in place after decoding.
     * phaseId accepts null but has no default.
     */
    @Serializable
    @SerialName("DttSession")
    data class AssignedSession(
        override var uuid: String,
        override var startedAt: Long,
        override var finishedAt: Long,
        val phaseId: Long?,
        val stimuli: MutableList<Stimulus>,
        @SerialName("type")
        val checklist: Checklist
    ) : AssignedSessionInterface {

        /**
         * A stimulus sent with only globalUuid, moveForward, moveBack and description decodes with
         * currentField, answers, answerId and intervalTypeId all null. The key "intervalType"
         * fills intervalTypeId.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            val currentField: Long? = null,
            val moveForward: Boolean,
            val moveBack: Boolean,
            val description: String,
            val answers: MutableList<Answer>? = null,
            val answerId: Long? = null,
            @SerialName("intervalType")
            val intervalTypeId: Long? = null
        ) {
            /**
             * Attempts for one field: {"field":2,"attemptAnswers":[1,0]} gives fieldIndex 2 and
             * attempts [1, 0].
             */
            @Serializable
            data class Answer(
                @SerialName("field")
                val fieldIndex: Long,
                @SerialName("attemptAnswers")
                val attempts: MutableList<Long>
            )
        }

        /**
         * Same layout as the other protocols' checklists, but a distinct class, so the types are
         * not interchangeable. The key "himself" fills isHimself.
         */
        @Serializable
        data class Checklist(
            val id: Long,
            val answers: List<ChecklistAnswer>
        ) {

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
