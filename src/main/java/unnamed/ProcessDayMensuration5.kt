/*
 * Rebuilds a stage's day mensuration by merging the day's uncounted assigned answers into the
 * phase JSON already stored on it. calculate loads the stage phases, their checklists, the user's
 * checklist answers and the stage stimuli, then rewrites each new answer's answerId to the
 * matching checklist answer's sid. From these it builds one Phase per stage phase, with each
 * stimulus's answer counts, prompt and himself totals, and percentages. The list is written with
 * Gson into the data field and saved. Only after that are the new assigned answers flagged as
 * added, so a failure before then leaves them to be counted on a later run.
 */
package unnamed

import com.google.gson.Gson
import online.solvomex.domain.protocol.assigned.measuring.dtt.model.DayMensuration

class ProcessDayMensuration5(
  authManager: AuthManager,
  private val getAssignedAnswersByAssignedStageAndDate: GetAssignedAnswersUseCase,
  getAssignedStimuliUseCase: GetAssignedStimuliUseCase,
  getChecklistsUseCase: ChecklistsByIdsUseCase,
  private val getStagePhasesUseCase: GetStagePhases,
  getStageStimuliUseCase: GetStageStimuliUseCase,
  private val saveAssignedAnswers: SaveAssignedAnswersUseCase,
  saveDayMensuration: SaveDayMensurationUseCase,
  updateAssignedStimuliUseCase: AssignStimuliUseCase,
  private val getChecklistAnswersByUser: GetChecklistAnswersByUser
) : BaseProcessDayMensuration(
  authManager = authManager,
  getAssignedStimuliUseCase = getAssignedStimuliUseCase,
  getChecklistsUseCase = getChecklistsUseCase,
  getStimuliUseCase = getStageStimuliUseCase,
  saveDayMensurationUseCase = saveDayMensuration,
  updateAssignedStimuliUseCase = updateAssignedStimuliUseCase
) {

  /**
   * All the work happens in calculate.
   */
  override suspend fun doWork(params: Params) {
    calculate(params)
  }

  /**
   * Merges the day's answers that were not yet counted into the stored phase data,
   * saves the day mensuration and then marks those answers as added.
   */
  suspend fun calculate(params: Params) {
    val dayMensuration = DayMensuration(
      id = params.dayMensuration.id,
      protocolId = params.dayMensuration.protocolId,
      assignedProtocolId = params.dayMensuration.assignedProtocolId,
      stageId = params.dayMensuration.stageId,
      date = params.dayMensuration.date,
      data = params.dayMensuration.data,
      serverData = params.dayMensuration.serverData
    )

    // A missing user id throws IllegalStateException before anything is read or saved.
    val userId = checkNotNull(getUserId())
    val phases = getStagePhases(params.assignedStage.stageId)
    val checklists = getChecklists(phases.map { it.checklistId })
    val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(userId))
    val stimuli = getStimuli(params.assignedStage.stageId)

    val newAssignedAnswers = getAssignedAnswersByAssignedStageAndDate(GetAssignedAnswersUseCase.Params(params.assignedStage.id, params.dayMensuration.date))
      .filter { !it.isAddedToDayMensuration }

    // Stored phase data keys answers by sid, so each answer is rewritten to its checklist answer's
    // sid; an unmatched answerId throws IllegalArgumentException.
    val assignedAnswers = newAssignedAnswers
      .map { assignedAnswer ->
        val cka = requireNotNull(checklistAnswers.firstOrNull { it.id == assignedAnswer.answerId })
        assignedAnswer.copy(
          answerId = cka.sid
        )
      }

    // Unreadable stored JSON is caught and yields null, so the phases are then built only from the
    // new answers.
    val oldPhases: List<DayMensuration.Phase>? = if (!dayMensuration.isNew) kotlin.runCatching {
      Gson().fromJson<List<DayMensuration.Phase>>(
        params.dayMensuration.data,
        DayMensurationPhaseListType().getType()
      )
    }.getOrNull() else null

    var list = phases.map { phase ->
      val oldPhase = oldPhases?.find { it.phaseTypeId == phase.typeId }

      // A phase keeps the answers of its own checklist, plus answers with no checklist when
      // prompts are enabled for it.
      val phaseCheckListAnswers = checklistAnswers
        .filter { it.checklistId?.equals(phase.checklistId) == true || (phase.isPromptEnabled && it.checklistId == null) }
        .map { checkListAnswer ->
          DayMensuration.Phase.ChecklistAnswer(
            id = checkListAnswer.sid,
            title = checkListAnswer.title,
            description = checkListAnswer.description,
            color = checkListAnswer.color,
            isHimself = checkListAnswer.isHimself,
            isPrompt = checkListAnswer.isPrompt,
            level = checkListAnswer.level,
            index = checkListAnswer.index
          )
        }

      // Throws IllegalStateException when a phase's checklist is not among those loaded.
      val phaseChecklist = checkNotNull(checklists
        .firstOrNull { it.id == phase.checklistId }
        ?.let {
          DayMensuration.Phase.Checklist(
            id = it.sid,
            title = it.title,
            description = it.description,
            answers = phaseCheckListAnswers
          )
        })

      // Collects every answer sid seen in this phase, new or from any previously stored stimulus,
      // so each stimulus lists the same answers even where it has no count.
      val fullAnswers: MutableSet<Long> = mutableSetOf()
      fullAnswers.addAll(assignedAnswers.filter { it.phaseId == phase.id }.map { it.answerId })

      if (oldPhase != null) {
        oldPhase.stimuli
          ?.flatMap { it.answers }
          ?.map { it.answer }
          ?.let { fullAnswers.addAll(it) }
      }

      // Answers are added in three passes; assignedStimulusAnswersIds keeps each sid to one entry
      // per stimulus.
      val phaseStimuli = stimuli.filter { it.phaseId == phase.id }.map { stimulus ->
        val stimulusAnswers = mutableListOf<DayMensuration.Phase.Stimulus.Answer>()
        val assignedStimulusAnswersIds = mutableSetOf<Long>()

        val oldStimulus = oldPhase?.stimuli?.firstOrNull { it.globalUuid == stimulus.globalUuid }

        assignedAnswers.filter { it.stimulusUuid == stimulus.uuid }
          .groupBy { it.answerId }
          .forEach {
            // The new count adds to the stored one; e.g. a stored count of 3 plus 2 new answers
            // with the same sid gives 5.
            val count: Long = (oldStimulus?.answers?.firstOrNull { a -> a.answer == it.key }?.count ?: 0) + it.value.count()
            val checklistAnswer = checkNotNull(checklistAnswers.firstOrNull { ca -> ca.sid == it.key })

            stimulusAnswers.add(
              DayMensuration.Phase.Stimulus.Answer(
                count = count,
                answer = it.key,
                percent = null,
                isPrompt = checklistAnswer.isPrompt,
                isHimself = checklistAnswer.isHimself,
                promptLevel = checklistAnswer.level
              )
            )

            assignedStimulusAnswersIds.add(it.key)
          }

        // Phase answers with no new hits on this stimulus keep the stored count for it, or null if
        // it never had one.
        fullAnswers
          .filter { !assignedStimulusAnswersIds.contains(it) }
          .forEach { answerId ->
            val lastStimulusAnswer = oldStimulus?.answers?.firstOrNull { a -> a.answer == answerId }
            val checklistAnswer = checkNotNull(checklistAnswers.firstOrNull { ca -> ca.sid == answerId })
            assignedStimulusAnswersIds.add(answerId)

            stimulusAnswers.add(
              DayMensuration.Phase.Stimulus.Answer(
                count = lastStimulusAnswer?.count,
                answer = answerId,
                percent = null,
                isPrompt = checklistAnswer.isPrompt,
                isHimself = checklistAnswer.isHimself,
                promptLevel = checklistAnswer.level
              )
            )
          }

        // Any answer still left on the stored stimulus is carried over with its stored count.
        oldStimulus
          ?.answers
          ?.filter { !assignedStimulusAnswersIds.contains(it.answer) }
          ?.forEach { answer ->
            val checklistAnswer = checkNotNull(checklistAnswers.firstOrNull { ca -> ca.sid == answer.answer })
            assignedStimulusAnswersIds.add(answer.answer)

            stimulusAnswers.add(
              DayMensuration.Phase.Stimulus.Answer(
                count = answer.count,
                answer = answer.answer,
                percent = null,
                isPrompt = checklistAnswer.isPrompt,
                isHimself = checklistAnswer.isHimself,
                promptLevel = checklistAnswer.level
              )
            )
          }

        // Null counts add 0. A stimulus whose total is 0 becomes null and is dropped by
        // filterNotNull, so it does not appear in the saved data.
        val total = stimulusAnswers.sumBy { it.count?.toInt() ?: 0}

        if (total > 0) {
          DayMensuration.Phase.Stimulus(
            globalUuid = stimulus.globalUuid,
            description = stimulus.description,
            totalCount = total.toLong(),
            promptCount = stimulusAnswers.filter { it.isPrompt }.sumBy { it.count?.toInt() ?: 0 }.toLong(),
            himselfCount = stimulusAnswers.filter { it.isHimself }.sumBy { it.count?.toInt() ?: 0 }.toLong(),
            answers = stimulusAnswers.map { it.copy(percent = it.count?.let { c -> ((c.toFloat() / total.toFloat()) * 100f).roundTo(2) }) },
          )
        } else null
      }.filterNotNull()

      DayMensuration.Phase(
        phaseTypeId = phase.typeId,
        answers = phaseCheckListAnswers,
        checklist = phaseChecklist,
        stimuli = phaseStimuli,
      )
    }

    // Saving comes before marking, so if the save throws, the answers are not flagged and are
    // merged again on the next run.
    saveDayMensuration(params.dayMensuration.copy(data = Gson().toJson(list)))

    // Uses the unmapped newAssignedAnswers so the saved records keep their original answerId and
    // change only the flag.
    saveAssignedAnswers.save(
      SaveAssignedAnswersUseCase.SaveAssignedAnswersParams(newAssignedAnswers.map {
        it.copy(
          isAddedToDayMensuration = true
        )
      })
    )
  }

  /**
   * An error result is rethrown, which stops calculate before anything is saved.
   */
  private suspend fun getStagePhases(stageId: Long) = when (val e = getStagePhasesUseCase(GetStagePhases.Params(stageId))) {
    is DataResult.Success -> e.data
    is DataResult.Error -> throw e.exception
  }

}
