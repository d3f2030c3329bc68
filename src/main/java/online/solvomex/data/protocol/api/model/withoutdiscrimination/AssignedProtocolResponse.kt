/*
 * Gson models for an API response that carries one assigned protocol in its data field. The
 * status, code and message envelope values go to the Response base class. The nested classes
 * reproduce the JSON tree from the assignment through its protocol, active stages, stimuli and
 * checklists to its daily measurements. Several Kotlin names differ from their JSON keys, so the
 * key named in each @SerializedName decides what binds.
 */
package online.solvomex.data.protocol.api.model.withoutdiscrimination

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import unnamed.StimulusInfo
import com.google.gson.JsonElement

/**
 * The status, code and message constructor parameters are not properties here; they are only
 * handed to the Response constructor.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String,
) : Response(status, code, message) {
    /**
     * An assignment record. Its index is read from the "position" key. The nullable deletedAt,
     * beginDate, endDate and dayMensuration fields accept JSON null or an absent key.
     */
    data class AssignedProtocol(
        @SerializedName("id") val id: Long,
        @SerializedName("assigneeId") val assigneeId: Long,
        @SerializedName("assignorId") val assignorId: Long,
        @SerializedName("parentProtocolId") val parentProtocolId: Long,
        @SerializedName("position") val index: Long,
        @SerializedName("createdAt") val createdAt: DateResponse,
        @SerializedName("updatedAt") val updatedAt: DateResponse,
        @SerializedName("deletedAt") val deletedAt: DateResponse?,
        @SerializedName("beginDate") val beginDate: DateResponse?,
        @SerializedName("endDate") val endDate: DateResponse?,
        @SerializedName("status") val status: AssignedProtocolStatus,
        @SerializedName("protocol") val protocol: Protocol,
        @SerializedName("activeStages") val activeStages: List<Stage>,
        @SerializedName("dayMensuration") val dayMensuration: List<DayMensuration>?
    ) {
        /**
         * An assignment status is an id paired with a display name.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
        )

        /**
         * The protocol definition. The "dataFields" key fills data and the "globalTasks" key fills
         * globalStimuli. The three criteria strings are nullable, while goal and execution are not
         * declared nullable.
         */
        data class Protocol(
            @SerializedName("id") val id: Long,
            @SerializedName("majorVersion") val majorVersion: Long,
            @SerializedName("templateId") val templateId: Long,
            @SerializedName("bcbaId") val bcbaId: Long,
            @SerializedName("createdBy") val createdBy: Long,
            @SerializedName("assigneeId") val assigneeId: Long,
            @SerializedName("title") val title: String,
            @SerializedName("skillField") val skillField: SkillField,
            @SerializedName("goal") val goal: String,
            @SerializedName("execution") val execution: String,
            @SerializedName("criteriaEndSession") val criteriaEndSession: String?,
            @SerializedName("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @SerializedName("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @SerializedName("teachingMethod") val teachingMethod: TeachingMethod,
            @SerializedName("createdAt") val createdAt: DateResponse,
            @SerializedName("updatedAt") val updatedAt: DateResponse,
            @SerializedName("dataFields") val data: ProtocolData,
            @SerializedName("globalTasks") val globalStimuli: List<GlobalStimulus>
        ) {
            /**
             * A skill field is an id paired with a name.
             */
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )

            /**
             * Binds the JSON "placeholder" key to name. A payload that sends "name" instead leaves
             * this field unset.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String
            )

            /**
             * Every field is a nullable string, so a protocol may send any subset of these keys.
             */
            data class ProtocolData(
                @SerializedName("code1") val code1: String?,
                @SerializedName("code2") val code2: String?,
                @SerializedName("features") val features: String?,
                @SerializedName("hintType") val hintType: String?,
                @SerializedName("baseLevel") val baseLevel: String?,
                @SerializedName("instruction") val instruction: String?,
                @SerializedName("provideHint") val provideHint: String?,
                @SerializedName("reductionHint") val reductionHint: String?,
                @SerializedName("rightReaction") val rightReaction: String?,
                @SerializedName("teachingMethod") val teachingMethod: String?,
                @SerializedName("errorCorrection") val errorCorrection: String?,
                @SerializedName("reductionHintMethod") val reductionHintMethod: String?
            )
        }

        /**
         * The JSON key "type" fills checklist and "tasks" fills stimuli. Gson can fill fields
         * reflectively without running the Kotlin constructor, so an absent isClosed or
         * isPromptEnabled arrives as false from the primitive default, not from the declared
         * default.
         */
        data class Stage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("protocolId") val protocolId: Long,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("type") val checklist: Checklist,
            @SerializedName("tasks") val stimuli: List<Stimulus>,
            @SerializedName("isClosed") val isClosed: Boolean = false,
            @SerializedName("masteringCondition") val masteringCondition: MasteringCondition,
            @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean = false
        ) {
            /**
             * The mastery rule for a stage. percent is read from "ratio", alongside trial and
             * session counts and the answer ids that count toward the rule.
             */
            data class MasteringCondition(
                @SerializedName("ratio") val percent: Float,
                @SerializedName("trialCount") val trialCount: Long,
                @SerializedName("sessionCount") val sessionCount: Long,
                @SerializedName("answerDirectory") val answerDirectory: AnswerDirectory,
            ) {
                /**
                 * Holds the answer ids listed under the JSON key "protocolTaskAnswers".
                 */
                data class AnswerDirectory(
                    @SerializedName("protocolTaskAnswers") val answers: List<Long>
                )
            }

            /**
             * Implements StimulusInfo through globalUuid, index (read from "position") and
             * isMastered. The list defaults can be skipped the same way as the Stage defaults,
             * which is why lastAnswers and lastSessions are typed nullable.
             */
            data class Stimulus(
                @SerializedName("globalUuid") override val globalUuid: String,
                @SerializedName("position") override val index: Long,
                @SerializedName("lastAnswers") val lastAnswers: List<Long>? = emptyList(),
                @SerializedName("lastSessions") val lastSessions: List<Session>? = emptyList(),
                @SerializedName("isMastered") override val isMastered: Boolean = false
            ) : StimulusInfo {
                /**
                 * One past session of a stimulus. The date is kept as the raw string, and attempts
                 * is a list of ids.
                 */
                data class Session(
                    @SerializedName("date") val date: String,
                    @SerializedName("isMastered") val isMastered: Boolean,
                    @SerializedName("attempts") val attempts: List<Long>
                )
            }
        }

        /**
         * A protocol-wide stimulus, with its index read from the "position" key.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )

        /**
         * The title and description come from placeholder keys. answers and prompts are Sets, so
         * two entries collapse only when every field of ChecklistAnswer is equal under data-class
         * equality.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>
        ) {
            /**
             * Implements Identifiable through id. The JSON key "himself" fills isHimself. level
             * and index are nullable, while the other fields are not.
             */
            data class ChecklistAnswer(
                @SerializedName("id") override val id: Long,
                @SerializedName("placeholder") val placeholder: String,
                @SerializedName("title") val title: String,
                @SerializedName("description") val description: String,
                @SerializedName("color") val color: String,
                @SerializedName("himself") val isHimself: Boolean,
                @SerializedName("isPrompt") val isPrompt: Boolean,
                @SerializedName("level") val level: Long?,
                @SerializedName("typeAnswer") val typeAnswer: String,
                @SerializedName("index") val index: Long?
            ) : Identifiable
        }
    }

    /**
     * Declared on the outer response class but used as the element type of
     * AssignedProtocol.dayMensuration. The "day" key fills date. stimuli and data stay raw
     * JsonElement trees, so their structure is read by whatever code consumes them.
     */
    data class DayMensuration(
        @SerializedName("stage") val stage: DayMensurationInfoStage,
        @SerializedName("day") val date: String,
        @SerializedName("stimuliUuids") val stimuli: JsonElement,
        @SerializedName("data") val data: JsonElement
    ) {
        /**
         * Identifies the stage a day's measurement belongs to by id, uuid and description.
         */
        data class DayMensurationInfoStage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("description") val description: String
        )
    }
}
