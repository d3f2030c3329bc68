/*
 * Recomputes one day's measurement from the stage's stimuli. It takes the assigned stimuli not yet
 * counted, maps their answer ids to checklist answer sids, and adds their occurrences to the
 * counts already stored in the measurement's JSON. It then derives each answer's percentage, saves
 * the new JSON and marks those stimuli as added. The base class supplies the use cases, and doWork
 * runs calculate.
 */
package unnamed

import com.google.gson.Gson
import online.solvomex.domain.protocol.assigned.measuring.chain.model.DayMensuration

class ProcessDayMensuration4(
    authManager: AuthManager,
    getAssignedStimuliUseCase: GetAssignedStimuliUseCase,
    getChecklistsUseCase: ChecklistsByIdsUseCase,
    getStimuliUseCase: GetStageStimuliUseCase,
    saveDayMensuration: SaveDayMensurationUseCase,
    updateAssignedStimuliUseCase: AssignStimuliUseCase,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
): BaseProcessDayMensuration(
    authManager,
    getAssignedStimuliUseCase,
    getChecklistsUseCase,
    getStimuliUseCase,
    saveDayMensuration,
    updateAssignedStimuliUseCase,
) {

    /**
     * Nothing is saved or marked when no user id is available.
     */
    suspend fun calculate(params: Params) {

        val dayMensuration = DayMensuration(
            params.dayMensuration.id,
            params.dayMensuration.protocolId,
            params.dayMensuration.assignedProtocolId,
            params.dayMensuration.stageId,
            params.dayMensuration.date,
            params.dayMensuration.data,
            params.dayMensuration.serverData,
        )

        val userId = getUserId() ?: return
        val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(userId))

        // region Cargamos todo lo que necesitamos
        val stimuli = getStimuli(params.assignedStage.stageId)
        val assignedStimuli = getAssignedStimuli(params.assignedStage.id, params.dayMensuration.date)
        // endregion

        // region Obtenemos los estímulos que no estén vinculados a una medición
        val pendingStimuli = assignedStimuli.filter { !it.isAddedToDayMensuration }
        // The answerId of each pending stimulus holds a checklist answer id and is replaced by
        // that answer's sid, so every later lookup compares sids; a missing answer throws.
        val streamStimuli = pendingStimuli.map { stimulus ->
            val answer = checklistAnswers
                .firstOrNull { it.id == stimulus.answerId }
                ?: throw IllegalArgumentException("Required value was null.")
            stimulus.copy(
                answerId = answer.sid,
            )
        }
        // endregion

        // region Obtenemos los estímulos actuales si no son nuevos
        val currentStimuli = if (!dayMensuration.isNew) {
            // Stored JSON is parsed only for measurements that are not new, and a parse failure
            // becomes null, which is then treated as having no stored data.
            runCatching<List<DayMensuration.Stimulus>>{
                Gson().fromJson(params.dayMensuration.data, StimulusListType().type)
            }.getOrNull()
        } else {
            null
        }
        // endregion

        // region Obtenemos un set con todas las respuestas existentes
        val answers: MutableSet<Long> = mutableSetOf()
        // Añadimos las respuestas del stream
        answers.addAll(streamStimuli.map { it.answerId })
        // Añadimos las respuestas de la medición actual
        currentStimuli?.let { stimuli ->
            answers.addAll(
                stimuli
                    .flatMap { it.answers }
                    .map {
                        // The resulting set is the union of stream sids and stored sids, so each
                        // stimulus gets an entry for every one of them.
                        it.answer
                    }
            )
        }
        // endregion

        val finalList = mutableListOf<DayMensuration.Stimulus>()

        // Each stage stimulus is rebuilt; one whose counts add up to zero, or are all null, is
        // left out of the saved list.
        stimuli.forEach { stimulus ->

            val stimulusAnswers = mutableListOf<DayMensuration.Stimulus.Answer>()
            // Stored data is matched to the stage stimulus by globalUuid, not by id.
            val currentStimulus = currentStimuli
                ?.firstOrNull {
                    it.globalUuid == stimulus.globalUuid
                }

            val completedAnswers: MutableSet<Long> = mutableSetOf()

            // Grouping by sid gives the number of new occurrences per answer: three pending
            // entries with sid 5 and a stored count of 2 give a count of 5.
            val answersFromStream = streamStimuli
                .filter { it.stimulusId == stimulus.id }
                .groupBy { it.answerId }

            answersFromStream.forEach { (answerId, stimuliList) ->
                val stimulusCount = stimuliList.size
                val currentCount = currentStimulus
                    ?.answers
                    ?.firstOrNull { it.answer == answerId }
                    ?.count

                val newStimulusCount = currentCount
                    ?.plus(stimulusCount)
                    ?: stimulusCount

                val answer = checklistAnswers
                    .firstOrNull { it.sid == answerId }
                    ?: error("Required value was null.")

                val stimulusAnswer = DayMensuration.Stimulus.Answer(
                    newStimulusCount.toLong(),
                    answerId,
                    null,
                    isPrompt = answer.isPrompt,
                    isHimself = answer.isHimself,
                    promptLevel = answer.level
                )
                stimulusAnswers.add(stimulusAnswer)
                completedAnswers.add(answerId)
            }

            // Answers with no new occurrences for this stimulus keep their stored count, or get a
            // null count when this stimulus never had them.
            val answersWithoutData = answers.filter { it !in completedAnswers }
            answersWithoutData.forEach { answerId ->
                val currentCount = currentStimulus
                    ?.answers
                    ?.firstOrNull { it.answer == answerId }

                val answer = checklistAnswers.firstOrNull { it.sid == answerId } ?: error("Required value was null.")

                completedAnswers.add(answerId)
                stimulusAnswers.add(
                    DayMensuration.Stimulus.Answer(
                        currentCount?.count,
                        answerId,
                        null,
                        isPrompt = answer.isPrompt,
                        isHimself = answer.isHimself,
                        promptLevel = answer.level,
                    )
                )
            }

            currentStimulus?.let { s ->
                val answersWithCurrentData = s.answers.filter { it.answer !in completedAnswers }
                answersWithCurrentData.forEach {
                    val answer = checklistAnswers.firstOrNull { a -> a.sid == it.answer } ?: error("Required value was null.")
                    completedAnswers.add(it.answer)
                    stimulusAnswers.add(
                        DayMensuration.Stimulus.Answer(
                            it.count,
                            it.answer,
                            null,
                            isPrompt = answer.isPrompt,
                            isHimself = answer.isHimself,
                            promptLevel = answer.level
                        )
                    )
                }
            }

            // Null counts add nothing to the total.
            val sum = stimulusAnswers.sumOf { it.count?.toInt() ?: 0 }

            if (sum > 0) {
                finalList.add(
                    DayMensuration.Stimulus(
                        stimulus.globalId,
                        stimulus.globalUuid,
                        stimulus.description,
                        stimulusAnswers.map {
                            // The percent is count divided by total times 100, rounded to two
                            // places: counts 3 and 1 give 75 and 25, and a null count keeps a null
                            // percent.
                            it.copy(
                                percent = it.count?.toFloat()?.let { c -> (c / sum * 100f).roundTo(2) }
                            )
                        }
                    )
                )
            }

        }

        // Only data is replaced in the copy, so the measurement's other fields are saved as they
        // came in.
        val json = Gson().toJson(finalList)

        saveDayMensuration(
            params.dayMensuration.copy(
                data = json
            )
        )

        // The stimuli are marked only after the save, so a later run does not count them again;
        // the marked copies keep their original answer ids rather than the sids.
        updateAssignedStimuli(pendingStimuli.map { it.copy(isAddedToDayMensuration = true) })

    }

    /**
     * Work runs through calculate with the same params.
     */
    override suspend fun doWork(params: Params) {
        this.calculate(params)
    }

}
