package online.solvomex.data.protocol.api.model.chain

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import unnamed.hj1
import unnamed.si1

/**
 * data is non-null, so every response instance carries an AssignedProtocol next to the status,
 * code and message passed to Response.
 */
class AssignedProtocolResponse(
    @hj1("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String,
) : Response(status, code, message) {
    /**
     * As a data class, two assignments are equal only when every field matches, including the
     * nested stages and protocol. Only deletedAt, beginDate, endDate and dayMensuration may be
     * null.
     */
    data class AssignedProtocol(
        @hj1("id") val id: Long,
        @hj1("assigneeId") val assigneeId: Long,
        @hj1("assignorId") val assignorId: Long,
        @hj1("parentProtocolId") val parentProtocolId: Long,
        @hj1("position") val index: Long,
        @hj1("createdAt") val createdAt: DateResponse,
        @hj1("updatedAt") val updatedAt: DateResponse,
        @hj1("deletedAt") val deletedAt: DateResponse?,
        @hj1("beginDate") val beginDate: DateResponse?,
        @hj1("endDate") val endDate: DateResponse?,
        @hj1("status") val status: AssignedProtocolStatus,
        @hj1("protocol") val protocol: Protocol,
        @hj1("activeStages") val activeStages: List<Stage>,
        @hj1("dayMensuration") val dayMensuration: List<DayMensuration>?,
    ) {
        data class AssignedProtocolStatus(
            @hj1("id") val id: Long,
            @hj1("name") val name: String,
        )

        data class Protocol(
            @hj1("id") val id: Long,
            @hj1("majorVersion") val majorVersion: Long,
            @hj1("templateId") val templateId: Long,
            @hj1("bcbaId") val bcbaId: Long,
            @hj1("createdBy") val createdBy: Long,
            @hj1("assigneeId") val assigneeId: Long,
            @hj1("title") val title: String,
            @hj1("skillField") val skillField: SkillField,
            @hj1("goal") val goal: String,
            @hj1("execution") val execution: String,
            @hj1("criteriaEndSession") val criteriaEndSession: String?,
            @hj1("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @hj1("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @hj1("teachingMethod") val teachingMethod: TeachingMethod,
            @hj1("createdAt") val createdAt: DateResponse,
            @hj1("updatedAt") val updatedAt: DateResponse,
            @hj1("dataFields") val data: ProtocolData,
            @hj1("globalTasks") val globalStimuli: List<GlobalStimulus>,
        ) {
            data class SkillField(
                @hj1("id") val id: Long,
                @hj1("name") val name: String,
            )

            data class TeachingMethod(
                @hj1("id") val id: Long,
                @hj1("placeholder") val name: String,
            )

            /**
             * Every field is nullable, so any of them can be null independently of the rest.
             */
            data class ProtocolData(
                @hj1("code1") val code1: String?,
                @hj1("code2") val code2: String?,
                @hj1("features") val features: String?,
                @hj1("hintType") val hintType: String?,
                @hj1("baseLevel") val baseLevel: String?,
                @hj1("instruction") val instruction: String?,
                @hj1("provideHint") val provideHint: String?,
                @hj1("reductionHint") val reductionHint: String?,
                @hj1("rightReaction") val rightReaction: String?,
                @hj1("teachingMethod") val teachingMethod: String?,
                @hj1("errorCorrection") val errorCorrection: String?,
                @hj1("reductionHintMethod") val reductionHintMethod: String?,
            )
        }

        data class Stage(
            @hj1("id") val id: Long,
            @hj1("uuid") val uuid: String,
            @hj1("protocolId") val protocolId: Long,
            @hj1("position") val index: Long,
            @hj1("title") val title: String,
            @hj1("description") val description: String,
            @hj1("type") val checklist: Checklist,
            @hj1("stimuli") val stimuli: List<Stimulus>,
            @hj1("isClosed") val isClosed: Boolean,
            @hj1("isPromptEnabled") val isPromptEnabled: Boolean,
        )

        data class GlobalStimulus(
            @hj1("id") val id: Long,
            @hj1("uuid") val uuid: String,
            @hj1("position") val index: Long,
            @hj1("title") val title: String,
            @hj1("description") val description: String,
        )

        /**
         * A Stimulus refers to its GlobalStimulus by the globalUuid string, not by a numeric id.
         * answers is a List, so its order and any repeated values are kept.
         */
        data class Stimulus(
            @hj1("globalUuid") val globalUuid: String,
            @hj1("position") val index: Long,
            @hj1("lastAnswers") val answers: List<Long>,
        )

        /**
         * answers and prompts are Sets of data-class ChecklistAnswer, so entries equal in every
         * field collapse into one. Entries that share an id but differ in any other field are both
         * kept.
         */
        data class Checklist(
            @hj1("id") val id: Long,
            @hj1("titlePlaceholder") val title: String,
            @hj1("descriptionPlaceholder") val description: String,
            @hj1("answers") val answers: Set<ChecklistAnswer>,
            @hj1("prompts") val prompts: Set<ChecklistAnswer>,
        ) {
            /**
             * id implements the member declared by Identifiable. level and index are nullable, so
             * readers must handle an answer that has neither.
             */
            data class ChecklistAnswer(
                @hj1("id") override val id: Long,
                @hj1("placeholder") val placeholder: String,
                @hj1("title") val title: String,
                @hj1("description") val description: String,
                @hj1("color") val color: String,
                @hj1("himself") val isHimself: Boolean,
                @hj1("isPrompt") val isPrompt: Boolean,
                @hj1("level") val level: Long?,
                @hj1("typeAnswer") val typeAnswer: String,
                @hj1("index") val index: Long?
            ) : Identifiable
        }

        /**
         * day is held as a plain String rather than a DateResponse. The stage here carries only
         * id, uuid and description, not a full Stage.
         */
        data class DayMensuration(
            @hj1("stage") val stage: DayMensurationInfoStage,
            @hj1("day") val day: String,
            @hj1("stimuli") val stimuli: si1,
        ) {
            data class DayMensurationInfoStage(
                @hj1("id") val id: Long,
                @hj1("uuid") val uuid: String,
                @hj1("description") val description: String,
            )
        }
    }
}
