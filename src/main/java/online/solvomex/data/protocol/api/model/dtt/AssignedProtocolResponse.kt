/*
 * Describes, for Gson, the JSON of one assigned-protocol response: the outer class wraps a single
 * AssignedProtocol under the "data" key and passes status, code and message on to Response. The
 * nesting follows the data: an assignment holds its Protocol, its active stages and its day
 * records, each stage holds phases, and each phase holds a checklist, intervals and stimuli. Many
 * Kotlin property names differ from their JSON keys, so only the SerializedName strings must match
 * the incoming JSON, and renaming a property affects only Kotlin callers. The types carry no logic
 * beyond what data classes generate.
 */
package online.solvomex.data.protocol.api.model.dtt

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response
import unnamed.Identifiable
import com.google.gson.JsonElement

/**
 * status, code and message are plain constructor parameters, not properties of this class; they
 * are forwarded unchanged to Response.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * The JSON key "position" is read into index. activeStages defaults to an empty list but is
     * nullable, and dayMensuration defaults to null, so readers must handle both null and empty
     * lists. The DayMensuration named here is the sibling class declared further down in
     * AssignedProtocolResponse, not a type nested in this class.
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
        @SerializedName("status")
        val status: AssignedProtocolStatus,
        @SerializedName("protocol") val protocol: Protocol,
        @SerializedName("activeStages") val activeStages: List<Stage>? = emptyList(),
        @SerializedName("dayMensuration") val dayMensuration: List<DayMensuration>? = null,
    ) {

        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
        )

        /**
         * "dataFields" is read into data and "globalTasks" into globalStimuli. GlobalStimulus is
         * declared in AssignedProtocol, not in Protocol. Only the three criteria strings may be
         * null in this class.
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
            @SerializedName("globalTasks") val globalStimuli: List<GlobalStimulus>
        ) {

            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )

            /**
             * The JSON key "placeholder" is read into name, so the property takes whatever that
             * key holds.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String,
            )

            /**
             * Every field is nullable, so any subset of these keys may be absent. The
             * teachingMethod here is a raw String, separate from the typed Protocol.teachingMethod
             * object.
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
                @SerializedName("reductionHintMethod") val reductionHintMethod: String?,
            )
        }

        /**
         * The JSON key "hasAssignedStage" is read into isWorkStarted and "position" into index.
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
            @SerializedName("phases") val phases: List<Phase> = emptyList()
        ) {

            /**
             * "withFields" maps to isFieldsEnabled and "taskType" to checklist. minFieldCount and
             * maxFieldCount are stored independently, and nothing here checks that min is at most
             * max. transferCondition and executionSecondsLimit may be null.
             */
            data class Phase(
                @SerializedName("id") val id: Long,
                @SerializedName("stageId") val stageId: Long,
                @SerializedName("typeId") val typeId: Long,
                @SerializedName("position") val index: Long,
                @SerializedName("isPromptEnabled") val isPromptEnabled: Boolean,
                @SerializedName("minFieldCount") val minFieldCount: Long,
                @SerializedName("maxFieldCount") val maxFieldCount: Long,
                @SerializedName("transferCondition") val transferCondition: TransferCondition? = null,
                @SerializedName("executionSecondsLimit") val executionSecondsLimit: Long?,
                @SerializedName("withFields") val isFieldsEnabled: Boolean,
                @SerializedName("taskType") val checklist: Checklist,
                @SerializedName("intervals") val intervals: List<Interval> = emptyList(),
                @SerializedName("stimuli") val stimuli: List<Stimulus> = emptyList()
            ) {

                /**
                 * Only globalUuid and description are required; every other field is nullable and
                 * defaults to null. "fieldAnswers" is read into states, "answers" into
                 * intervalAnswers, "lastSessionDay" into previousSessionDate and "sessionsPassed"
                 * into passedSessionCount. intervalTypeId holds a bare number, not an
                 * Interval.IntervalType object.
                 */
                data class Stimulus(
                    @SerializedName("globalUuid") val globalUuid: String,
                    @SerializedName("description") val description: String,
                    @SerializedName("fieldIndex") val fieldIndex: Long? = null,
                    @SerializedName("position") val index: Long? = null,
                    @SerializedName("lastAnswers") val lastAnswers: List<Long>? = null,
                    @SerializedName("fieldAnswers") val states: List<StimulusState>? = null,
                    @SerializedName("answers") val intervalAnswers: List<Long>? = null,
                    @SerializedName("iterationCount") val iterationCount: Long? = null,
                    @SerializedName("iterationIndex") val iterationIndex: Long? = null,
                    @SerializedName("intervalType") val intervalTypeId: Long? = null,
                    @SerializedName("lastSessionDay") val previousSessionDate: String? = null,
                    @SerializedName("sessionsPassed") val passedSessionCount: Long? = null,
                ) {

                    /**
                     * The "day" value stays a String and is not parsed into a date here. "himself"
                     * maps to himselfCount and "total" to totalCount. All fields except date may
                     * be null.
                     */
                    data class StimulusState(
                        @SerializedName("day") val date: String,
                        @SerializedName("answers") val answers: List<Long>? = null,
                        @SerializedName("himself") val himselfCount: Long? = null,
                        @SerializedName("total") val totalCount: Long? = null,
                        @SerializedName("isMastered") val isMastered: Boolean? = null
                    )
                }

                /**
                 * Unlike the other ids in this file, id is a String. trialCount, sessionCount and
                 * ratio are each optional.
                 */
                data class TransferCondition(
                    @SerializedName("id") val id: String,
                    @SerializedName("trialCount") val trialCount: Long? = null,
                    @SerializedName("sessionCount") val sessionCount: Long? = null,
                    @SerializedName("ratio") val ratio: Long? = null,
                )


                /**
                 * answers and prompts share the ChecklistAnswer type. Both are Sets, so two
                 * entries equal in every data-class field collapse into one. Gson builds a
                 * LinkedHashSet for a Set field, so the JSON order is kept. "titlePlaceholder" and
                 * "descriptionPlaceholder" fill title and description.
                 */
                data class Checklist(
                    @SerializedName("id") val id: Long,
                    @SerializedName("titlePlaceholder") val title: String,
                    @SerializedName("descriptionPlaceholder") val description: String,
                    @SerializedName("answers") val answers: Set<ChecklistAnswer>,
                    @SerializedName("prompts") val prompts: Set<ChecklistAnswer>,
                ) {

                    /**
                     * id overrides Identifiable. The JSON key "himself" maps to isHimself.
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
                 * "count" is read into iterationCount. Inside this class, the simple name Stimulus
                 * resolves to the nested Interval.Stimulus, not Phase.Stimulus, so this list only
                 * ever holds globalUuid and description.
                 */
                data class Interval(
                    @SerializedName("id") val id: Long,
                    @SerializedName("phaseId") val phaseId: Long,
                    @SerializedName("count") val iterationCount: Long,
                    @SerializedName("type") val type: IntervalType,
                    @SerializedName("stimuli") val stimuli: List<Stimulus> = emptyList()
                ) {

                    data class IntervalType(
                        @SerializedName("id") val id: Long,
                        @SerializedName("name") val name: String,
                        @SerializedName("key") val key: String
                    )

                    /**
                     * Carries only two of the keys that Phase.Stimulus reads. Code holding both
                     * kinds must use the qualified names to tell them apart.
                     */
                    data class Stimulus(
                        @SerializedName("globalUuid") val globalUuid: String,
                        @SerializedName("description") val description: String
                    )
                }
            }
        }

        /**
         * Protocol.globalStimuli holds these objects. "position" maps to index, as it does in
         * Stage and Phase.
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
     * Declared in AssignedProtocolResponse, not in AssignedProtocol. phases stays an untyped Gson
     * JsonElement, so its shape is not checked at parse time, and any reader must inspect the tree
     * itself.
     */
    data class DayMensuration(
        @SerializedName("day") val date: String,
        @SerializedName("stage") val stage: Stage,
        @SerializedName("phases") val phases: JsonElement,
    ) {

        /**
         * Only the id is read. Inside DayMensuration, the name Stage means this class, not
         * AssignedProtocol.Stage, so the two must not be confused when mapping.
         */
        data class Stage(@SerializedName("id") val id: Long)
    }
}
