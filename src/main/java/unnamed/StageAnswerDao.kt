/*
 * Room queries over one stage's answers: all of them, a chosen set by answer id, or deletion of a
 * chosen set.
 */
package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.StageAnswer

/**
 * The answers a stage offers (protocol_stage_answers). No implementation stands in the sources yet.
 */
abstract class StageAnswerDao : EntityDao<StageAnswer>() {
    @Query("SELECT * FROM protocol_stage_answers WHERE stage_id = :stageId")
    abstract suspend fun getAnswers(stageId: Long): List<StageAnswer>

    /**
     * An empty vararg leaves the IN list empty, which matches no row.
     */
    @Query("SELECT * FROM protocol_stage_answers WHERE stage_id = :stageId AND answer_id IN (:answerIds)")
    abstract suspend fun getAnswersByStageAndAnswerIds(stageId: Long, vararg answerIds: Long): List<StageAnswer>

    @Query("DELETE FROM protocol_stage_answers WHERE stage_id = :stageId AND answer_id IN (:answerIds)")
    abstract suspend fun deleteAnswers(stageId: Long, vararg answerIds: Long)
}
