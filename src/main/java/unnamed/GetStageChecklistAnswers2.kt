/*
 * Builds the ordered list of a user's checklist answers for one stage. It loads the stage and
 * keeps the user's answers for the requested or the stage's checklist, sorted by index. It may
 * then swap the first prompt answer for the stage's prompt answers. Finally it keeps only answers
 * whose ids appear among the stage's answers. Repository rows pass through the injected mappers
 * before any filtering.
 */
package unnamed

import java.util.Comparator

import online.solvomex.data.protocol.model.ChecklistAnswer
import online.solvomex.data.protocol.model.Prompt
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.StageAnswer
import online.solvomex.domain.common.protocol.model.ChecklistAnswer as DomainChecklistAnswer
import online.solvomex.domain.common.protocol.model.Prompt as DomainPrompt
import online.solvomex.domain.common.protocol.model.Stage as DomainStage
import online.solvomex.domain.common.protocol.model.StageAnswer as DomainStageAnswer

class GetStageChecklistAnswers2(
    private val protocolRepository: ProtocolRepository,
    private val checklistAnswerMapper: Mapper<ChecklistAnswer, DomainChecklistAnswer>,
    private val promptMapper: Mapper<Prompt, DomainPrompt>,
    private val stageAnswerMapper: Mapper<StageAnswer, DomainStageAnswer>,
    private val stageMapper: Mapper<Stage, DomainStage>
) : SuspendInteractor<GetStageChecklistAnswers2.Params, List<DomainChecklistAnswer>>() {

    data class Params(
        val userId: Long,
        val stageId: Long,
        val checklistId: Long?
    )

    override suspend fun doWork(params: Params): List<DomainChecklistAnswer> {
        /**
         * A missing stage yields an empty list, and no further repository call is made.
         */
        val stage = getStage(params.stageId) ?: return emptyList()
        /**
         * An explicit checklistId in params overrides the stage's own checklist.
         */
        val checklistId = params.checklistId ?: stage.checklistId

        /**
         * Kept unfiltered because prompt answers are looked up among all the user's answers, not
         * only this checklist's.
         */
        val userChecklistAnswers = getChecklistAnswersByUser(params.userId)
        /**
         * Mutable so the prompt splice below can edit it in place.
         */
        val checklistAnswers = userChecklistAnswers
            .filter { it.checklistId == checklistId }
            .sortedWith(IndexComparator())
            .toMutableList()

        // The first prompt answer is replaced by the stage's prompt answers, highest level first.
        if (stage.isPromptEnabled == true) {
            val insertIndex = checklistAnswers.indexOfFirst { it.isPrompt }
            if (insertIndex >= 0) {
                val prompts = getStagePrompts(stage.id)
                val promptAnswerIds = prompts.map { it.answerId }
                val promptAnswers = userChecklistAnswers.filter { promptAnswerIds.contains(it.id) }
                    .sortedWith(LevelDescComparator())
                // With no matching prompt answers, the prompt answer found above stays where it
                // is.
                if (promptAnswers.isNotEmpty()) {
                    checklistAnswers.removeAt(insertIndex)
                    // Example: answers [A, P, B] with prompt answers of levels 1 and 3 become [A,
                    // P3, P1, B].
                    checklistAnswers.addAll(insertIndex, promptAnswers)
                }
            }
        }

        val stageAnswers = getStageAnswers(stage.id)
        val stageAnswerIds = stageAnswers.map { it.answerId }

        /**
         * Spliced prompt answers also pass through this filter, so any not listed among the
         * stage's answers are dropped, and earlier ordering is kept.
         */
        return checklistAnswers.filter {
            stageAnswerIds.contains(it.id)
        }
    }

    private suspend fun getChecklistAnswersByUser(
        userId: Long
    ): List<DomainChecklistAnswer> =
        protocolRepository.getChecklistAnswers(userId)
            .map {
                checklistAnswerMapper.mapToDomain(it)
            }

    private suspend fun getStage(
        stageId: Long
    ): DomainStage? =
        protocolRepository.getStage(stageId)?.let {
            stageMapper.mapToDomain(it)
        }

    private suspend fun getStageAnswers(
        stageId: Long
    ): List<DomainStageAnswer> =
        protocolRepository.getStageAnswers(stageId)
            .map {
                stageAnswerMapper.mapToDomain(it)
            }

    private suspend fun getStagePrompts(
        stageId: Long
    ): List<DomainPrompt> =
        protocolRepository.getPrompts(stageId)
            .map {
                promptMapper.mapToDomain(it)
            }

    private class IndexComparator<T : DomainChecklistAnswer> : Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            // compareValues places a null index before any non-null one.
            return compareValues(a?.index, b?.index)
        }
    }

    private class LevelDescComparator<T : DomainChecklistAnswer> : Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            // Swapped arguments sort by level descending, so null levels end up last.
            return compareValues(b?.level, a?.level)
        }
    }
}
