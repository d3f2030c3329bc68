/*
 * Describes the JSON body of a response that carries one assigned protocol, as a tree of
 * Gson-mapped classes that only hold parsed values and run no logic. AssignedProtocolResponse
 * passes status, code and message to Response and keeps the parsed body in data. AssignedProtocol
 * links the protocol definition, its active stages with their stimuli and checklists, and optional
 * per-day records. Every property carries a SerializedName, so the JSON key, not the Kotlin name,
 * decides the mapping, and several keys differ from their property names, such as position to
 * index, tasks to stimuli and type to checklist.
 */
package online.solvomex.data.protocol.api.model.sentencestructure

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import unnamed.StimulusInfo
import com.google.gson.JsonElement

/**
 * Wraps an assigned protocol found under the "data" key; the other three arguments go straight to
 * the Response constructor, so only data is declared as a property here.
 */
class AssignedProtocolResponse(
    @SerializedName("data")
    val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String,
) : Response(status, code, message) {

    /**
     * Holds the assignment itself: the assignee, assignor and parent protocol ids, plus the
     * embedded protocol and its active stages. deletedAt, beginDate, endDate and dayMensuration
     * are nullable, so a missing key yields null there, while every other property is declared
     * non-null.
     */
    data class AssignedProtocol(
        @SerializedName("id")
        val id: Long,
        @SerializedName("assigneeId")
        val assigneeId: Long,
        @SerializedName("assignorId")
        val assignorId: Long,
        @SerializedName("parentProtocolId")
        val parentProtocolId: Long,
        @SerializedName("position")
        val index: Long,
        @SerializedName("createdAt")
        val createdAt: DateResponse,
        @SerializedName("updatedAt")
        val updatedAt: DateResponse,
        @SerializedName("deletedAt")
        val deletedAt: DateResponse?,
        @SerializedName("beginDate")
        val beginDate: DateResponse?,
        @SerializedName("endDate")
        val endDate: DateResponse?,
        @SerializedName("status")
        val status: AssignedProtocolStatus,
        @SerializedName("protocol")
        val protocol: Protocol,
        @SerializedName("activeStages")
        val activeStages: List<Stage>,
        @SerializedName("dayMensuration")
        val dayMensuration: List<DayMensuration>?,
    ) {
        /**
         * Pairs a status id with its name, both read from the JSON "status" object.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
        )

        /**
         * Holds the protocol definition; "dataFields" maps to data and "globalTasks" maps to
         * globalStimuli, so renaming these properties keeps parsing intact, but changing the
         * annotation strings changes which keys are read.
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
            @SerializedName("globalTasks") val globalStimuli: List<GlobalStimulus>,
        ) {
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String,
            )

            /**
             * name is read from the JSON key "placeholder", not from "name".
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String,
            )

            /**
             * Holds free-text protocol settings as nullable strings, so any of these keys may be
             * absent; teachingMethod here is a plain string, separate from the TeachingMethod
             * object on Protocol.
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
                @SerializedName("reductionHintMethod") val reductionHintMethod: String?,
            )
        }

        /**
         * Holds one stage of the protocol, where "type" maps to checklist and "tasks" maps to
         * stimuli. The false defaults for isClosed, isMastered and isPromptEnabled take effect
         * only when the constructor is called from Kotlin with those arguments left out.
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
            @SerializedName("isMastered") val isMastered: Boolean = false,
            @SerializedName("masteringCondition") val masteringCondition: MasteringCondition,
            @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean = false,
        ) {
            /**
             * Holds the condition for mastering a stage; percent holds the "ratio" value exactly
             * as given, with no conversion.
             */
            data class MasteringCondition(
                @SerializedName("ratio") val percent: Float,
                @SerializedName("trialCount") val trialCount: Long,
                @SerializedName("sessionCount") val sessionCount: Long,
                @SerializedName("answerDirectory") val answerDirectory: AnswerDirectory,
            ) {
                /**
                 * Wraps the Long values found under "protocolTaskAnswers" as answers.
                 */
                data class AnswerDirectory(
                    @SerializedName("protocolTaskAnswers") val answers: List<Long>,
                )
            }

            /**
             * Holds a stage's stimulus and implements StimulusInfo through globalUuid, index and
             * isMastered. lastAnswers and lastSessions are nullable and default to empty lists, so
             * readers must handle both null and empty.
             */
            data class Stimulus(
                @SerializedName("globalUuid") override val globalUuid: String,
                @SerializedName("position") override val index: Long,
                @SerializedName("lastAnswers") val lastAnswers: List<Long>? = listOf(),
                @SerializedName("lastSessions") val lastSessions: List<Session>? = listOf(),
                @SerializedName("isMastered") override val isMastered: Boolean = false,
            ) : StimulusInfo {
                /**
                 * Holds one past session of a stimulus; date stays a raw string and attempts is a
                 * list of Long values.
                 */
                data class Session(
                    @SerializedName("date") val date: String,
                    @SerializedName("isMastered") val isMastered: Boolean,
                    @SerializedName("attempts") val attempts: List<Long>,
                )
            }
        }

        /**
         * Holds a stimulus shared at protocol level; Protocol.globalStimuli refers to it even
         * though it is declared in AssignedProtocol.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
        )

        /**
         * Holds a stage's checklist, whose title and description come from "titlePlaceholder" and
         * "descriptionPlaceholder". answers and prompts are sets, and because ChecklistAnswer is a
         * data class, two entries equal in every field count as one.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>,

            ) {
            /**
             * Holds one checklist option and implements Identifiable through id; "himself" maps to
             * isHimself, and level and index may be null.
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
                @SerializedName("index") val index: Long?,
            ): Identifiable
        }
    }

    /**
     * Holds a per-day record at response level, which AssignedProtocol.dayMensuration refers to.
     * date keeps "day" as a raw string, while stimuli and data stay unparsed JsonElement trees
     * whose shape the reader must check before use.
     */
    data class DayMensuration(
        @SerializedName("stage") val stage: DayMensurationInfoStage,
        @SerializedName("day") val date: String,
        @SerializedName("stimuliUuids") val stimuli: JsonElement,
        @SerializedName("data") val data: JsonElement,

        ) {
        /**
         * Identifies the stage that a day record belongs to by id and uuid, together with its
         * description.
         */
        data class DayMensurationInfoStage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("description") val description: String,
        )
    }
}
