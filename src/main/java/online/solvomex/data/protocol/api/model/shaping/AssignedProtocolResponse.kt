package online.solvomex.data.protocol.api.model.shaping

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identified
import unnamed.Json
import unnamed.JsonElementBase

/**
 * Carries the assigned protocol under "data" next to the status, code and message handed to
 * Response.
 */
class AssignedProtocolResponse(
    @Json("data") val data: AssignedProtocol,
    status: String, code: Int, message: String
) : Response(status, code, message) {

    /**
     * Only deletedAt, beginDate, endDate and dayMensuration are nullable here; the JSON key
     * "position" fills index.
     */
    data class AssignedProtocol(
        @Json("id") val id: Long,
        @Json("assigneeId") val assigneeId: Long,
        @Json("assignorId") val assignorId: Long,
        @Json("parentProtocolId") val parentProtocolId: Long,
        @Json("position") val index: Long,
        @Json("createdAt") val createdAt: DateResponse,
        @Json("updatedAt") val updatedAt: DateResponse,
        @Json("deletedAt") val deletedAt: DateResponse?,
        @Json("beginDate") val beginDate: DateResponse?,
        @Json("endDate") val endDate: DateResponse?,
        @Json("status") val status: AssignedProtocolStatus,
        @Json("protocol") val protocol: Protocol,
        @Json("activeStages") val activeStages: List<Stage>,
        @Json("dayMensuration") val dayMensuration: List<DayMensuration>?
    ) {

        /**
         * The JSON key "dataFields" fills data and "globalTasks" fills globalStimuli; the
         * annotations, not the property names, decide the mapping.
         */
        data class Protocol(
            @Json("id") val id: Long,
            @Json("majorVersion") val majorVersion: Long,
            @Json("templateId") val templateId: Long,
            @Json("bcbaId") val bcbaId: Long,
            @Json("createdBy") val createdBy: Long,
            @Json("assigneeId") val assigneeId: Long,
            @Json("title") val title: String,
            @Json("skillField") val skillField: SkillField,
            @Json("goal") val goal: String,
            @Json("execution") val execution: String,
            @Json("criteriaEndSession") val criteriaEndSession: String?,
            @Json("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @Json("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @Json("teachingMethod") val teachingMethod: TeachingMethod,
            @Json("createdAt") val createdAt: DateResponse,
            @Json("updatedAt") val updatedAt: DateResponse,
            @Json("dataFields") val data: ProtocolData,
            @Json("globalTasks") val globalStimuli: List<GlobalStimulus>
        ) {

            data class SkillField(
                @Json("id") val id: Long,
                @Json("name") val name: String
            )

            /**
             * The display name is read from the "placeholder" key.
             */
            data class TeachingMethod(
                @Json("id") val id: Long,
                @Json("placeholder") val name: String
            )

            data class ProtocolData(
                @Json("code1") val code1: String?,
                @Json("code2") val code2: String?,
                @Json("features") val features: String?,
                @Json("hintType") val hintType: String?,
                @Json("baseLevel") val baseLevel: String?,
                @Json("instruction") val instruction: String?,
                @Json("provideHint") val provideHint: String?,
                @Json("reductionHint") val reductionHint: String?,
                @Json("rightReaction") val rightReaction: String?,
                @Json("teachingMethod") val teachingMethod: String?,
                @Json("errorCorrection") val errorCorrection: String?,
                @Json("reductionHintMethod") val reductionHintMethod: String?
            )
        }

        /**
         * The JSON key "type" fills checklist and "position" fills index.
         */
        data class Stage(
            @Json("id") val id: Long,
            @Json("uuid") val uuid: String,
            @Json("protocolId") val protocolId: Long,
            @Json("position") val index: Long,
            @Json("title") val title: String,
            @Json("description") val description: String,
            @Json("type") val checklist: Checklist,
            @Json("stimuli") val stimuli: List<Stimulus>,
            @Json("isClosed") val isClosed: Boolean,
            @Json("masteringCondition") val masteringCondition: MasteringCondition
        ) {

            /**
             * The JSON key "ratio" fills percent; the value is stored as received, with no range
             * check here.
             */
            data class MasteringCondition(
                @Json("ratio") val percent: Float,
                @Json("trialCount") val trialCount: Long,
                @Json("sessionCount") val sessionCount: Long,
                @Json("answerDirectory") val answerDirectory: AnswerDirectory
            ) {

                data class AnswerDirectory(
                    @Json("protocolTaskAnswers") val answers: List<Long>
                )
            }
        }


        data class GlobalStimulus(
            @Json("id") val id: Long,
            @Json("uuid") val uuid: String,
            @Json("position") val index: Long,
            @Json("title") val title: String,
            @Json("description") val description: String
        )

        /**
         * The JSON key "lastAnswers" fills answers and "position" fills index. The defaults apply
         * when the class is built without those arguments; lastSessions is still nullable, so
         * readers must handle null as well as empty.
         */
        data class Stimulus(
            @Json("globalUuid") val globalUuid: String,
            @Json("position") val index: Long,
            @Json("lastAnswers") val answers: List<Long>,
            @Json("lastSessions") val lastSessions: List<Session>? = emptyList(),
            @Json("isTarget") val isTarget: Boolean = false,
            @Json("isMastered") val isMastered: Boolean = false
        ) {

            /**
             * The date stays a plain string, unlike the DateResponse fields elsewhere in this
             * model.
             */
            data class Session(
                @Json("date") val date: String,
                @Json("isMastered") val isMastered: Boolean,
                @Json("attempts") val attempts: List<Long>
            )
        }

        /**
         * Answers and prompts are sets of data-class values, so entries equal in every field
         * collapse into one, while two entries sharing an id but differing in any other field both
         * stay.
         */
        data class Checklist(
            @Json("id") val id: Long,
            @Json("titlePlaceholder") val title: String,
            @Json("descriptionPlaceholder") val description: String,
            @Json("answers") val answers: Set<ChecklistAnswer>,
            @Json("prompts") val prompts: Set<ChecklistAnswer>
        ) {

            /**
             * The JSON key "himself" fills isHimself; level and index may be null.
             */
            data class ChecklistAnswer(
                @Json("id") override val id: Long,
                @Json("placeholder") val placeholder: String,
                @Json("title") val title: String,
                @Json("description") val description: String,
                @Json("color") val color: String,
                @Json("himself") val isHimself: Boolean,
                @Json("isPrompt") val isPrompt: Boolean,
                @Json("level") val level: Long?,
                @Json("typeAnswer") val typeAnswer: String,
                @Json("index") val index: Long?
            ) : Identified
        }

        /**
         * The stimuli payload is kept as an untyped JSON element, and day is a plain string rather
         * than a DateResponse, so callers parse both themselves.
         */
        data class DayMensuration(
            @Json("stage") val stage: DayMensurationInfoStage,
            @Json("day") val day: String,
            @Json("stimuli") val stimuli: JsonElementBase
        ) {

            data class DayMensurationInfoStage(
                @Json("id") val id: Long,
                @Json("uuid") val uuid: String,
                @Json("description") val description: String
            )
        }

        data class AssignedProtocolStatus(
            @Json("id") val id: Long,
            @Json("name") val name: String
        )
    }
}
