/*
 * Saves stage answers through the dao, merging each incoming answer with any stored row that has
 * the same stage and answer id. A stored row keeps its other fields and takes the incoming ids; a
 * new answer is written as given.
 */
package unnamed

import online.solvomex.data.protocol.model.StageAnswer

class StageAnswerLocalDataSource(
    private val dao: StageAnswerDao
) {
    suspend fun getAnswers(stageId: Long): List<StageAnswer> = dao.getAnswers(stageId)

    /**
     * Grouping by stage means one lookup per stage. For example, answers (stage 1, answer 5),
     * (stage 1, answer 6) and (stage 2, answer 5) give two dao lookups and one write of three
     * rows.
     */
    suspend fun saveAnswers(list: Array<out StageAnswer>) {
        list
            .groupBy { it.stageId }
            .map { (stageId, answers) ->
                val answerIds = answers.map { it.answerId }.toLongArray()

                val dbAnswers =
                    dao.getAnswersByStageAndAnswerIds(stageId, *answerIds).associateBy { it.answerId }

                answers.map { answer ->
                    val dbAnswer = dbAnswers[answer.answerId]
                    // With no stored row, the incoming answer is merged with itself, so it stays
                    // unchanged.
                    mergeAnswer(
                        dbAnswer ?: answer,
                        incomingAnswer = answer
                    )
                }
            }
            .flatten()
            .toTypedArray()
            .let { dao.insertOrUpdateAll(*it) }
    }

    // Keeps the stored answer's id and takes the ids of the incoming answer.
    private fun mergeAnswer(
        dbAnswer: StageAnswer,
        incomingAnswer: StageAnswer
    ): StageAnswer = dbAnswer.copy(
        protocolId = incomingAnswer.protocolId,
        stageId = incomingAnswer.stageId,
        answerId = incomingAnswer.answerId,
    )

    suspend fun deleteAnswers(stageId: Long, answerIds: LongArray) {
        dao.deleteAnswers(stageId, *answerIds)
    }
}
