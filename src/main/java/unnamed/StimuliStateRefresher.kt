/*
 * Recomputes per-stimulus answer counts and mastering flags from the view model's current data,
 * then publishes the results. It returns without changes when the stage, protocol, assigned stage
 * or mastering condition is missing. Each stimulus with a matching state gets an
 * AssignedStimulusState. When its current block has new answers, today's shaping state is also
 * updated. isMastered is then taken from the most recent active day states. Stimuli without a
 * state are left out of every published list.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlin.math.floor
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState

class StimuliStateRefresher(private val viewModel: StageViewModel4) : (SyncRecord) -> Unit {

    override fun invoke(
        state: SyncRecord
    ) {
        val stage = viewModel.getStageData().value ?: return
        val protocol = viewModel.protocolData.value ?: return
        val protocolAssignedId = protocol.id
        val assignedStageDetailed = viewModel.assignedStageDataRef.value ?: return
        val stageAssignedId = assignedStageDetailed.assignedStage.stageId

        // Missing stimulus states count as empty, so every stimulus is dropped and empty lists are
        // published.
        val stimuliStates = viewModel.getStimulusStatesData().value
            ?: listOf()
        val masteringCondition = viewModel.getMasteringConditionData().value
            ?: return

        // Pairs each shaping state with its day session's date so states can be filtered per
        // stimulus and ordered by date.
        val shapingStates = assignedStageDetailed.assignedDaySessions.map { daySession ->
            daySession.assignedShapingTargetStimulusStates.map { daySession.assignedDaySession.date to it }
        }.flatten()

        val assignedStimuliStates = mutableListOf<AssignedStimulusState>()
        val stimuliStatesSuppliers = mutableListOf<StimulusState>()

        val stimuli =
            viewModel.getStimuliData().value
                ?: mutableListOf<Stimulus>()
        val stimuliSuppliers = mutableListOf<Stimulus>()


        stimuli.forEach { stimulus ->
            val stimulusAssignedId = stimulus.uuid
            val stimulusGlobalAssignedId = stimulus.globalUuid

            val isStimulusNew = stimulus.isNew
            val stimulusName = stimulus.description


            // Only the first state whose stimulusUuid matches is used; when none matches, the
            // block yields null and the stimulus is skipped.
            val stimulusState: Stimulus? = stimuliStates.firstOrNull { stimulusState ->
                stimulusState.stimulusUuid == stimulus.uuid
            }?.let { stimulusState ->

                ////// Process stimulus state /////
                val answers = stimulusState.answers.size.toLong()
                // Example: 7 answers with 5 previous answers gives 2 in the current block; with no
                // previous answers every answer counts.
                val currentBlockAnswers =
                    (stimulusState.answers.size - (stimulusState.prevAnswers?.size ?: 0)).toLong()
                val hasChanged = currentBlockAnswers > 0L
                // Answers given after the previous block.
                val currentBlockAnswerList = stimulusState.answers.drop(stimulusState.prevAnswers?.size ?: 0)

                val answersBeforeAttempt = stimulusState.attemptBeforeCount

                val newStimulusState = stimulusState.copy(
                    isEnabled = stimulusState.isEnabled
                )

                stimuliStatesSuppliers.add(newStimulusState)

                assignedStimuliStates.add(
                    AssignedStimulusState(
                        protocolId = protocolAssignedId,
                        stageId = stage.id,
                        stimulusBackendId = stimulus.id,
                        stimulusUuid = stimulusAssignedId,
                        stimulusGlobalUuid = stimulusGlobalAssignedId,
                        assignedStageId = stageAssignedId,
                        assignedTargetState = viewModel.getAssignedTargetStateMapper().currentId(),
                        index = stimulus.index,
                        name = stimulusName,
                        isNew = isStimulusNew,
                        correctAnswerCount = answers,
                        attemptCount = answersBeforeAttempt
                    )
                )

                // Today's date in the record's time zone, compared with shaping state dates to
                // find the current day.
                val sessionTimestamp = viewModel.getDateTimeConverter()
                    .toTimeZone(OffsetDateTime.now(), state.timeZone)
                    .toLocalDate()

                val hasMajorChanges = currentBlockAnswers > 0


                ///// Mastering logic.
                // The current session takes one of the required sessions.
                var assignedDaysToAdd = masteringCondition.condition.sessionCount.toInt() -
                        if (hasMajorChanges) 1 else 0
                // Example: sessionCount 0 with new answers gives -1, clamped here to 0.
                if (assignedDaysToAdd < 0) {
                    assignedDaysToAdd = 0
                }

                val currentStimulusMasteringState = shapingStates.filter { (timestamp, state) ->
                    state.targetStimulusUuid == stimulus.uuid
                }
                // Outdated states are ignored and the rest are sorted newest date first, so take()
                // below picks the most recent days.
                val activeMasteringStates = currentStimulusMasteringState
                    .filter { !it.second.isOutdated }
                    .sortedWith(ShapingStateComparator())

                // With new answers, today's entry is excluded here because its updated copy is
                // added below; without new answers, today counts like any other day.
                var daySessionsToEnroll = activeMasteringStates
                    .filter { !hasMajorChanges || it.first != sessionTimestamp }
                    .take(assignedDaysToAdd)
                    .map { it.second }
                    .toSet()

                if (hasMajorChanges) {
                    val masteringAnswers = masteringCondition.answers
                    val trialCount = masteringCondition.condition.trialCount.toInt()
                    // Example: 7 of 9 answers found in the mastering answers gives floor(77.7) =
                    // 77, which meets a percent of 75 but not 80.
                    val isDayMastered: (List<Long>) -> Boolean = { dayAnswers ->
                        val successRate = dayAnswers.filter { answer ->
                            answer in masteringAnswers
                        }.let {
                            ((it.size * 100f) / (dayAnswers.size))
                        }.let { floor(it) }
                        successRate >= masteringCondition.condition.percent
                    }

                    val currentStimulusMasteringDay = activeMasteringStates.firstOrNull {
                        it.first == sessionTimestamp
                    }

                    // Current day state to enroll mastering state.
                    val updatedMasteringDayStateFinal = currentStimulusMasteringDay?.let {
                        // Example: trialCount 10, 8 stored and 4 new answers keeps 10, so an
                        // unmastered day is judged now; a day already mastered stays mastered.
                        val updatedAnswers = (it.second.answers + currentBlockAnswerList).take(trialCount)
                        var isMastered = it.second.isMastered
                        if (!isMastered && updatedAnswers.size == trialCount) {
                            // Calculate mastering for the current day.
                            isMastered = isDayMastered(updatedAnswers)
                        }
                        it.second.copy(
                            isMastered = isMastered,
                            answers = updatedAnswers
                        )
                    } ?: run {
                        // With no entry for today, a new state gets a random rule id and at most
                        // trialCount block answers, and is mastered only if those fill trialCount.
                        val shapingState = currentBlockAnswerList.take(trialCount)
                        AssignedShapingTargetStimulusState(
                            targetStimulusUuid = stimulus.uuid,
                            answers = shapingState,
                            protocolId = protocolAssignedId,
                            stageId = stage.id,
                            masteringRuleAssignedId = UUID.randomUUID().toString(),
                            isMastered = shapingState
                                .takeIf { it.size >= trialCount }
                                ?.take(trialCount)
                                ?.let(isDayMastered)
                                ?: false,
                        )
                    }

                    // Today's state is stored through the view model and joins the set, and the
                    // count rises by one so today counts as a required session.
                    daySessionsToEnroll = daySessionsToEnroll + updatedMasteringDayStateFinal
                    viewModel.setAssignedTargetStimulusState(updatedMasteringDayStateFinal)
                    assignedDaysToAdd++
                }

                // Requires at least assignedDaysToAdd distinct states, all of the first ones
                // mastered. Example: sessionCount 3 with new answers needs the two newest earlier
                // days plus today; with only two states the result is false. A count of 0 takes
                // nothing, so all() gives true.
                val isMastered = daySessionsToEnroll
                    .takeIf { it.size >= assignedDaysToAdd }
                    ?.take(assignedDaysToAdd)
                    ?.all { state -> state.isMastered }
                    ?: false

                // This copy replaces the stimulus in the published list.
                stimulus.copy(
                    currentBlockAnswerCount = currentBlockAnswers,
                    isMastered = isMastered,
                    hasChanged = hasChanged
                )
            }

            stimulusState?.let(stimuliSuppliers::add)
        }

        // viewModelScope runs on the main dispatcher, which setValue requires; the three values
        // are set one after another in a single coroutine.
        viewModel.viewModelScope.launch {
            viewModel.getStimulusStatesData().setValue(stimuliStatesSuppliers)
            viewModel.getAssignedStimulusStatesData().setValue(assignedStimuliStates)
            viewModel.getStimuliData().setValue(stimuliSuppliers)
        }
    }
}
