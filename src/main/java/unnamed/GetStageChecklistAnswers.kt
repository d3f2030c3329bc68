/*
 * Builds the ordered list of a user's answers for one stage's checklist, expanding a prompt
 * placeholder into prompt-linked answers when the stage enables prompts. doWork loads the stage,
 * the user's answers and then the stage prompts, mapping each repository entity to its domain
 * model through the injected mappers before filtering and sorting.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.Stage

class GetStageChecklistAnswers(
    private val protocolRepository: ProtocolRepository2,
    private val checklistAnswerEntityToChecklistAnswerModelMapper: Mapper<online.solvomex.data.protocol.model.ChecklistAnswer, ChecklistAnswer>,
    private val promptEntityToPromptModelMapper: Mapper<online.solvomex.data.protocol.model.Prompt, Prompt>,
    private val stageEntityToStageModelMapper: Mapper<online.solvomex.data.protocol.model.Stage, Stage>
) : SuspendInteractor<GetStageChecklistAnswers.Params, List<ChecklistAnswer>>() {


    override suspend fun doWork(params: Params): List<ChecklistAnswer> {
        // A missing stage yields an empty list. A non-null params.checklistId overrides the
        // stage's own checklist.
        val stage = getStage(params.stageId) ?: return listOf()
        val checklistId = params.checklistId ?: stage.checklistId
        val userAnswers = getChecklistAnswersByUser(params.userId)
        val answers = userAnswers
            .filter { it.checklistId == checklistId }
            .sortedWith(IndexComparator())
            .toMutableList()
        val isPromptEnabled = stage.isPromptEnabled ?: false
        if (!isPromptEnabled) {
            return answers
        }
        // Only the first answer flagged isPrompt is replaced. For example, [a0, P, a2] with prompt
        // answers at levels 1 and 3 becomes [a0, L3, L1, a2].
        val promptIndex = answers.indexOfFirst { it.isPrompt }
        if (promptIndex < 0) {
            return answers
        }
        val prompts = getStagePrompts(stage.id)
        val promptAnswerId = prompts.map { it.answerId }
        // Prompt answers are looked up among all of the user's answers, not only the stage checklist
        val sortedAnswers =
            userAnswers.filter { promptAnswerId.contains(it.id) }.sortedWith(LevelComparator())
        // If no user answer matches any prompt's answerId, the placeholder stays in the list.
        if (sortedAnswers.isNotEmpty()) {
            answers.removeAt(promptIndex)
            answers.addAll(promptIndex, sortedAnswers)
        }
        return answers
    }

    private suspend fun getChecklistAnswersByUser(userId: Long): List<ChecklistAnswer> {
        return protocolRepository.getChecklistAnswers(userId)
            .map(checklistAnswerEntityToChecklistAnswerModelMapper::map)
    }

    private suspend fun getStage(stageId: Long): Stage? {
        return protocolRepository.getStage(stageId)?.let(stageEntityToStageModelMapper::map)
    }

    private suspend fun getStagePrompts(stageId: Long): List<Prompt> {
        return protocolRepository.getPrompts(stageId).map(promptEntityToPromptModelMapper::map)
    }

    data class Params(val userId: Long, val stageId: Long, val checklistId: Long?)

    /**
     * Orders by ascending index; items must be ChecklistAnswer because both arguments are cast.
     */
    class IndexComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as ChecklistAnswer).index, (o2 as ChecklistAnswer).index)
        }
    }

    /**
     * The arguments are swapped relative to IndexComparator, so answers sort by descending level.
     */
    class LevelComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as ChecklistAnswer).level, (o1 as ChecklistAnswer).level)
        }
    }

}
