/*
 * Adds a user's assigned answers for one stage and date as rows of that day's mensuration JSON,
 * then saves it. It loads the assigned stage, the stored mensuration or a new one, the user's
 * checklist answers, the stage's stimuli and the assigned answers not yet added. It turns each
 * answer's id into a checklist sid, groups the answers into rows by iteration index, and writes
 * the stimuli uuids and all rows as JSON. The answers are marked as added only after the
 * mensuration is saved, so later runs skip them.
 */
package unnamed

import org.threeten.bp.LocalDate
import com.google.gson.Gson
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.protocol.assigned.measuring.withoutdiscrimination.model.DayMensuration.Column
import online.solvomex.domain.protocol.assigned.measuring.withoutdiscrimination.model.DayMensuration as DayMen

class ProcessDayMensuration3(
   private val authManager: AuthManager,
   private val getAssignedAnswersByAssignedStageAndDate: GetAssignedAnswersUseCase,
   private val getAssignedStageByStage: GetAssignedStageByStage,
   private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
   private val getDayMensurationByStageAndDate: GetDayMensurationByStageAndDate,
   private val getStimuliByStage: GetStimuliByStage,
   private val saveAssignedAnswers: SaveAssignedAnswersUseCase,
   private val saveDayMensuration: SaveDayMensurationUseCase,
) {
   data class Params(val stageId: Long, val date: LocalDate)

   private fun createDayMensuration(stage: AssignedStage, date: LocalDate): DayMensuration {
      return createDayMensuration(stage.protocolId, stage.assignedProtocolId, stage.stageId, date)
   }

   suspend fun process(params: Params) {
      // requireNotNull throws IllegalArgumentException if the stage has no assigned stage.
      val stage: AssignedStage = requireNotNull(
         getAssignedStageByStage.invoke(GetAssignedStageByStage.Params(params.stageId))
      )

      val dayMensuration = (getDayMensurationByStageAndDate
         .invoke(GetDayMensurationByStageAndDate.Params(params.stageId, params.date))
         ?: createDayMensuration(stage, params.date)).copy()

      val userAnswers = getChecklistAnswersByUser(
         GetChecklistAnswersByUser.Params(authManager.authState.userId)
      )
      val stimuli = getStimuliByStage(GetStimuliByStage.Params(stage.stageId))
      val assignedAnswers =
         getAssignedAnswersByAssignedStageAndDate(GetAssignedAnswersUseCase.Params(stage.id, params.date))
            .filter { !it.isAddedToDayMensuration }
      // From here on answerId holds the checklist sid; requireNotNull throws if no checklist
      // answer has that id.
      val answersWithSid = assignedAnswers
         .map { answer -> answer.copy(answerId = requireNotNull(userAnswers.find { it.id == answer.answerId }).sid) }


      // An id of 0 means no stored JSON, so nothing is parsed; a parse failure also gives null,
      // and then the stored rows are not kept.
      val dayMActualStructure = dayMensuration.id
         .takeIf { it != 0L }
         ?.let { runCatching { Gson().fromJson(dayMensuration.data, DayMen::class.java) }.getOrNull() }

      // nothing is added once 100 rows are stored
      if ((dayMActualStructure?.data?.size ?: 0) < 100) {
         // Stimuli without a globalUuid are left out of the list.
         val stimuliIds = stimuli.mapNotNull { it.globalUuid }
         val data = mutableListOf<List<Column>>()
         // Stored rows come first, so new rows are appended after them.
         dayMActualStructure?.data?.apply { data.addAll(this) }
         // Answers with iteration indexes 2, 1, 2 give two rows, one for 1 and then one for 2,
         // each ordered by stimulus index. Answers with no iteration index get no row but are
         // still marked as added.
         answersWithSid.filter { it.iterationIndex != null }
            .groupBy { it.iterationIndex }
            .mapValues {
               // checkNotNull throws IllegalStateException if no stimulus has the answer's uuid.
               it.value.map { answer ->
                  Pair(
                     checkNotNull(stimuli.find { stimulus -> stimulus.uuid == answer.stimulusUuid }).index,
                     answer.answerId
                  )
               }.sortedBy { pair -> pair.first }
            }
            .toList()
            .sortedBy { it.first }
            .forEach { (_, value) ->
               data.add(
                  value.map { (_, sid) ->
                     val answer = checkNotNull(userAnswers.find { it.sid == sid })
                     // The title is the custom title when there is one, and the flag records
                     // whether it was used.
                     Column(
                        answer.customTitle ?: answer.title,
                        answer.customTitle != null,
                        answer.sid
                     )
                  }
               )
            }

         // The JSON is built by hand as {"stimuli":[...], "data":[[...],...]}.
         val json = StringBuilder()
         json.append("{\"stimuli\":")
         json.append(Gson().toJson(stimuliIds))
         json.append(", \"data\":")
         json.append(Gson().toJson(data))
         json.append("}")
         saveDayMensuration(SaveDayMensurationUseCase.Params(dayMensuration.copy(data = json.toString())))
         saveAssignedAnswers.save(SaveAssignedAnswersUseCase.SaveAssignedAnswersParams(assignedAnswers.map { it.copy(isAddedToDayMensuration = true) }))
      }
   }
}
