/*
 * Turns the checklist answers and prompts of assigned protocol phases into ChecklistAnswer records
 * and writes them through the answer store. saveChecklistAnswers builds and deduplicates the
 * records, resolving each checklist through the checklist cache, then hands them to saveAnswers,
 * which sends them all in one save request tagged with the caller's uid.
 */
package unnamed

import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.ChecklistAnswer

/**
 * Use case for synchronizing assigned protocols.
 */
class ProtocolGetSync(
    private val assignedProtocolStore: AssignedProtocolStore,
    private val assignmentRepository: AssignmentRepository,
    private val protocolRepository: ProtocolRepository,
    private val stageRepository: StageRepository,
    private val phaseRepository: PhaseRepository,
    private val presetRepository: PresetRepository,
    private val checklistRepository: ChecklistRepository,
    private val answerRepository: AnswerRepository,
    private val routoutineRepository: RoutoutineRepository,
    private val tallyRepository: TallyRepository,
    private val checklistCache: ChecklistCache,
    private val dayRepository: DayRepository,
    private val repetitionRepository: RepetitionRepository,
    private val questionRepository: QuestionRepository,
    private val promptRepository: PromptRepository,
    private val protocolStore: ProtocolStore,
    private val answerStore: AnswerStore,
) : BaseUseCase() {

    private suspend fun saveChecklistAnswers(
        uid: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>,
    ) {
        // Pairs each phase's checklist id with the union of its answers and prompts; union returns
        // a Set, so items that are equal by value appear only once per phase.
        val answers = phases.map { phase ->
            phase.checklist.id to (phase.checklist.answers union phase.checklist.prompts)
        }.map { (checklistId, answers) ->
            val checklist = requireNotNull(checklistCache.getChecklist(ChecklistCache.ChecklistRequest(checklistId)))
            // If the cache returns null for a checklist id, requireNotNull throws
            // IllegalArgumentException and nothing is saved; within one checklist, answers sharing
            // an id keep only their first occurrence.
            answers.distinctBy { answer -> answer.id }.map { answer ->
                ChecklistAnswer(
                    aid = answer.id,
                    cid = checklist.id,
                    placeholder = answer.placeholder,
                    description = answer.description,
                    title = answer.title,
                    color = answer.color,
                    isHimself = answer.isHimself,
                    isPrompt = answer.isPrompt,
                    index = answer.index,
                    level = answer.level,
                    uid = uid,
                )
            }
        }
        // Merges all phases into one list and keeps the first record for each sid across
        // checklists; with no phases the array is empty, yet an empty save request is still sent.
        val answerProps = answers.flatten().distinctBy { answer -> answer.sid }.toTypedArray()
        saveAnswers(uid, *answerProps)
    }

    /**
     * The vararg array is converted to a list and sent as a single AnswerSaveRequest carrying the
     * same uid that was stamped on each record.
     */
    private suspend fun saveAnswers(uid: Long, vararg answerProps: ChecklistAnswer) {
        answerStore.save(AnswerStore.AnswerSaveRequest(uid, answerProps.toList()))
    }
}
