/*
 * Models the chain protocol payload: a stage record holding its sessions, where each session holds
 * per-stimulus attempt data and a checklist of answer options. The protocol and session classes
 * implement the common interfaces and are chosen by @SerialName through the polymorphic module.
 * The nested Stimulus and Checklist classes are plain serializable values inside them.
 */
package online.solvomex.network.entity.request.protocol.chain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Chain"

@Serializable
@SerialName("ChainProtocol")
data class Protocol(
    @SerialName("id")
    override var assignedProtocolId: Long,
    @Transient
    override var assignedProtocolTypeId: Long = 0,
    @SerialName("uuid")
    override var stageUuid: String,
    @SerialName("index")
    var stageIndex: Long,
    @SerialName("close")
    var stageIsPassed: Boolean,
    override var majorVersion: Long,
    @SerialName("assignedSessions")
    override var stageAssignedSessions: List<AssignedSessionInterface>,
) : ProtocolInterface {

    /**
     * Tagged "ChainSession". The checklist travels under the key "type", and no field has a
     * default, so each must be present when decoding.
     */
    @Serializable
    @SerialName("ChainSession")
    data class AssignedSession(
        override var uuid: String,
        override var startedAt: Long,
        override var finishedAt: Long,
        val stimuli: List<Stimulus>,
        @SerialName("type")
        val checklist: Checklist,
    ) : AssignedSessionInterface {

        /**
         * The keys "position", "attempt" and "answers" fill index, attemptCount and attempts.
         * Nothing here ties attemptCount to the size of attempts.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            @SerialName("position")
            val index: Long,
            @SerialName("attempt")
            val attemptCount: Long,
            @SerialName("answers")
            val attempts: List<Long>,
            val description: String,
        )

        @Serializable
        data class Checklist(
            val id: Long,
            val answers: List<ChecklistAnswer>
        ) {

            /**
             * The key "himself" fills isHimself. title and level accept null but have no defaults,
             * so they are not optional fields.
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
                val typeAnswer: String,
            )
        }
    }
}
