package unnamed

import org.threeten.bp.LocalDate
import com.google.gson.Gson
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.protocol.assigned.measuring.simple.model.Stimulus

/**
 * Merges a stage's answers for one date that have not yet been counted into that date's day
 * mensuration, then flags those answers as counted.
 */
class ProcessDayMensuration(
	private val authManager: AuthManager,
	private val getAssignedAnswersByAssignedStageAndDate: GetAssignedAnswersUseCase,
	private val getAssignedSimpleVirtualStageStimuliByAssignedStageAndDate: GetAssignedSimpleVirtualStageStimuliByAssignedStageAndDateUseCase,
	private val getAssignedStageByStage: GetAssignedStageByStage,
	private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
	private val getDayMensurationByStageAndDate: GetDayMensurationByStageAndDate,
	private val getStageById: GetStageById,
	private val getStimuliByStage: GetStimuliByStage,
	private val saveAssignedAnswers: SaveAssignedAnswersUseCase,
	private val saveDayMensuration: SaveDayMensurationUseCase,
) {

	/**
	 * Used when no mensuration is stored for the date; while its id is 0 the stored-data read
	 * below is skipped.
	 */
	fun buildDayMensuration(assignedStage: AssignedStage, date: LocalDate) =
		createDayMensuration(
			protocolId = assignedStage.protocolId,
			assignedProtocolId = assignedStage.assignedProtocolId,
			stageId = assignedStage.stageId,
			date = date
		)

	/**
	 * Throws if the stage, its assigned stage, or a checklist answer matching an answer's id or
	 * sid is missing.
	 */
	suspend operator fun invoke(params: Params) {

		val originalStage = requireNotNull(getStageById(GetStageById.Params(params.stageId)))

		// load the assigned stage for the stage
		val assignedStage = requireNotNull(
			getAssignedStageByStage(
				GetAssignedStageByStage.Params(stageId = params.stageId)
			)
		)

		// load all simple virtual stages associated to this assigned stage for the given params.date
		val assignedSimpleVirtualStageStimuliList =
			getAssignedSimpleVirtualStageStimuliByAssignedStageAndDate(
				GetAssignedSimpleVirtualStageStimuliByAssignedStageAndDateUseCase.Params(
					assignedStageId = assignedStage.id,
					date = params.date
				)
			)
		val assignedSimpleVirtualStageUuidList = assignedSimpleVirtualStageStimuliList.map {
			it.stimulusUuid
		}

		val usedDayMensuration = (getDayMensurationByStageAndDate(
			GetDayMensurationByStageAndDate.Params(
				stageId = params.stageId,
				date = params.date,
			)
		) ?: buildDayMensuration(
			assignedStage = assignedStage,
			date = params.date
		)).copy()

		// get checklistAnswerList
		val checklistAnswerList =
			getChecklistAnswersByUser(
				GetChecklistAnswersByUser.Params(
					userId = authManager.authState.userId
				)
			)
		// get stimuli list
		val stimuli = getStimuliByStage(
			GetStimuliByStage.Params(stageId = assignedStage.stageId)
		)

		// filter stimulus list for the current assigned simple virtual stage (only if the virtual stage is present)
		val currentAssignedSimplerVirtualStageStimuli =
			stimuli.filter {
				// Without generate every stimulus is kept; with it only stimuli assigned to a
				// simple virtual stage on this date.
				originalStage.generate == null || assignedSimpleVirtualStageUuidList.contains(it.uuid)
			}

		// get all assignedAnswers for the given assignedStage and params.date
		val answers = getAssignedAnswersByAssignedStageAndDate(
			GetAssignedAnswersUseCase.Params(
				assignedStageId = assignedStage.id,
				date = params.date
			)
		)

		// filter answers that are not already added in dayMensuration
		val assignedAnswer =
			answers.filter { answer -> !answer.isAddedToDayMensuration }

		// Stages without generate take only answers with no virtual stage uuid; stages with
		// generate take only answers that have one.
		val currentlyStageAssignedWithoutSimpleVirtualStageAnswers =
			assignedAnswer.filter { answer ->
				(originalStage.generate == null && answer.assignedSimpleVirtualStageUuid == null) || (originalStage.generate != null && answer.assignedSimpleVirtualStageUuid != null)
			}

		// set each checklistAnswer SID to the assignedAnswer
		val currentAssignedSumSimpleVirtualStageAnswersWithSID =
			currentlyStageAssignedWithoutSimpleVirtualStageAnswers.map { answer ->
				answer.copy(
					answerId = requireNotNull(
						checklistAnswerList
							.firstOrNull {
								// Matched by id here, while answer ids below are looked up against
								// checklist sid.
								it.id == answer.answerId
							}
					).sid
				)
			}

		// read data from the usedDayMensuration (take care that the id can be 0 for the first setP)
		val stimuliDataFromSavedDayMensuration =
			takeIf { usedDayMensuration.id != 0L }?.let {
				// Unparsable saved data yields null, so the data is rebuilt from the current
				// answers alone.
				runCatching {
					Gson().fromJson<List<Stimulus>>(
						usedDayMensuration.data,
						StimulusListTypeToken().type
					)
				}.getOrNull()
			}

		// final stimuli data with current added answers
		val currentDayMensurationData = mutableListOf<Stimulus>()
		// Union of new answer ids and every id saved under any stimulus; each stimulus below gets
		// an entry for each of them.
		val allCollectedAnswerIds = mutableSetOf<Long>()
		allCollectedAnswerIds.addAll(currentAssignedSumSimpleVirtualStageAnswersWithSID.map { answerData ->
			answerData.answerId
		}
		)

		stimuliDataFromSavedDayMensuration?.let {
			val collectedAnswerIds =
				it.flatMap { stimulus -> stimulus.answers.map { answer -> answer.answer } }
			allCollectedAnswerIds.addAll(collectedAnswerIds)
		}
		// go through all filtered stimuli
		//  1.) first get existing dayMensuration answer stimulus data if available
		//  2.) Add Answers that have not been saved in the dayMensuration to the existing mensuration Data
		//  3.) Else add those new as new mensuration data
		//  4.) Update or save the current dayMensuration

		currentAssignedSimplerVirtualStageStimuli.forEach { currentStimulus ->
			val currentAnswerList = mutableListOf<Stimulus.Answer>()

			// load the simple virtual stage data from the saved dayMensurationData
			val currentSimpleVirtualStimulus =
				stimuliDataFromSavedDayMensuration?.firstOrNull {
					it.globalUuid == currentStimulus.globalUuid
				}

			// filter simpleStimulus answer that are currently added for the visual stage
			val currentSimpleVirtualStimulusAnswers =
				currentAssignedSumSimpleVirtualStageAnswersWithSID.filter {
					it.stimulusUuid == currentStimulus.uuid
				}

			// answer IDs already added for the current stimulus
			val alreadySavedCurrentStimulusAnswerIds = mutableSetOf<Long>()

			// add all possible given answer to the new data including old saved answer that have not been added
			currentSimpleVirtualStimulusAnswers
				.groupBy {
					// Rows with the same answer id add up; e.g. 3 new rows plus a saved count of 2
					// give count 5.
					it.answerId
				}
				.forEach { (answerId, answer) ->
					// if the dayMensuration exist get the old defined count value
					val countFromOldMensuration =
						currentSimpleVirtualStimulus?.answers?.firstOrNull { it.answer == answerId }?.count

					val count =
						countFromOldMensuration?.let {
							answer.size + countFromOldMensuration
						}
							?: answer.size.toLong()

					// Fails when no checklist answer has this sid.
					val checklistAnswer = checkNotNull(checklistAnswerList.firstOrNull { it.sid == answerId })

					val currentAnswer = Stimulus.Answer(
						count = count,
						answer = answerId,
						percent = null,
						isHimself = checklistAnswer.isHimself,
						isPrompt = checklistAnswer.isPrompt,
						promptLevel = checklistAnswer.level,
					)
					currentAnswerList.add(currentAnswer)
					alreadySavedCurrentStimulusAnswerIds.add(answerId)
				}

			// add missing saved note that are not part of the given answers in the currentStimulusAnswer
			val missingAnswerIds =
				allCollectedAnswerIds.filter { !alreadySavedCurrentStimulusAnswerIds.contains(it) }

			// Ids taken from other stimuli or saved data keep this stimulus's saved count, or a
			// null count when it had none.
			missingAnswerIds.forEach { missedAnswerId ->
				val countFromOldMensuration =
					currentSimpleVirtualStimulus?.answers?.firstOrNull {
						it.answer == missedAnswerId
					}

				val checklistAnswer = checkNotNull(checklistAnswerList.firstOrNull { it.sid == missedAnswerId })
				// Recording the id keeps the saved-answer pass below from adding it a second time.
				alreadySavedCurrentStimulusAnswerIds.add(missedAnswerId)
				val currentAnswer = Stimulus.Answer(
					count = countFromOldMensuration?.count,
					answer = missedAnswerId,
					percent = null,
					isHimself = checklistAnswer.isHimself,
					isPrompt = checklistAnswer.isPrompt,
					promptLevel = checklistAnswer.level,
				)
				currentAnswerList.add(currentAnswer)
			}

			// Adds this stimulus's saved answers not covered above, keeping their saved count.
			currentSimpleVirtualStimulus?.let { safeSimpleVirtualStimulus ->
				//add saved answers not part of the given answer data
				safeSimpleVirtualStimulus.answers
					.filter { answer -> !alreadySavedCurrentStimulusAnswerIds.contains(answer.answer) }
					.forEach {
						val checklistAnswer =
							checkNotNull(checklistAnswerList.firstOrNull { answerData -> answerData.sid == it.answer })
						alreadySavedCurrentStimulusAnswerIds.add(it.answer)
						val currentAnswer = Stimulus.Answer(
							count = it.count,
							answer = it.answer,
							percent = null,
							isHimself = checklistAnswer.isHimself,
							isPrompt = checklistAnswer.isPrompt,
							promptLevel = checklistAnswer.level,
						)
						currentAnswerList.add(currentAnswer)
					}
			}

			// Null counts weigh 0 in the total.
			val countSum = currentAnswerList.sumOf { it.count?.toInt() ?: 0 }

			// A stimulus whose counts sum to 0 is left out of the saved data.
			val finalAnswerList =
				takeIf { countSum > 0 }?.let {
					currentAnswerList.map {
						val percentage =
							it.count?.let { it.toFloat() / countSum.toFloat() * 100 }?.roundTo(2)
						it.copy(percent = percentage)
					}
				}

			finalAnswerList?.let {
				val currentStimulusAddedToData = Stimulus(
					globalId = currentStimulus.globalId,
					globalUuid = currentStimulus.globalUuid,
					description = currentStimulus.description,
					answers = finalAnswerList
				)
				currentDayMensurationData.add(currentStimulusAddedToData)
			}
		}
		// Replaces the whole data string, so stimuli dropped above disappear from the saved
		// mensuration.
		val updateData = Gson().toJson(currentDayMensurationData)
		val dayMensuration = usedDayMensuration.copy(
			data = updateData,
		)

		// Saved before the answers are flagged, so a failure here leaves them unflagged and they
		// are merged again on the next run.
		saveDayMensuration(
			SaveDayMensurationUseCase.Params(
				dayMensuration = dayMensuration
			)
		)

		// IMPORTANT: set usedAssignedAnswers to isAddedToDayMensuration : saveAssignedAnswers
		val updatedAssignedAnswersData =
			assignedAnswer.map {
				it.copy(
					isAddedToDayMensuration = true
				)
			}
		saveAssignedAnswers.save(
			SaveAssignedAnswersUseCase.SaveAssignedAnswersParams(
				updatedAssignedAnswersData
			)
		)
	}

	data class Params(
		val stageId: Long,
		val date: LocalDate,
	)
}
