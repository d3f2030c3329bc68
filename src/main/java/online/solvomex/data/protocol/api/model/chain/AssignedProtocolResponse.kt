/*
 * Describes the JSON shape of a server response carrying one assigned protocol, for Gson to map
 * into nested Kotlin objects. The outer class adds a data payload to the status, code and message
 * envelope kept by Response. The payload nests the protocol template, its active stages with their
 * stimuli and checklists, global stimuli and optional per-day measurement records. Many properties
 * are named differently from their JSON keys, so the SerializedName annotations are the authority
 * when matching fields to the wire format.
 */
package online.solvomex.data.protocol.api.model.chain

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * The status, code and message constructor parameters carry no annotations here; they are handed
 * straight to Response, while only data is bound to a JSON key in this class.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String,
) : Response(status, code, message) {
    /**
     * One assignment of a protocol from an assignor to an assignee. The JSON key position is read
     * into index. The deletedAt, beginDate, endDate and dayMensuration fields are nullable, so
     * they may be absent or null in the payload.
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
        @SerializedName("dayMensuration") val dayMensuration: List<DayMensuration>?,
    ) {
        /**
         * Status is an object with an id and a display name rather than a plain string.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
        )

        /**
         * The JSON key dataFields is read into data and globalTasks into globalStimuli. The three
         * criteria texts are the only nullable strings at this level.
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
            /**
             * Skill area of the protocol, given as an id and a name.
             */
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String,
            )

            /**
             * The JSON key placeholder is read into name.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String,
            )

            /**
             * Free-form text fields of the protocol, each nullable and kept as a raw string
             * without further parsing.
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
         * The JSON key type is read into checklist, so each stage carries a whole Checklist object
         * that defines its possible answers.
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
            @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean,
        )

        /**
         * Protocol-wide stimulus identified by both a numeric id and a uuid string.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
        )

        /**
         * Per-stage stimulus entry whose globalUuid is a uuid string; the JSON key lastAnswers is
         * read into answers as a list of ids.
         */
        data class Stimulus(
            @SerializedName("globalUuid") val globalUuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("lastAnswers") val answers: List<Long>,
        )

        /**
         * Answers and prompts are sets, so entries equal in every data-class field collapse into
         * one; Gson fills Set fields with a LinkedHashSet, which keeps JSON order.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>,
        ) {
            // Implements Identifiable through the overridden id. The JSON key himself is read into
            // isHimself; level and index may be null.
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
         * The stimuli field stays a raw JsonElement tree, so any JSON shape is accepted here and
         * must be interpreted by whoever reads it.
         */
        data class DayMensuration(
            @SerializedName("stage") val stage: DayMensurationInfoStage,
            @SerializedName("day") val day: String,
            @SerializedName("stimuli") val stimuli: JsonElement,
        ) {
            /**
             * Short reference to a stage, with an id, a uuid and a description.
             */
            data class DayMensurationInfoStage(
                @SerializedName("id") val id: Long,
                @SerializedName("uuid") val uuid: String,
                @SerializedName("description") val description: String,
            )
        }
    }
}
