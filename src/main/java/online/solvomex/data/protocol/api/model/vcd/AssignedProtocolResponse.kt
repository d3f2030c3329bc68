package online.solvomex.data.protocol.api.model.vcd

import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response

import unnamed.JsonKey
import unnamed.Identifiable
import unnamed.JsonElementBase

/**
 * status, code and message are passed to Response and are not declared as properties here.
 */
class AssignedProtocolResponse(
    @JsonKey("data") val data: AssignedProtocol,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {
    /**
     * deletedAt, beginDate and endDate may be null. dayMensuration defaults to null, so both an
     * absent list and an empty list must be handled.
     */
    data class AssignedProtocol(
        @JsonKey("id") val id: Long,
        @JsonKey("assigneeId") val assigneeId: Long,
        @JsonKey("assignorId") val assignorId: Long,
        @JsonKey("parentProtocolId") val parentProtocolId: Long,
        @JsonKey("position") val index: Long,
        @JsonKey("createdAt") val createdAt: DateResponse,
        @JsonKey("updatedAt") val updatedAt: DateResponse,
        @JsonKey("deletedAt") val deletedAt: DateResponse?,
        @JsonKey("beginDate") val beginDate: DateResponse?,
        @JsonKey("endDate") val endDate: DateResponse?,
        @JsonKey("status") val status: AssignedProtocolStatus,
        @JsonKey("protocol") val protocol: Protocol,
        @JsonKey("activeStages") val activeStages: List<Stage>,
        @JsonKey("dayMensuration") val dayMensuration: List<DayMensuration>? = null
    ) {
        data class AssignedProtocolStatus(
            @JsonKey("id") val id: Long,
            @JsonKey("name") val name: String,
        )

        /**
         * The protocol body is read from "dataFields" into a property named data. This is distinct
         * from the outer response's data.
         */
        data class Protocol(
            @JsonKey("id") val id: Long,
            @JsonKey("majorVersion") val majorVersion: Long,
            @JsonKey("templateId") val templateId: Long,
            @JsonKey("bcbaId") val bcbaId: Long,
            @JsonKey("createdBy") val createdBy: Long,
            @JsonKey("assigneeId") val assigneeId: Long,
            @JsonKey("title") val title: String,
            @JsonKey("skillField") val skillField: SkillField,
            @JsonKey("goal") val goal: String,
            @JsonKey("execution") val execution: String,
            @JsonKey("criteriaEndSession") val criteriaEndSession: String?,
            @JsonKey("criteriaEndTeaching") val criteriaEndTeaching: String?,
            @JsonKey("criteriaEndProtocol") val criteriaEndProtocol: String?,
            @JsonKey("teachingMethod") val teachingMethod: TeachingMethod,
            @JsonKey("createdAt") val createdAt: DateResponse,
            @JsonKey("updatedAt") val updatedAt: DateResponse,
            @JsonKey("dataFields") val data: ProtocolData,
            @JsonKey("globalStimuli") val globalStimuli: List<GlobalStimulus>
        ) {
            data class SkillField(
                @JsonKey("id") val id: Long,
                @JsonKey("name") val name: String
            )

            /**
             * name is filled from the "placeholder" key, not from a "name" key.
             */
            data class TeachingMethod(
                @JsonKey("id") val id: Long,
                @JsonKey("placeholder") val name: String
            )

            data class ProtocolData(
                @JsonKey("code1") val code1: String?,
                @JsonKey("code2") val code2: String?,
                @JsonKey("features") val features: String?,
                @JsonKey("hintType") val hintType: String?,
                @JsonKey("baseLevel") val baseLevel: String?,
                @JsonKey("instruction") val instruction: String?,
                @JsonKey("provideHint") val provideHint: String?,
                @JsonKey("reductionHint") val reductionHint: String?,
                @JsonKey("rightReaction") val rightReaction: String?,
                @JsonKey("teachingMethod") val teachingMethod: String?,
                @JsonKey("errorCorrection") val errorCorrection: String?,
                @JsonKey("reductionHintMethod") val reductionHintMethod: String?
            )
        }

        /**
         * Other stimulus types hold only a globalUuid string rather than a nested GlobalStimulus
         * object.
         */
        data class GlobalStimulus(
            @JsonKey("id") val id: Long,
            @JsonKey("uuid") val uuid: String,
            @JsonKey("position") val index: Long,
            @JsonKey("title") val title: String,
            @JsonKey("description") val description: String,
        )

        /**
         * isWorkStarted is read from "hasAssignedStage".
         */
        data class Stage(
            @JsonKey("id") val id: Long,
            @JsonKey("uuid") val uuid: String,
            @JsonKey("protocolId") val protocolId: Long,
            @JsonKey("position") val index: Long,
            @JsonKey("title") val title: String,
            @JsonKey("description") val description: String,
            @JsonKey("isClosed") val isClosed: Boolean,
            @JsonKey("hasAssignedStage") val isWorkStarted: Boolean,
            @JsonKey("phases") val phases: List<Phase>
        ) {
            /**
             * Several Kotlin names differ from their JSON keys: "position" maps to index,
             * "taskType" to checklist, and "masteringConditions" (plural) to a single
             * masteringCondition. Rename by the JsonKey value, not the property name.
             */
            data class Phase(
                @JsonKey("id") val id: Long,
                @JsonKey("stageId") val stageId: Long,
                @JsonKey("typeId") val typeId: Long,
                @JsonKey("position") val index: Long,
                @JsonKey("taskType") val checklist: Checklist,
                @JsonKey("intervals") val intervals: List<Interval>? = null,
                @JsonKey("stimuli") val stimuli: List<Stimulus>? = null,
                @JsonKey("masteringConditions") val masteringCondition: MasteringCondition? = null,
                @JsonKey("levels") val levels: List<Level>? = null,
            ) {
                data class MasteringCondition(
                    @JsonKey("id") val id: Long,
                    @JsonKey("previousLevel") val prevLevel: Condition,
                    @JsonKey("nextLevel") val nextLevel: Condition,
                    @JsonKey("nextPhase") val nextPhase: Condition
                ) {
                    /**
                     * Filled from the "ratio" key, so the field name does not fix the scale. Check
                     * the values before treating them as 0 to 100.
                     */
                    data class Condition(
                        @JsonKey("ratio") val percent: Float,
                        @JsonKey("blockCount") val blockCount: Long
                    )
                }

                data class Level(
                    @JsonKey("id") val id: Long,
                    @JsonKey("uuid") val uuid: String,
                    @JsonKey("index") val index: Long,
                    @JsonKey("description") val description: String,
                    @JsonKey("groups") val groups: List<Group>
                ) {
                    /**
                     * lastSession and sessions are both optional and default to null. A group may
                     * carry one, both or neither.
                     */
                    data class Group(
                        @JsonKey("id") val id: Long,
                        @JsonKey("uuid") val uuid: String,
                        @JsonKey("index") val index: Long,
                        @JsonKey("stimuli") val stimuli: List<Stimulus>,
                        @JsonKey("lastSession") val lastSession: Session? = null,
                        @JsonKey("sessions") val sessions: List<Session>? = null,
                    ) {
                        data class Stimulus(
                            @JsonKey("index") val index: Long,
                            @JsonKey("globalUuid") val globalUuid: String
                        )

                        /**
                         * blocks defaults to an empty list rather than null, so it can be iterated
                         * without a null check when the default applies. finishedAt stays null for
                         * a session with no finish time.
                         */
                        data class Session(
                            @JsonKey("uuid") val uuid: String,
                            @JsonKey("levelUuid") val levelUuid: String,
                            @JsonKey("index") val index: Long,
                            @JsonKey("himselfCount") val himselfCount: Long,
                            @JsonKey("promptCount") val promptCount: Long,
                            @JsonKey("totalCount") val totalCount: Long,
                            @JsonKey("startedAt") val startedAt: DateResponse,
                            @JsonKey("finishedAt") val finishedAt: DateResponse? = null,
                            @JsonKey("blocks") val blocks: List<Block> = emptyList()
                        ) {
                            data class Block(
                                @JsonKey("index") val index: Long,
                                @JsonKey("targetStimulusUuid") val targetStimulusUuid: String,
                                @JsonKey("selectedStimulusUuid") val selectedStimulusUuid: String,
                                @JsonKey("isHimself") val isHimself: Boolean,
                                @JsonKey("isPrompt") val isPrompt: Boolean,
                                @JsonKey("answerId") val answerId: Long
                            )
                        }
                    }
                }

                /**
                 * iterationCount is read from the "count" key.
                 */
                data class Interval(
                    @JsonKey("id") val id: Long,
                    @JsonKey("phaseId") val phaseId: Long,
                    @JsonKey("type") val type: IntervalType,
                    @JsonKey("count") val iterationCount: Long,
                    @JsonKey("stimuli") val stimuli: List<Stimulus>
                ) {
                    data class IntervalType(
                        @JsonKey("id") val id: Long,
                        @JsonKey("name") val name: String,
                        @JsonKey("key") val key: String
                    )

                    data class Stimulus(
                        @JsonKey("globalUuid") val globalUuid: String
                    )
                }
            }
        }

        /**
         * Phase.stimuli resolves to this class, not to Group.Stimulus or Interval.Stimulus. Those
         * nested types shadow the name only inside their own bodies. Moving or renaming any of the
         * three changes which one an unqualified Stimulus refers to.
         */
        data class Stimulus(
            @JsonKey("globalUuid") val stimulusGlobalUuid: String,
            @JsonKey("answers") val answers: List<Long>?,
            @JsonKey("sessionsPassed") val passedSessionCount: Long?,
            @JsonKey("iterationCount") val iterationCount: Long?,
            @JsonKey("iterationIndex") val iterationIndex: Long?,
            @JsonKey("intervalType") val intervalType: Long?,
            @JsonKey("lastSessionDay") val lastSessionDay: String?,
            @JsonKey("daysPassed") val passedDayCount: Long?,
        )

        /**
         * answers and prompts are Sets of a data class, so two entries collapse only if every
         * field is equal. Two answers sharing an id but differing elsewhere both stay.
         */
        data class Checklist(
            @JsonKey("id") val id: Long,
            @JsonKey("titlePlaceholder") val title: String,
            @JsonKey("descriptionPlaceholder") val description: String,
            @JsonKey("answers") val answers: Set<ChecklistAnswer>,
            @JsonKey("prompts") val prompts: Set<ChecklistAnswer>
        ) {
            /**
             * Implements Identifiable through the overridden id. The "himself" key maps to
             * isHimself, unlike Block, which reads "isHimself".
             */
            data class ChecklistAnswer(
                @JsonKey("id") override val id: Long,
                @JsonKey("placeholder") val placeholder: String,
                @JsonKey("title") val title: String,
                @JsonKey("description") val description: String,
                @JsonKey("color") val color: String,
                @JsonKey("himself") val isHimself: Boolean,
                @JsonKey("isPrompt") val isPrompt: Boolean,
                @JsonKey("level") val level: Long?,
                @JsonKey("typeAnswer") val typeAnswer: String,
                @JsonKey("index") val index: Long?
            ) : Identifiable
        }

        /**
         * phases is held as a raw JsonElementBase and is not mapped to Phase. Callers must read
         * its shape themselves.
         */
        data class DayMensuration(
            @JsonKey("stage") val stage: DayMensurationInfoStage,
            @JsonKey("day") val day: String,
            @JsonKey("phases") val phases: JsonElementBase
        ) {
            data class DayMensurationInfoStage(
                @JsonKey("id") val id: Long,
                @JsonKey("uuid") val uuid: String,
                @JsonKey("description") val description: String
            )
        }
    }
}
