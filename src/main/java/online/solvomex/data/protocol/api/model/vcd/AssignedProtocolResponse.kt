/*
 * Describes the JSON body of a response that carries one assigned protocol, as Gson reads it
 * through the SerializedName keys. The outer class passes status, code and message to the Response
 * base class and keeps the payload in data. Everything below it is a tree of nested data classes
 * with no behavior of their own. The tree runs from the assignment to its Protocol and active
 * Stages, from each Stage to its Phases, and from each Phase to Levels, Groups, Sessions and
 * Blocks, with Intervals, Stimulus entries and a Checklist alongside. Many Kotlin property names
 * differ from their JSON keys, so the annotation value, not the property name, is what must match
 * the server.
 */
package online.solvomex.data.protocol.api.model.vcd

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName
import unnamed.Identifiable
import com.google.gson.JsonElement

/**
 * This class maps only data from the JSON itself. status, code and message are plain constructor
 * parameters passed straight to Response, so how they are stored is decided there.
 */
class AssignedProtocolResponse(
    @SerializedName("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {
    /**
     * Holds the assignment record. Its index comes from the JSON key position. deletedAt,
     * beginDate and endDate may be null, while createdAt and updatedAt are typed non-null.
     * dayMensuration defaults to null only when the object is built in Kotlin without it.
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
        @SerializedName("dayMensuration") val dayMensuration: List<DayMensuration>? = null
    ) {
        /**
         * Status arrives as an object with an id and a name, not as a plain string or enum, so
         * code that checks the status reads one of those fields.
         */
        data class AssignedProtocolStatus(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
        )

        /**
         * teachingMethod here is a TeachingMethod object. ProtocolData, read from the key
         * dataFields, has its own teachingMethod field, which is a nullable String, and the two
         * are separate values. The three criteriaEnd fields may be null, unlike goal and
         * execution.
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
            @SerializedName("globalStimuli") val globalStimuli: List<GlobalStimulus>
        ) {
            data class SkillField(
                @SerializedName("id") val id: Long,
                @SerializedName("name") val name: String
            )

            /**
             * The name property is filled from the JSON key placeholder, not from a key called
             * name.
             */
            data class TeachingMethod(
                @SerializedName("id") val id: Long,
                @SerializedName("placeholder") val name: String
            )

            /**
             * Every field is a nullable String, so an absent key yields null rather than a
             * failure, and any structured content arrives as text.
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
         * Element type of Protocol.globalStimuli. It is declared at this level rather than inside
         * Protocol. Its index comes from position, and its uuid is a String.
         */
        data class GlobalStimulus(
            @SerializedName("id") val id: Long,
            @SerializedName("uuid") val uuid: String,
            @SerializedName("position") val index: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
        )

        /**
         * isWorkStarted is read from hasAssignedStage and index from position. phases is non-null,
         * and each element is mapped fully to Phase.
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
            @SerializedName("phases") val phases: List<Phase>
        ) {
            /**
             * Several Kotlin names differ from their JSON keys: "position" maps to index,
             * "taskType" to checklist, and "masteringConditions" (plural) to a single
             * masteringCondition. Rename by the SerializedName value, not the property name.
             */
            data class Phase(
                @SerializedName("id") val id: Long,
                @SerializedName("stageId") val stageId: Long,
                @SerializedName("typeId") val typeId: Long,
                @SerializedName("position") val index: Long,
                @SerializedName("taskType") val checklist: Checklist,
                @SerializedName("intervals") val intervals: List<Interval>? = null,
                @SerializedName("stimuli") val stimuli: List<Stimulus>? = null,
                @SerializedName("masteringConditions") val masteringCondition: MasteringCondition? = null,
                @SerializedName("levels") val levels: List<Level>? = null,
            ) {
                /**
                 * Holds three thresholds, each a Condition, read from previousLevel, nextLevel and
                 * nextPhase. The first is stored in prevLevel.
                 */
                data class MasteringCondition(
                    @SerializedName("id") val id: Long,
                    @SerializedName("previousLevel") val prevLevel: Condition,
                    @SerializedName("nextLevel") val nextLevel: Condition,
                    @SerializedName("nextPhase") val nextPhase: Condition
                ) {
                    /**
                     * percent is filled from the key ratio, and nothing here scales it. For
                     * example, a ratio of 0.8 stays 0.8, not 80.
                     */
                    data class Condition(
                        @SerializedName("ratio") val percent: Float,
                        @SerializedName("blockCount") val blockCount: Long
                    )
                }

                /**
                 * Level and Group take their index from a key named index. Stage and Phase take
                 * theirs from position.
                 */
                data class Level(
                    @SerializedName("id") val id: Long,
                    @SerializedName("uuid") val uuid: String,
                    @SerializedName("index") val index: Long,
                    @SerializedName("description") val description: String,
                    @SerializedName("groups") val groups: List<Group>
                ) {
                    /**
                     * Inside Group, Stimulus resolves to the nested Group.Stimulus, not to the
                     * outer AssignedProtocol.Stimulus that Phase uses. lastSession and sessions
                     * are independent optional fields, and nothing here ties lastSession to an
                     * element of sessions.
                     */
                    data class Group(
                        @SerializedName("id") val id: Long,
                        @SerializedName("uuid") val uuid: String,
                        @SerializedName("index") val index: Long,
                        @SerializedName("stimuli") val stimuli: List<Stimulus>,
                        @SerializedName("lastSession") val lastSession: Session? = null,
                        @SerializedName("sessions") val sessions: List<Session>? = null,
                    ) {
                        data class Stimulus(
                            @SerializedName("index") val index: Long,
                            @SerializedName("globalUuid") val globalUuid: String
                        )

                        /**
                         * himselfCount, promptCount and totalCount are separate JSON values, not
                         * computed from blocks. finishedAt may be null while startedAt is typed
                         * non-null. blocks defaults to an empty list when the object is built in
                         * Kotlin without it.
                         */
                        data class Session(
                            @SerializedName("uuid") val uuid: String,
                            @SerializedName("levelUuid") val levelUuid: String,
                            @SerializedName("index") val index: Long,
                            @SerializedName("himselfCount") val himselfCount: Long,
                            @SerializedName("promptCount") val promptCount: Long,
                            @SerializedName("totalCount") val totalCount: Long,
                            @SerializedName("startedAt") val startedAt: DateResponse,
                            @SerializedName("finishedAt") val finishedAt: DateResponse? = null,
                            @SerializedName("blocks") val blocks: List<Block> = emptyList()
                        ) {
                            /**
                             * targetStimulusUuid and selectedStimulusUuid are plain strings.
                             * answerId is a Long id, not a ChecklistAnswer object.
                             */
                            data class Block(
                                @SerializedName("index") val index: Long,
                                @SerializedName("targetStimulusUuid") val targetStimulusUuid: String,
                                @SerializedName("selectedStimulusUuid") val selectedStimulusUuid: String,
                                @SerializedName("isHimself") val isHimself: Boolean,
                                @SerializedName("isPrompt") val isPrompt: Boolean,
                                @SerializedName("answerId") val answerId: Long
                            )
                        }
                    }
                }

                /**
                 * iterationCount is read from the key count. Inside Interval, Stimulus resolves to
                 * Interval.Stimulus, which carries only globalUuid.
                 */
                data class Interval(
                    @SerializedName("id") val id: Long,
                    @SerializedName("phaseId") val phaseId: Long,
                    @SerializedName("type") val type: IntervalType,
                    @SerializedName("count") val iterationCount: Long,
                    @SerializedName("stimuli") val stimuli: List<Stimulus>
                ) {
                    /**
                     * The interval type arrives as an object with id, name and key. By contrast,
                     * AssignedProtocol.Stimulus.intervalType is a bare Long.
                     */
                    data class IntervalType(
                        @SerializedName("id") val id: Long,
                        @SerializedName("name") val name: String,
                        @SerializedName("key") val key: String
                    )

                    data class Stimulus(
                        @SerializedName("globalUuid") val globalUuid: String
                    )
                }
            }
        }

        /**
         * Phase.stimuli refers to this Stimulus, because Phase declares no Stimulus of its own.
         * Only the uuid is non-null. lastSessionDay is kept as a String rather than a
         * DateResponse. Keys are renamed: globalUuid to stimulusGlobalUuid, sessionsPassed to
         * passedSessionCount, and daysPassed to passedDayCount.
         */
        data class Stimulus(
            @SerializedName("globalUuid") val stimulusGlobalUuid: String,
            @SerializedName("answers") val answers: List<Long>?,
            @SerializedName("sessionsPassed") val passedSessionCount: Long?,
            @SerializedName("iterationCount") val iterationCount: Long?,
            @SerializedName("iterationIndex") val iterationIndex: Long?,
            @SerializedName("intervalType") val intervalType: Long?,
            @SerializedName("lastSessionDay") val lastSessionDay: String?,
            @SerializedName("daysPassed") val passedDayCount: Long?,
        )

        /**
         * Filled from the Phase key taskType. answers and prompts are Sets of a data class, so two
         * entries equal in every field collapse into one. Entries that share an id but differ in
         * any other field are both kept.
         */
        data class Checklist(
            @SerializedName("id") val id: Long,
            @SerializedName("titlePlaceholder") val title: String,
            @SerializedName("descriptionPlaceholder") val description: String,
            @SerializedName("answers") val answers: Set<ChecklistAnswer>,
            @SerializedName("prompts") val prompts: Set<ChecklistAnswer>
        ) {
            /**
             * Implements Identifiable by overriding id. isHimself is read from the key himself,
             * whereas Block reads its flag from isHimself. level and index may be null.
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
         * phases is held as a raw JsonElement and is not mapped to Phase. Callers must read
         * its shape themselves.
         */
        data class DayMensuration(
            @SerializedName("stage") val stage: DayMensurationInfoStage,
            @SerializedName("day") val day: String,
            @SerializedName("phases") val phases: JsonElement
        ) {
            /**
             * The stage summary carries only id, uuid and description, not a full Stage with
             * phases.
             */
            data class DayMensurationInfoStage(
                @SerializedName("id") val id: Long,
                @SerializedName("uuid") val uuid: String,
                @SerializedName("description") val description: String
            )
        }
    }
}
