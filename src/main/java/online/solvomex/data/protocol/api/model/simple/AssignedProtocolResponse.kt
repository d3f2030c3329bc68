package online.solvomex.data.protocol.api.model.simple

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.IdentifiedItem
import unnamed.JsonElementBase
import unnamed.JsonName

/**
 * The payload sits under "data". status, code and message are passed to Response.
 */
class AssignedProtocolResponse(
    @JsonName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * JSON "position" is read into index. A missing activeStages list becomes empty, but a missing
     * dayMensuration stays null, so callers must tell null apart from an empty list.
     */
    data class AssignedProtocol(
        @JsonName("id") val id: Long,
        @JsonName("assigneeId") val assigneeId: Long,
        @JsonName("assignorId") val assignorId: Long,
        @JsonName("parentProtocolId") val parentProtocolId: Long,
        @JsonName("position") val index: Long,
        @JsonName("createdAt") val createdAt: DateResponse,
        @JsonName("updatedAt") val updatedAt: DateResponse,
        @JsonName("deletedAt") val deletedAt: DateResponse?,
        @JsonName("beginDate") val beginDate: DateResponse?,
        @JsonName("endDate") val endDate: DateResponse?,
        @JsonName("status") val status: AssignedProtocolStatus,
        @JsonName("protocol") val protocol: Protocol,
        @JsonName("activeStages") val activeStages: List<Stage> = emptyList(),
        @JsonName("dayMensuration") val dayMensuration: List<DayMensuration>? = null
    ) {

        data class AssignedProtocolStatus(
            @JsonName("id") val id: Long,
            @JsonName("name") val name: String
        )

        data class Protocol(
            @JsonName("id") val id: Long,
            @JsonName("majorVersion") val majorVersion: Long,
            @JsonName("templateId") val templateId: Long,
            @JsonName("bcbaId") val bcbaId: Long,
            @JsonName("createdBy") val createdBy: Long,
            @JsonName("assigneeId") val assigneeId: Long,
            @JsonName("title") val title: String,
            @JsonName("skillField") val skillField: SkillField,
            @JsonName("goal") val goal: String,
            @JsonName("execution") val execution: String,
            @JsonName("criteriaEndSession") val criteriaEndSession: String?,
            @JsonName("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @JsonName("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @JsonName("teachingMethod") val teachingMethod: TeachingMethod,
            @JsonName("createdAt") val createdAt: DateResponse,
            @JsonName("updatedAt") val updatedAt: DateResponse,
            @JsonName("dataFields") val data: ProtocolDataFields,
            @JsonName("globalTasks") val globalStimuli: List<GlobalStimulus> = emptyList()
        ) {

            data class SkillField(
                @JsonName("id") val id: Long,
                @JsonName("name") val name: String
            )

            /**
             * name is read from the "placeholder" key.
             */
            data class TeachingMethod(
                @JsonName("id") val id: Long,
                @JsonName("placeholder") val name: String
            )

            /**
             * Every field is nullable, so a missing key yields null.
             */
            data class ProtocolDataFields(
                @JsonName("code1") val code1: String?,
                @JsonName("code2") val code2: String?,
                @JsonName("features") val features: String?,
                @JsonName("hintType") val hintType: String?,
                @JsonName("baseLevel") val baseLevel: String?,
                @JsonName("instruction") val instruction: String?,
                @JsonName("provideHint") val provideHint: String?,
                @JsonName("reductionHint") val reductionHint: String?,
                @JsonName("rightReaction") val rightReaction: String?,
                @JsonName("teachingMethod") val teachingMethod: String?,
                @JsonName("errorCorrection") val errorCorrection: String?,
                @JsonName("reductionHintMethod") val reductionHintMethod: String?
            )

        }

        /**
         * Several JSON keys differ from the property names: "hasAssignedStage" fills
         * isWorkStarted, "type" fills checklist, "tasks" fills stimuli and "virtualStage" fills
         * virtual. Renaming a property does not change the key, since that comes from JsonName.
         */
        data class Stage(
            @JsonName("id") val id: Long,
            @JsonName("uuid") val uuid: String,
            @JsonName("protocolId") val protocolId: Long,
            @JsonName("position") val index: Long,
            @JsonName("title") val title: String,
            @JsonName("description") val description: String,
            @JsonName("isClosed") val isClosed: Boolean,
            @JsonName("hasAssignedStage") val isWorkStarted: Boolean,
            @JsonName("type") val checklist: Checklist,
            @JsonName("isPromptEnabled") val isPromptEnabled: Boolean,
            @JsonName("tasks") val stimuli: List<Stimulus>,
            @JsonName("generate") val generate: Generate? = null,
            @JsonName("virtualStage") val virtual: Virtual? = null
        ) {


            /**
             * position and lastAnswers may be absent and then stay null.
             */
            data class Stimulus(
                @JsonName("globalUuid") val globalUuid: String,
                @JsonName("position") val index: Long? = null,
                @JsonName("lastAnswers") val lastAnswers: List<Long>? = null
            )

            /**
             * answers and prompts are Sets of data classes, so entries equal in every field
             * collapse into one. Entries that share an id but differ elsewhere are both kept.
             */
            data class Checklist(
                @JsonName("id") val id: Long,
                @JsonName("titlePlaceholder") val title: String,
                @JsonName("descriptionPlaceholder") val description: String,
                @JsonName("answers") val answers: Set<ChecklistAnswer>,
                @JsonName("prompts") val prompts: Set<ChecklistAnswer>
            ) {

                /**
                 * id overrides the IdentifiedItem member. level and index may be null.
                 */
                data class ChecklistAnswer(
                    @JsonName("id") override val id: Long,
                    @JsonName("placeholder") val placeholder: String,
                    @JsonName("title") val title: String,
                    @JsonName("description") val description: String,
                    @JsonName("color") val color: String,
                    @JsonName("himself") val isHimself: Boolean,
                    @JsonName("isPrompt") val isPrompt: Boolean,
                    @JsonName("level") val level: Long?,
                    @JsonName("typeAnswer") val typeAnswer: String,
                    @JsonName("index") val index: Long?,
                ) : IdentifiedItem

            }

            /**
             * Both fields are optional. "answer" holds an answer id, not an answer object.
             */
            data class Generate(
                @JsonName("answer") val answerId: Long? = null,
                @JsonName("type") val checklist: Checklist? = null
            )

            /**
             * "type" fills checklist here as well, and a missing "globalTasks" becomes an empty
             * list.
             */
            data class Virtual(
                @JsonName("id") val id: Long,
                @JsonName("type") val checklist: Checklist,
                @JsonName("globalTasks") val globalStimuli: List<GlobalStimulus> = emptyList()
            )
        }

        data class GlobalStimulus(
            @JsonName("id") val id: Long,
            @JsonName("uuid") val uuid: String,
            @JsonName("position") val index: Long,
            @JsonName("title") val title: String,
            @JsonName("description") val description: String
        )
    }

    /**
     * stimuli is kept as a raw JSON element rather than a typed list, so callers must parse it
     * themselves. date is the server's "day" string, unparsed.
     */
    data class DayMensuration(
        @JsonName("day") val date: String,
        @JsonName("stage") val stage: Stage,
        @JsonName("stimuli") val stimuli: JsonElementBase
    ) {

        /**
         * This Stage holds only an id and is separate from AssignedProtocol.Stage.
         */
        data class Stage(
            @JsonName("id") val id: Long
        )

    }
}
