/*
 * Describes the JSON payload for one assigned protocol, read through Gson: the envelope hands
 * status, code and message to Response and holds the body under the "data" key. The body nests the
 * protocol template, its active stages, global stimuli and optional per-day measurement entries.
 * Stages use one ChecklistAnswer type for allowed answers, prompts and recorded reactions alike.
 * Many Kotlin property names differ from their JSON keys, so when renaming, the SerializedName
 * value, not the property name, must keep matching the server field.
 */
package online.solvomex.data.protocol.api.model.mand

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import com.google.gson.JsonElement

/**
 * Only data is a property here; status, code and message are plain constructor parameters passed
 * straight to the Response constructor.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {
    
    /**
     * The JSON key position is read into index; deletedAt, beginDate, endDate and dayMensuration
     * are the only nullable fields of this class.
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
         * Status arrives as an object with an id and a name, unlike the plain status string of the
         * envelope.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
        )
        
        /**
         * dataFields is read into data and globalMandReactions into globalStimuli;
         * shortcutMenuTitle lands in shortcutTitle and is nullable, as are the three end criteria.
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
            @SerializedName("isShortcutEnabled") val isShortcutEnabled: Boolean,
            @SerializedName("shortcutMenuTitle") val shortcutTitle: String?,
            @SerializedName("goal") val goal: String,
            @SerializedName("execution") val execution: String,
            @SerializedName("criteriaEndSession") val criteriaEndSession: String?,
            @SerializedName("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @SerializedName("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @SerializedName("teachingMethod") val teachingMethod: TeachingMethod,
            @SerializedName("createdAt") val createdAt: DateResponse,
            @SerializedName("updatedAt") val updatedAt: DateResponse,
            @SerializedName("dataFields") val data: ProtocolData,
            @SerializedName("globalMandReactions") val globalStimuli: List<GlobalStimulus>
        ) {
            // Skill field is nested as an id plus a name rather than sent as a single value.
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )
            
            // The JSON key placeholder is read into name, so name holds whatever the server sends
            // under placeholder.
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String
            )
            
            // Every field is a nullable String, so any key may be absent or null; its
            // teachingMethod is a plain string, separate from the TeachingMethod object on
            // Protocol.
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
         * type is read into checklist, mands into stimuli and recordedReactions into reactions;
         * reactions reuse ChecklistAnswer, the same type Checklist uses for answers and prompts.
         */
        data class Stage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("protocolId") val protocolId: Long,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("type") val checklist: Checklist,
            @SerializedName("mands") val stimuli: List<Stimulus>,
            @SerializedName("recordedReactions") val reactions: List<ChecklistAnswer>,
            @SerializedName("isClosed") val isClosed: Boolean,
            @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean
        )
        
        /**
         * Follows the same uuid and position pattern as Stage, with position read into index.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
        )
        
        /**
         * Refers to a global stimulus only by the globalUuid string, with no object nested;
         * lastAnswers is read into answers as a nullable list of Long values.
         */
        data class Stimulus(
            @SerializedName("globalUuid") val globalUuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("lastAnswers") val answers: List<Long>? = null,
        )
        
        /**
         * answers and prompts are Sets, which Gson fills as linked hash sets, so entries equal in
         * every field under data class equality collapse into one while arrival order is kept.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>
        )
        
        /**
         * Satisfies Identifiable through id; the JSON key himself is read into isHimself, and
         * level and index may be null.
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
        
        /**
         * stimuli stays a raw JsonElement tree that is not bound to a type, so callers must
         * inspect its shape themselves; day is a plain String rather than a DateResponse.
         */
        data class DayMensuration(
            @SerializedName("stage") val stage: DayMensurationInfoStage,
            @SerializedName("day") val day: String,
            @SerializedName("stimuli") val stimuli: JsonElement,
        ) {
            
            /**
             * Carries only the id, uuid and description of a stage, a smaller subset of the fields
             * that Stage holds.
             */
            data class DayMensurationInfoStage(
                @SerializedName("id") val id: Long,
                @SerializedName("uuid") val uuid: String,
                @SerializedName("description") val description: String,
            )
        }
    }
}
