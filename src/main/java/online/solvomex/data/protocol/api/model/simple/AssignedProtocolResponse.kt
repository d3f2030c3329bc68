/*
 * Describes the JSON response for one assigned protocol. Gson builds the whole tree by reflection:
 * the envelope values go to Response, and "data" becomes an AssignedProtocol. That object holds
 * the protocol template with its data fields and global tasks, the active stages with their
 * checklists and task references, and the per-day mensuration records. Every class is a plain
 * immutable data holder with no logic, and every JSON key comes from SerializedName, so a property
 * name is not the key. Keys missing from the payload leave properties null or zero, whatever the
 * declared Kotlin type.
 */
package online.solvomex.data.protocol.api.model.simple

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * status, code and message are plain constructor parameters forwarded to Response, so they are not
 * properties of this class. Only "data" is declared with a key here.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * JSON "position" is read into index. Gson fills no constructor defaults, so a missing
     * activeStages or dayMensuration stays null: the sync reads a missing activeStages as empty,
     * but tells a null dayMensuration apart from an empty list.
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
        @SerializedName("activeStages") val activeStages: List<Stage>? = emptyList(),
        @SerializedName("dayMensuration") val dayMensuration: List<DayMensuration>? = null
    ) {

        /**
         * The status arrives as an object with an id and a name, not as a bare string. Data class
         * equality compares both fields.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
        )

        /**
         * Gson fills no constructor defaults here either. This constructor has required
         * parameters, so there is no no-arg constructor and the emptyList default is skipped. A
         * missing "globalTasks" leaves globalStimuli null even though its type is non-null.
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
            @SerializedName("dataFields") val data: ProtocolDataFields,
            @SerializedName("globalTasks") val globalStimuli: List<GlobalStimulus> = emptyList()
        ) {

            /**
             * Has the same id and name shape as the assignment status, but it is a separate type,
             * so the two never compare equal.
             */
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )

            /**
             * The name property is filled from the JSON key "placeholder", not "name". Renaming
             * the property leaves that mapping unchanged.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String
            )

            /**
             * Every field is a nullable String, so any absent key simply stays null. The
             * "teachingMethod" key here is a free-text field, separate from the TeachingMethod
             * object on Protocol.
             */
            data class ProtocolDataFields(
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
         * Several JSON keys differ from the property names: "hasAssignedStage" fills
         * isWorkStarted, "type" fills checklist, "tasks" fills stimuli and "virtualStage" fills
         * virtual. Renaming a property does not change the key, since that comes from SerializedName.
         */
        data class Stage(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("protocolId") val protocolId: Long,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("isClosed") val isClosed: Boolean,
            @SerializedName("hasAssignedStage") val isWorkStarted: Boolean,
            @SerializedName("type") val checklist: Checklist,
            @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean,
            @SerializedName("tasks") val stimuli: List<Stimulus>,
            @SerializedName("generate") val generate: Generate? = null,
            @SerializedName("virtualStage") val virtual: Virtual? = null
        ) {


            /**
             * Only globalUuid is required. When "position" or "lastAnswers" is absent, index or
             * lastAnswers stays null, because Gson skips the defaults.
             */
            data class Stimulus(
                @SerializedName("globalUuid") val globalUuid: String,
                @SerializedName("position") val index: Long? = null,
                @SerializedName("lastAnswers") val lastAnswers: List<Long>? = null
            )

            /**
             * Here the "titlePlaceholder" key fills title and the "descriptionPlaceholder" key
             * fills description. answers and prompts are sets, so duplicate entries collapse under
             * data class equality over all ten fields. Two answers with the same id but a
             * different color both stay in the set.
             */
            data class Checklist(
                @SerializedName("id") val id: Long,
                @SerializedName("titlePlaceholder") val title: String,
                @SerializedName("descriptionPlaceholder") val description: String,
                @SerializedName("answers") val answers: Set<ChecklistAnswer>,
                @SerializedName("prompts") val prompts: Set<ChecklistAnswer>
            ) {

                /**
                 * id overrides the Identifiable member. level and index may be null.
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
                ) : Identifiable

            }

            /**
             * Both fields are optional. The "answer" key fills answerId, and the "type" key fills
             * checklist with the same Checklist shape the stage uses. A missing key leaves its
             * field null.
             */
            data class Generate(
                @SerializedName("answer") val answerId: Long? = null,
                @SerializedName("type") val checklist: Checklist? = null
            )

            /**
             * "type" fills checklist here as well. Gson fills no constructor defaults, so a missing
             * "globalTasks" stays null, and the sync reads it as an empty list.
             */
            data class Virtual(
                @SerializedName("id") val id: Long,
                @SerializedName("type") val checklist: Checklist,
                @SerializedName("globalTasks") val globalStimuli: List<GlobalStimulus>? = emptyList()
            )
        }

        /**
         * Shared by Protocol.globalStimuli and Virtual.globalStimuli. The "position" key is read
         * into index, as in the other position-bearing classes.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )
    }

    /**
     * Nested directly in AssignedProtocolResponse, not in AssignedProtocol. The day is kept as its
     * raw string, and stimuli stays an untyped JsonElement, so any JSON shape in that field is
     * accepted and left for the reader to interpret.
     */
    data class DayMensuration(
        @SerializedName("day") val date: String,
        @SerializedName("stage") val stage: Stage,
        @SerializedName("stimuli") val stimuli: JsonElement
    ) {

        /**
         * A separate type from AssignedProtocol.Stage that maps only "id". All other keys in the
         * stage object are ignored when parsing.
         */
        data class Stage(
            @SerializedName("id") val id: Long
        )

    }
}
