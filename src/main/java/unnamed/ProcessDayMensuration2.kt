/*
 * Rebuilds the per-phase JSON summary of a day mensuration by merging stimulus answers not yet
 * counted with the counts already stored in its data. calculate loads the stage's phases, their
 * checklists, the user's checklist answers, the stage stimuli and the stimuli assigned for the
 * date. It then builds one Phase per stage phase, with per-stimulus answer counts and percentages.
 * It saves the rewritten mensuration first and only then flags the pending assigned stimuli, so if
 * saving throws they stay pending.
 */
package unnamed

import com.google.gson.Gson
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.domain.protocol.assigned.measuring.vcd.model.DayMensuration
import unnamed.GetChecklistAnswersByUser.Params as GetChecklistAnswersByUserParams
import unnamed.GetStagePhases.Params as GetStagePhasesParams

/**
 * Keeps the phase and answer use cases as its own properties; the remaining dependencies go to
 * BaseProcessDayMensuration.
 */
class ProcessDayMensuration2(
    authManager: AuthManager,
    getAssignedStimuliUseCase: GetAssignedStimuliUseCase,
    getChecklistsUseCase: ChecklistsByIdsUseCase,
    protected val getStagePhasesUseCase: GetStagePhases,
    getStageStimuliUseCase: GetStageStimuliUseCase,
    saveDayMensuration: SaveDayMensurationUseCase,
    updateAssignedStimuliUseCase: AssignStimuliUseCase,
    protected val getChecklistAnswersByUser: GetChecklistAnswersByUser,
) : BaseProcessDayMensuration(
    authManager,
    getAssignedStimuliUseCase,
    getChecklistsUseCase,
    getStageStimuliUseCase,
    saveDayMensuration,
    updateAssignedStimuliUseCase,
) {

    /**
     * Delegates all work to calculate.
     */
    override suspend fun doWork(data: Params) {
        calculate(data)
    }

    suspend fun calculate(data: Params) {
        // This copy is only used to ask isNew; every later read and the final copy use
        // data.dayMensuration directly.
        val mensuration: DayMensuration = DayMensuration(
            data.dayMensuration.id,
            data.dayMensuration.protocolId,
            data.dayMensuration.assignedProtocolId,
            data.dayMensuration.stageId,
            data.dayMensuration.date,
            data.dayMensuration.data,
            data.dayMensuration.serverData,
        )

        // Throws IllegalStateException when no user id is available, before any data is loaded.
        val userId = checkNotNull(getUserId())
        val stageId = data.assignedStage.stageId

        val phases: List<Phase> = getStagePhases(stageId)
        val checklists = getChecklists(phases.map { it.checklistId })

        val answers = getChecklistAnswersByUser(
            GetChecklistAnswersByUserParams(
                userId = userId
            )
        )

        val stimuli = getStimuli(data.assignedStage.stageId)

        val assignedStimuli = getAssignedStimuli(
            id = data.assignedStage.id,
            date = data.dayMensuration.date,
        )

        // stimuli not yet counted in the day mensuration, stored back unchanged except for the flag
        val pendingStimuli = assignedStimuli
            .filterNot { it.isAddedToDayMensuration }

        // Rewrites each pending stimulus's answerId from the answer's id to its sid, the key used
        // everywhere below. A pending stimulus whose answer is not among the user's answers throws
        // IllegalArgumentException.
        val unassignedStimuli = pendingStimuli
            .map { stim ->
                val answer = requireNotNull(answers.firstOrNull { it.id == stim.answerId })
                return@map stim.copy(
                    answerId = answer.sid
                )
            }

        val mensurationPhases = mutableListOf<DayMensuration.Phase>()

        // Stored phases are only read for an existing mensuration; data that cannot be parsed
        // counts as having no stored phases rather than failing the run.
        var oldPhases = if (mensuration.isNew) {
            null
        } else {
            runCatching {
                Gson().fromJson<List<DayMensuration.Phase>>(
                    data.dayMensuration.data,
                    PhaseListTypeReference().type,
                )
            }.getOrNull()
        }

        // Stored phases are matched to stage phases by type id, not by phase id.
        phases.forEach { phase ->
            val oldPhase = oldPhases?.firstOrNull { it.phaseTypeId == phase.typeId }

            // An answer belongs to the phase when it is on the phase's checklist, or, with prompts
            // enabled, when it has no checklist at all.
            val checklistAnswers = answers.filter {
                ((it.checklistId == phase.checklistId)
                        || (phase.isPromptEnabled && it.checklistId == null))
            }.map {
                DayMensuration.Phase.ChecklistAnswer(
                    id = it.sid,
                    isPrompt = it.isPrompt,
                    level = it.level,
                    index = it.index,
                    description = it.description,
                    color = it.color,
                    isHimself = it.isHimself,
                    title = it.title
                )
            }
            // Each phase must find its checklist among the loaded ones, otherwise
            // IllegalStateException stops the whole calculation.
            val checklist = checkNotNull(checklists.firstOrNull { it.id == phase.checklistId }?.let { checklist ->
                DayMensuration.Phase.Checklist(
                    id = checklist.sid,
                    title = checklist.title,
                    description = checklist.description,
                    answers = checklistAnswers
                )
            })

            // Answer sids offered for every stimulus of this phase: those used by new stimuli in
            // this phase plus those stored for any stimulus of the old phase.
            val phaseAnswers = mutableSetOf<Long>()

            // add unassigned stimuli answers
            phaseAnswers.addAll(
                unassignedStimuli.filter { it.phaseId == phase.id }.map { it.answerId }
            )

            oldPhase?.stimuli?.flatMap { stim -> stim.answers.map { it.answer } }?.let {
                phaseAnswers += it
            }

            val phaseStimuli = stimuli.filter { it.phaseId == phase.id }

            val mensurationStimuli = mutableListOf<DayMensuration.Phase.Stimulus>()

            phaseStimuli.forEach { stim ->
                val userAnswerIds = mutableSetOf<Long>()
                val userAnswers = mutableListOf<DayMensuration.Phase.Stimulus.Answer>()

                // The stored stimulus is matched by globalUuid, so its previous counts can be
                // added to.
                val oldStim = oldPhase?.stimuli?.firstOrNull { it.globalUuid == stim.globalUuid }
                // New occurrences of this stimulus grouped by answer sid, one entry per distinct
                // answer.
                val groupedStimuli = unassignedStimuli
                    .filter { it.stimulusId == stim.id }
                    .groupBy { it.answerId }

                // Adds the new occurrences to the stored count; for example, 3 new occurrences
                // with answer 7 and a stored count of 2 give 5.
                groupedStimuli.forEach { (answerId, stims) ->
                    val count = stims.size + (oldStim?.answers?.firstOrNull{ it.answer == answerId }?.count ?: 0)
                    val a = checkNotNull(answers.firstOrNull { it.sid == answerId })
                    userAnswerIds.add(a.sid)
                    userAnswers.add(
                        DayMensuration.Phase.Stimulus.Answer(
                            answer = a.sid,
                            percent = null,
                            isPrompt = a.isPrompt,
                            isHimself = a.isHimself,
                            promptLevel = a.level,
                            count = count.toLong(),
                        )
                    )
                }

                // Answers used elsewhere in the phase but not yet listed for this stimulus keep
                // the stored count, or null if this stimulus never had them.
                phaseAnswers.filterNot { userAnswerIds.contains(it) }.forEach { answer ->
                    val oldAnswer = oldStim?.answers?.firstOrNull { it.answer == answer }
                    val a = checkNotNull(answers.firstOrNull { it.sid == answer })
                    userAnswerIds.add(answer)
                    userAnswers.add(
                        DayMensuration.Phase.Stimulus.Answer(
                            answer = a.sid,
                            percent = null,
                            isPrompt = a.isPrompt,
                            isHimself = a.isHimself,
                            promptLevel = a.level,
                            count = oldAnswer?.count
                        )
                    )
                }

                // Carries over any stored answer of this stimulus that is still unlisted, with its
                // stored count.
                oldStim?.answers?.filterNot { userAnswerIds.contains(it.answer) }?.forEach {
                    val a = checkNotNull(answers.firstOrNull { answer -> answer.sid == it.answer })
                    userAnswerIds.add(it.answer)
                    userAnswers.add(
                        DayMensuration.Phase.Stimulus.Answer(
                            answer = it.answer,
                            percent = null,
                            isPrompt = a.isPrompt,
                            isHimself = a.isHimself,
                            promptLevel = a.level,
                            count = it.count,
                        )
                    )
                }

                // Null counts add nothing to the total.
                val total = userAnswers.sumBy { it.count?.toInt() ?: 0 }

                // Stimuli with no counted answers are left out, while the phase itself is always
                // added below.
                if (total > 0) {
                    mensurationStimuli.add(DayMensuration.Phase.Stimulus(
                        globalUuid = stim.globalUuid,
                        description = stim.description,
                        totalCount = total.toLong(),
                        himselfCount = userAnswers.filter { it.isHimself }.sumBy { it.count?.toInt() ?: 0 }.toLong(),
                        promptCount = userAnswers.filter { it.isPrompt }.sumBy { it.count?.toInt() ?: 0 }.toLong(),
                        answers = userAnswers.map { a ->
                            val percentage = a.count?.let {
                                // Share of the total as a percentage; for example, counts 3 and 1
                                // give 75 and 25 before NumberRounder.round. Answers with a null
                                // count keep a null percent.
                                NumberRounder.round((it / total.toFloat()) * 100, 2)
                            }
                            return@map a.copy(percent = percentage)
                        },
                    ))
                }
            }
            mensurationPhases.add(DayMensuration.Phase(
                phaseTypeId = phase.typeId,
                answers = checklistAnswers,
                stimuli = mensurationStimuli,
                checklist = checklist,
            ))
        }

        // Only the JSON data is replaced; all other fields come from the input mensuration.
        val newMensuration = data.dayMensuration.copy(
            data = Gson().toJson(mensurationPhases)
        )

        saveDayMensuration(newMensuration)
        // Runs only after saveDayMensuration returns without throwing.
        updateAssignedStimuli(
            assignedStimuli = pendingStimuli.map { it.copy(
                isAddedToDayMensuration = true,
            ) }
        )
    }

    /**
     * Unwraps the use case's DataResult. A Success yields the phases and an Error rethrows its
     * exception, so callers see failures as exceptions.
     */
    suspend fun getStagePhases(stageId: Long): List<Phase> {
        val result = getStagePhasesUseCase(GetStagePhasesParams(stageId))
        return result.let {
            return when (it) {
                is DataResult.Success -> it.data
                is DataResult.Error -> {
                    throw it.exception
                }
            }
        }
    }
}
