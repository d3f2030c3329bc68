/*
 * Rebuilds the JSON data of one day mensuration from the stimuli assigned to a stage that have not
 * yet been counted. It merges these with the stimuli already stored in that mensuration, counts
 * the assignments per stimulus and checklist answer, and turns each count into a percent of its
 * stimulus total. Checklist answers for the current user supply the answer sid and the prompt
 * flags. Once the new data is saved, the assigned stimuli that were used are marked as added, so a
 * later run does not count them again.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import online.solvomex.domain.protocol.assigned.measuring.mand.model.DayMensuration

/**
 * Processes day mensuration
 *
 * Calculates each answer percent for [DayMensuration]
 */
class ProcessDayMensurationUseCase(
    authManager: AuthManager,
    getAssignedStimuliUseCase: GetAssignedStimuliUseCase,
    getChecklistsUseCase: ChecklistsByIdsUseCase,
    getStimuliUseCase: GetStageStimuliUseCase,
    saveDayMensuration: SaveDayMensuration,
    updateAssignedStimuliUseCase: AssignStimuliUseCase,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
) : BaseProcessDayMensuration(authManager, getAssignedStimuliUseCase, getChecklistsUseCase, getStimuliUseCase, saveDayMensuration, updateAssignedStimuliUseCase) {
    /**
     * All the work is delegated to calculate, which is public and can also be called directly.
     */
    override suspend fun doWork(params: Params) {
        this.calculate(params)
    }

    /**
     * Returns without saving anything when there is no user id. It throws when a referenced
     * checklist answer cannot be found.
     */
    suspend fun calculate(params: Params) {
        var assignedStage = params.assignedStage
        // Copies the identifying fields and the stored data into a new DayMensuration; its isNew
        // flag later decides whether the stored data is parsed.
        var mensuration = params.dayMensuration
            .let { mensuration ->
                DayMensuration(
                    id = mensuration.id,
                    protocolId = mensuration.protocolId,
                    assignedProtocolId = mensuration.assignedProtocolId,
                    stageId = mensuration.stageId,
                    date = mensuration.date,
                    data = mensuration.data,
                    serverData = mensuration.serverData,
                )
            }
        val userId = this.getUserId() ?: return
        // These answers are the only source used to map an answer id to its sid and to read the
        // prompt flags and level.
        val checklistAnswers = this.getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(userId))
        val stageId = assignedStage.stageId
        val stimuli = this.getStimuli(stageId)

        // Get new assigned stimuli data
        var assignedStimuli = this.getAssignedStimuli(
            id = assignedStage.id,
            date = mensuration.date,
        )

        // Exclude stimuli that has already added
        val notAddedAssignedStimuli = assignedStimuli.filter { assignedStimulus ->
            !assignedStimulus.isAddedToDayMensuration
        }

        // Set sid of the matching checklist answer
        assignedStimuli = notAddedAssignedStimuli.map { assignedStimulus ->
            val answer = requireNotNull(checklistAnswers.find { answer ->
                answer.id == assignedStimulus.answerId
            })

            // After this copy, answerId holds the checklist answer's sid. Every later lookup and
            // the stored JSON therefore match on sid, not on id. If no answer matches the id,
            // requireNotNull throws.
            assignedStimulus.copy(
                answerId = answer.sid,
            )
        }

        // A new mensuration has no previous data. If the stored JSON fails to parse, runCatching
        // yields null and the old data is treated as absent.
        val previousMensurationStimuli: List<DayMensuration.Stimulus>? = if (!mensuration.isNew) {
            runCatching<List<DayMensuration.Stimulus>> {
                Gson().fromJson(
                    mensuration.data,
                    DayMensurationStimuliTypeToken().type,
                )
            }.getOrNull()
        } else null

        val newDayMensurationStimuli: MutableList<DayMensuration.Stimulus> = mutableListOf()
        // Holds the sids of the new assignments and of every answer stored for any stimulus. Each
        // stimulus then gets an entry for every one of them, so all stimuli share the same answer
        // set.
        val distinctAnswers = mutableSetOf<Long>()

        distinctAnswers.addAll(assignedStimuli.map { it.answerId })
        previousMensurationStimuli?.map { existedStimulus ->
            distinctAnswers.addAll(existedStimulus.answers.map { it.answer })
        }

        // Runs over every stimulus of the stage, including those with no new assignments, so
        // stored counts are carried over.
        stimuli.forEach { stimulus ->
            val answers = mutableListOf<DayMensuration.Stimulus.Answer>()
            // Stored and current stimuli are matched by globalUuid, not by id.
            val existedDayMensurationStimulus = previousMensurationStimuli?.find { existedStimulus ->
                existedStimulus.globalUuid == stimulus.globalUuid
            }
            // Group by id, count it.
            val answerIdsHandled = mutableSetOf<Long>()

            // 1. For assigned stimuli
            assignedStimuli.filter { assignedStimulus ->
                assignedStimulus.stimulusId == stimulus.id
            }.groupBy { assignedStimulus ->
                assignedStimulus.answerId
            }.forEach { (answerId, assignedStimuli) ->
                val assignedStimuliCount = assignedStimuli.size
                // Adds the new assignments to the stored count for the same answer. For example, a
                // stored count of 2 and 3 new assignments give 5; with no stored entry the count
                // is 3.
                val count = existedDayMensurationStimulus?.answers
                    ?.find { it.answer == answerId }
                    ?.count
                    ?.let { it + assignedStimuliCount } ?: assignedStimuliCount.toLong()
                // checkNotNull throws IllegalStateException when no checklist answer has this sid.
                val existedChecklistAnswer = checkNotNull(checklistAnswers.find { it.sid == answerId })

                answers.add(
                    DayMensuration.Stimulus.Answer(
                        count = count,
                        answer = answerId,
                        percent = null,
                        isPrompt = existedChecklistAnswer.isPrompt,
                        isHimself = existedChecklistAnswer.isHimself,
                        promptLevel = existedChecklistAnswer.level,
                    )
                )
                // Marking the answer as handled keeps the passes that follow from adding a second
                // entry for it.
                answerIdsHandled.add(answerId)
            }

            // If some mensuration does not have some answer (eg. new answer reference, add it with count = null)
            distinctAnswers.filter { answerId ->
                !answerIdsHandled.contains(answerId)
            }.forEach { answerId ->
                val existedDayMensurationAnswer = existedDayMensurationStimulus?.answers?.find { answer ->
                    answer.answer == answerId
                }
                // An answer stored in an old mensuration whose sid is no longer among the user's
                // checklist answers makes this throw.
                val existedChecklistAnswer = checkNotNull(checklistAnswers.find { it.sid == answerId })

                // Answers with no new assignments keep their stored count, or get a null count if
                // this stimulus never had them.
                answerIdsHandled.add(answerId)
                answers.add(
                    DayMensuration.Stimulus.Answer(
                        count = existedDayMensurationAnswer?.count,
                        answer = answerId,
                        percent = null,
                        isPrompt = existedChecklistAnswer.isPrompt,
                        isHimself = existedChecklistAnswer.isHimself,
                        promptLevel = existedChecklistAnswer.level,
                    )
                )
            }

            // 2. For existed mensuration stimuli
            existedDayMensurationStimulus?.answers?.filter { answer ->
                !answerIdsHandled.contains(answer.answer)
            }?.forEach { answer ->
                val answerId = answer.answer
                // Adds stored answers of this stimulus that the two passes above did not cover,
                // keeping their stored count.
                val existedChecklistAnswer = checkNotNull(checklistAnswers.find { it.sid == answerId })

                answerIdsHandled.add(answerId)
                answers.add(
                    DayMensuration.Stimulus.Answer(
                        count = answer.count,
                        answer = answerId,
                        percent = null,
                        isPrompt = existedChecklistAnswer.isPrompt,
                        isHimself = existedChecklistAnswer.isHimself,
                        promptLevel = existedChecklistAnswer.level,
                    )
                )
            }

            // A null count adds nothing to the sum.
            val sum = answers.sumOf { it.count?.toInt() ?: 0 }

            // A stimulus whose counts are all null or zero is left out of the saved data. This
            // also avoids dividing by zero.
            if (sum > 0) {
                newDayMensurationStimuli.add(
                    DayMensuration.Stimulus(
                        globalId = stimulus.globalId,
                        globalUuid = stimulus.globalUuid,
                        description = stimulus.description,
                        answers = answers.map { answer ->
                            answer.copy(
                                percent = answer.count?.let { count ->
                                    val percent = (
                                        count.toFloat() / sum.toFloat()
                                    ) * 100.0f
                                    // Each percent is the answer's share of the stimulus total,
                                    // rounded to 2 decimals. For example, counts 3, 1 and null
                                    // give 75.0, 25.0 and a null percent.
                                    NumberRounder.round(percent, decimals = 2)
                                },
                            )
                        },
                    )
                )
            }
        }

        // Only data is replaced; every other field comes from the mensuration passed in the
        // params.
        val savedMensuration = params.dayMensuration.copy(
            data = Gson().toJson(newDayMensurationStimuli),
        )

        // Saving comes before marking, so stimuli are flagged as added only after their counts are
        // stored.
        this.saveDayMensuration(savedMensuration)
        // Uses the list from before the sid remapping, so each stimulus keeps its original
        // answerId when it is marked as added.
        this.updateAssignedStimuli(notAddedAssignedStimuli.map { assignedStimulus ->
            assignedStimulus.copy(
                isAddedToDayMensuration = true,
            )
        })
    }

    /**
     * The subclass keeps the generic List<DayMensuration.Stimulus> type available at runtime, so
     * Gson can parse the stored data into that type.
     */
    private class DayMensurationStimuliTypeToken : TypeToken<List<DayMensuration.Stimulus>>()
}
