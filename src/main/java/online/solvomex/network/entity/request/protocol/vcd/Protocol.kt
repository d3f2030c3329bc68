/*
 * Models the vcd protocol payload, whose sessions nest groups of sub-sessions made of blocks,
 * alongside a flat stimulus list and an optional checklist. Every defaulted session field is
 * @Required, so decoded input must spell each one out, while code can build a session with only
 * its identifiers and times. Sessions are resolved through the polymorphic module as "VcdSession".
 * Groups, blocks and stimuli are plain nested values.
 */
package online.solvomex.network.entity.request.protocol.vcd

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

private const val prefix: String = "Vcd"

@Serializable
@SerialName("VcdProtocol")
data class Protocol(
    @SerialName("id")
    override var assignedProtocolId: Long,

    @Transient
    override var assignedProtocolTypeId: Long = 0,

    @SerialName("uuid")
    override var stageUuid: String,

    @SerialName("index")
    val stageIndex: Long,

    @SerialName("assignedSessions")
    override var stageAssignedSessions: List<AssignedSessionInterface>,

    @SerialName("close")
    val isPassed: Boolean,

    override var majorVersion: Long

) : ProtocolInterface {
    /**
     * phaseId, groups, stimuli and "type" must all appear when decoding. Built in code,
     * AssignedSession(uuid = "u", startedAt = 1, finishedAt = 2) gets a null phaseId, empty groups
     * and stimuli, and a null checklist. Among the protocols shown, only this session allows its
     * checklist to be null.
     */
    @Serializable
    @SerialName("VcdSession")
    data class AssignedSession(
        override var uuid: String,
        @Required
        val phaseId: Long? = null,
        override var startedAt: Long,
        override var finishedAt: Long,
        @Required
        val groups: List<Group> = emptyList(),
        @Required
        val stimuli: List<Stimulus> = emptyList(),
        @Required
        @SerialName("type")
        val checklist: Checklist? = null,
    ) : AssignedSessionInterface {
        /**
         * Group.sessions uses its own Session class, not AssignedSessionInterface, so it is
         * serialized directly and not through the polymorphic module.
         */
        @Serializable
        data class Group(
            val uuid: String,
            val levelUuid: String,
            val moveBack: Boolean,
            val moveForward: Boolean,
            val sessions: List<Session>
        ) {
            /**
             * finishedAt must appear but may be null, while startedAt must be a number.
             */
            @Serializable
            data class Session(
                val uuid: String,
                val index: Long,
                val startedAt: Long,
                @Required
                val finishedAt: Long? = null,
                val blocks: List<Block>
            ) {
                /**
                 * Each block records the chosen stimulus beside the target one. Nothing here ties
                 * selectedStimulusUuid to targetStimulusUuid.
                 */
                @Serializable
                data class Block(
                    val index: Long,
                    val selectedStimulusUuid: String,
                    val targetStimulusUuid: String,
                    val targetStimulusDescription: String,
                    val isPrompt: Boolean,
                    val isHimself: Boolean,
                    val answerId: Long
                )
            }
        }

        @Serializable
        data class Checklist(
            val id: Long,
            val answers: List<ChecklistAnswer>
        ) {
            /**
             * title and level must appear in decoded input but may be null. The key "himself"
             * fills isHimself.
             */
            @Serializable
            data class ChecklistAnswer(
                val id: Long,
                val placeholder: String,
                @Required
                val title: String? = null,
                val description: String,
                @SerialName("himself")
                val isHimself: Boolean,
                val isPrompt: Boolean,
                @Required
                val level: Long? = null,
                val typeAnswer: String
            )
        }

        /**
         * All five fields are required and have no defaults. The key here is "intervalType", held
         * as intervalType, not renamed as in the dtt stimulus.
         */
        @Serializable
        data class Stimulus(
            val globalUuid: String,
            val intervalType: Long,
            val answerId: Long,
            val description: String,
            val moveBack: Boolean
        )
    }
}
