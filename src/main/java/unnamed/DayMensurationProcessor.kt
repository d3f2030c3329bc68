/*
 * Folds a stage's not-yet-counted answers for a given date into that day's measurement record,
 * then marks those answers as counted. processDayMensuration loads the assigned stage, the
 * existing day record (or a new one from createDayMensuration), the user's checklist answers, the
 * stage's stimuli and the day's answers. It then rebuilds the record's JSON data from the earlier
 * rows plus one new row per iteration. The record is saved before the answers are flagged as
 * added.
 */
package unnamed

import org.threeten.bp.LocalDate
import com.google.gson.Gson
import online.solvomex.domain.common.protocol.model.AssignedAnswer
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.protocol.assigned.measuring.sentencestructure.model.DayMensuration as SentenceStructureDayMensuration

class DayMensurationProcessor(
    private val authManager: AuthManager,
    private val getAssignedAnswersByAssignedStageAndDate: GetAssignedAnswersUseCase,
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    private val getDayMensurationByStageAndDate: GetDayMensurationByStageAndDate,
    private val getStimuliByStage: GetStimuliByStage,
    private val saveAssignedAnswers: SaveAssignedAnswersUseCase,
    private val saveDayMensuration: SaveDayMensurationUseCase
){
    fun createDayMensuration(stage: AssignedStage, date: LocalDate): DayMensuration{
        return createDayMensuration(stage.protocolId, stage.assignedProtocolId, stage.stageId, date)
    }

    /**
     * Добавляет ещё не учтённые ответы стадии за дату в дневной замер
     * и помечает эти ответы как учтённые.
     */
    suspend fun processDayMensuration(params: Params) {
        // requireNotNull throws if the stage is not found, so nothing gets saved.
        val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(params.stageId)))

        val dayMensuration = getDayMensurationByStageAndDate(
            GetDayMensurationByStageAndDate.Params(
                params.stageId,
                params.date
            )
        )
            ?: createDayMensuration(assignedStage, params.date)

        //Сохраняем собственный state
        var mensuration: DayMensuration = dayMensuration.copy()

        val clientId = authManager.authState.userId

        val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(clientId))

        val stimuli = getStimuliByStage(GetStimuliByStage.Params(assignedStage.stageId))
        val assignedAnswers = getAssignedAnswersByAssignedStageAndDate(
            GetAssignedAnswersUseCase.Params(
                assignedStage.id,
                params.date
            )
        )

        // Only unflagged answers are used, so running again for the same date does not append the
        // same rows twice. These same answers are the ones flagged at the end.
        val newAnswers = assignedAnswers.filterNot { it.isAddedToDayMensuration }
        // Each answerId is replaced by the matching checklist answer's sid. An answer with no
        // matching checklist entry makes requireNotNull throw.
        val answersForCalculate = newAnswers
            .map { answer ->
                val checklistAnswer =
                    requireNotNull(checklistAnswers.find { it.id == answer.answerId })
                answer.copy(answerId = checklistAnswer.sid)
            }

        // An id of 0 means the record was never stored, so there is no data to parse. Malformed
        // JSON gives null and is handled as if there were no earlier rows.
        val dmData = if (mensuration.id != 0L) {
            runCatching {
                Gson().fromJson(mensuration.data, SentenceStructureDayMensuration::class.java)
            }.getOrNull()
        } else null

        val dmDataSize = dmData?.data?.size ?: 0
        // When 100 or more rows are already stored, the method returns without saving anything,
        // and the new answers stay unflagged.
        if (dmDataSize >= 100) return

        val dmStimuli = mutableListOf<String?>()
            .apply {
                // Stimuli without a globalUuid are left out of the stimuli list.
                stimuli.forEach {
                    it.globalUuid?.let { globalUuid ->
                        add(globalUuid)
                    }
                }
            }

        val dmValues = mutableListOf<Any>()
            .apply {
                dmData?.data?.let { data ->
                    addAll(data)
                }
            }

        // Answers without an iteration index are skipped here but are still flagged below. Each
        // iteration becomes one row, added after the existing rows in ascending index order. For
        // example, indices 2, 1, 2 give a row for 1 and then a row for 2.
        answersForCalculate
            .filterNot { it.iterationIndex == null }
            .groupBy { it.iterationIndex }
            .toList()
            .sortedWith(LongPairComparator())
            .forEach { (_, v) ->
                val columns = v.map { aa ->
                    val stimulus = checkNotNull(stimuli.find { it.uuid == aa.stimulusUuid })
                    // Within a row, columns are ordered by stimulus index. Answers for stimuli 3
                    // and 1 give columns in the order 1, 3. checkNotNull throws if a stimulus or a
                    // sid has no match.
                    stimulus.index to aa.answerId
                }
                    .sortedWith(NumberPairComparator())
                    .map { pair ->
                        val checklistAnswer = checkNotNull(checklistAnswers.find { it.sid == pair.second })

                        // customTitle is used when it is present, and the boolean records that it
                        // was used.
                        SentenceStructureDayMensuration.Column(
                            checklistAnswer.customTitle ?: checklistAnswer.title,
                            checklistAnswer.customTitle != null,
                            checklistAnswer.sid
                        )
                    }

                dmValues.add(columns)
            }

        // The copy keeps every other field of the loaded or created record and replaces only its
        // data JSON.
        mensuration = mensuration
            .copy(
                data = """{"stimuli":${Gson().toJson(dmStimuli)}, "data":${Gson().toJson(dmValues)}}"""
            )

        saveDayMensuration(SaveDayMensurationUseCase.Params(mensuration))

        saveAssignedAnswers.save(
            SaveAssignedAnswersUseCase.SaveAssignedAnswersParams(
                newAnswers.map { it.copy(isAddedToDayMensuration = true) }
            )
        )
    }


    /**
     * Компаратор пар по первому элементу
     */
    class NumberPairComparator : Comparator<Pair<Long, Long>> {
        override fun compare(o1: Pair<Long, Long>, o2: Pair<Long, Long>): Int {
            // Only the first element is compared. sortedWith is stable, so equal indices keep
            // their input order.
            return compareValues(o1.first, o2.first)
        }
    }

    /**
     * Компаратор пар по ключу Long?
     */
    class LongPairComparator : Comparator<Pair<Long?, List<AssignedAnswer>>> {
        override fun compare(o1: Pair<Long?, List<AssignedAnswer>>, o2: Pair<Long?, List<AssignedAnswer>>): Int {
            // compareValues puts a null key before any non-null key. Null keys never reach this
            // comparator here, because they are filtered out first.
            return compareValues(o1.first, o2.first)
        }
    }

    data class Params(
        val stageId: Long,
        val date: LocalDate
    )
}
