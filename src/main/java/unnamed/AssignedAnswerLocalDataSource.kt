/*
 * Reads and writes assigned answers through the DAO, by session uuid or by protocol and date.
 * Before insertOrUpdate, each incoming answer is merged into any stored answer that has the same
 * uuid.
 */
package unnamed

import org.threeten.bp.LocalDate
import javax.inject.Inject
import online.solvomex.data.protocol.model.AssignedAnswer

class AssignedAnswerLocalDataSource @Inject constructor(
  private val dao: AssignedAnswerDao
) {

  suspend fun getAssignedAnswers(uuid: String): List<AssignedAnswer> {
    return dao.findBySessionUuid(uuid)
  }

  suspend fun getAssignedAnswers(protocolId: Long, date: LocalDate): List<AssignedAnswer> {
    return dao.findByStageAndDate(protocolId, date)
  }

  /**
   * Starts from oldAnswer, so any property not listed here keeps its stored value. Every listed
   * property comes from newAnswer, except assignedSimpleVirtualStageUuid, which keeps the old
   * value when the new one is null.
   */
  fun mergeAnswers(
    oldAnswer: AssignedAnswer,
    newAnswer: AssignedAnswer
  ): AssignedAnswer {
    return oldAnswer.copy(
      uuid = newAnswer.uuid,
      protocolId = newAnswer.protocolId,
      stageId = newAnswer.stageId,
      phaseId = newAnswer.phaseId,
      stimulusUuid = newAnswer.stimulusUuid,
      stimulusGlobalUuid = newAnswer.stimulusGlobalUuid,
      fieldIndex = newAnswer.fieldIndex,
      iterationIndex = newAnswer.iterationIndex,
      intervalId = newAnswer.intervalId,
      assignedStageId = newAnswer.assignedStageId,
      assignedSessionUuid = newAnswer.assignedSessionUuid,
      assignedSimpleVirtualStageUuid = newAnswer.assignedSimpleVirtualStageUuid
        ?: oldAnswer.assignedSimpleVirtualStageUuid,
      answerId = newAnswer.answerId,
      createdAt = newAnswer.createdAt,
      isAddedToDayMensuration = newAnswer.isAddedToDayMensuration
    )
  }

  /**
   * Saves the answers one at a time in list order. The returned ids are discarded, and an
   * exception stops the remaining saves.
   */
  suspend fun save(answers: List<AssignedAnswer>) {
    answers.forEach {
      save(it)
    }
  }

  suspend fun save(newAnswer: AssignedAnswer): Long {
    // When nothing is stored under this uuid, the answer is merged with itself, so it is written
    // unchanged.
    val oldAnswer = dao.findByUuid(newAnswer.uuid) ?: newAnswer
    val answer = mergeAnswers(oldAnswer, newAnswer)
    return dao.insertOrUpdate(answer)
  }

  companion object {
    private val TAG = AssignedAnswerLocalDataSource::class.java.simpleName
  }

}
