/*
 * Gson model classes for one assigned-protocol API response, built purely by reflection from JSON
 * through the @SerializedName keys. The outer response hands status, code and message to Response
 * and holds one AssignedProtocol. That object nests the protocol definition, its active stages
 * with their per-stimulus results, and optional per-day measurements. No type here has behaviour
 * beyond data-class equality, copy and toString, so any renamed JSON key must be changed only in
 * its annotation while the Kotlin property name may stay.
 */
package online.solvomex.data.protocol.api.model.shaping

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Only data is read from the JSON body here, while status, code and message are passed to the
 * Response constructor unchanged.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String, code: Int, message: String
) : Response(status, code, message) {

    /**
     * Timestamps use DateResponse; deletedAt, beginDate and endDate are nullable, and so is
     * dayMensuration, which can be absent from the JSON, so callers must handle null separately
     * from an empty list. The JSON key position is exposed under the Kotlin name index.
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
         * Several Kotlin names differ from their JSON keys: data reads dataFields and
         * globalStimuli reads globalTasks. Only the three criteria fields are nullable; every
         * other field is declared non-null.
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

            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )

            /**
             * The displayed name comes from the JSON key placeholder, not a key called name.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String
            )

            /**
             * Every field is a nullable String, so any key may be missing or null in the JSON
             * without changing the type. This is separate from TeachingMethod above: here
             * teachingMethod is a plain string inside dataFields.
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
         * The JSON key type fills checklist, so the stage's checklist object arrives under that
         * name, and position becomes index.
         */
        data class Stage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("protocolId") val protocolId: Long,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("type") val checklist: Checklist,
            @SerializedName("stimuli") val stimuli: List<Stimulus>,
            @SerializedName("isClosed") val isClosed: Boolean,
            @SerializedName("masteringCondition") val masteringCondition: MasteringCondition
        ) {

            /**
             * percent is read from the JSON key ratio and stored as given, with no scaling or
             * range check here.
             */
            data class MasteringCondition(
                @SerializedName("ratio") val percent: Float,
                @SerializedName("trialCount") val trialCount: Long,
                @SerializedName("sessionCount") val sessionCount: Long,
                @SerializedName("answerDirectory") val answerDirectory: AnswerDirectory
            ) {

                /**
                 * The list of Long values arrives under the key protocolTaskAnswers and is exposed
                 * as answers.
                 */
                data class AnswerDirectory(
                    @SerializedName("protocolTaskAnswers") val answers: List<Long>
                )
            }
        }


        /**
         * The JSON key globalTasks on Protocol fills a list of these, and position is exposed as
         * index.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )

        /**
         * lastAnswers is exposed as answers, and lastSessions is nullable, so callers handle both
         * null and an empty list.
         */
        data class Stimulus(
            @SerializedName("globalUuid") val globalUuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("lastAnswers") val answers: List<Long>,
            @SerializedName("lastSessions") val lastSessions: List<Session>? = emptyList(),
            @SerializedName("isTarget") val isTarget: Boolean = false,
            @SerializedName("isMastered") val isMastered: Boolean = false
        ) {

            /**
             * date stays the raw JSON string; no date parsing happens in this model.
             */
            data class Session(
                @SerializedName("date") val date: String,
                @SerializedName("isMastered") val isMastered: Boolean,
                @SerializedName("attempts") val attempts: List<Long>
            )
        }

        /**
         * The JSON keys titlePlaceholder and descriptionPlaceholder fill title and description.
         * answers and prompts are Sets of data-class values, so only entries equal in all ten
         * fields are merged as duplicates.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>
        ) {

            /**
             * id satisfies Identifiable, and himself is exposed as isHimself. level and index are
             * nullable, while every other field is required non-null.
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

        /**
         * stimuli is kept as an unparsed JsonElement, so its structure is not fixed by this model
         * and readers must inspect it themselves, for example checking whether it is an array or
         * an object.
         */
        data class DayMensuration(
            @SerializedName("stage") val stage: DayMensurationInfoStage,
            @SerializedName("day") val day: String,
            @SerializedName("stimuli") val stimuli: JsonElement
        ) {

            /**
             * A reduced stage reference carrying only id, uuid and description, in contrast to the
             * full Stage.
             */
            data class DayMensurationInfoStage(
                @SerializedName("id") val id: Long,
                @SerializedName("uuid") val uuid: String,
                @SerializedName("description") val description: String
            )
        }

        /**
         * The status arrives as an object with id and name rather than as a plain string.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
        )
    }
}
