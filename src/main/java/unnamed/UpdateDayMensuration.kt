/*
 * Recomputes one stage's mensuration for one day. It looks up the assigned stage, then loads that
 * stage's stored day mensuration for the date or builds a new one. Both are handed to a processor
 * chosen by the protocol's teaching method id. Work runs on the given scope combined with the IO
 * dispatcher. A missing assigned stage, day session or protocol, or an unlisted teaching method
 * id, ends the call with an IllegalStateException raised by error().
 */
package unnamed

import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.Protocol

/**
 * Each processor dependency serves exactly one teaching method id in calculateDayMensuration. Four
 * of them are nullable, and a null one turns its branch into a no-op.
 */
class UpdateDayMensuration(
    dispatcherProvider: DispatcherProvider,
    private val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    private val getAssignedStageById: GetAssignedStageById,
    private val getDayMensurationByStageAndDate: GetDayMensurationByStageAndDate,
    private val getProtocolById: GetProtocolById,
    private val processChainDayMensurationUseCase: ProcessDayMensuration4,
    private val processDTTDayMensurationUseCase: ProcessDayMensuration5,
    private val processMandDayMensurationUseCase: ProcessDayMensurationUseCase,
    private val processSimpleDayMensuration: (suspend (Long, LocalDate) -> Unit)?,
    private val processScope: CoroutineScope,
    private val processShapingDayMensuration: BaseProcessDayMensuration?,
    private val processVCDDayMensuration: BaseProcessDayMensuration?,
    private val processSentenceStructureDayMensuration: DayMensurationProcessor,
    private val processWithoutDiscriminationDayMensuration: (suspend (Long, LocalDate) -> Unit)?
) : CoroutineUseCase<UpdateDayMensuration.Params>() {

    /**
     * Adding the dispatcher to processScope keeps that scope's job and other context elements but
     * replaces its dispatcher with io.
     */
    override val coroutineScope: CoroutineScope =
        processScope + dispatcherProvider.io

    override suspend fun doExecute(params: Params) {
        val assignedStage =
            getAssignedStageById(GetAssignedStageById.Params(params.assignedStageId))
                ?: error("Could not find assigned stage")
        // The lookup uses the assigned stage's stageId, not its own id. When nothing is stored, a
        // new mensuration with id 0 is filled from the assigned stage's protocol, assigned
        // protocol and stage ids, and is passed on unchanged.
        val dayMensuration =
            getDayMensurationByStageAndDate(
                GetDayMensurationByStageAndDate.Params(
                    assignedStage.stageId,
                    params.date
                )
            )
                ?: DayMensuration(
                    id = 0L,
                    protocolId = assignedStage.protocolId,
                    assignedProtocolId = assignedStage.assignedProtocolId,
                    stageId = assignedStage.stageId,
                    date = params.date
                )
        calculateDayMensuration(
            assignedStage,
            dayMensuration
        )
    }

    private suspend fun calculateDayMensuration(
        assignedStage: AssignedStage,
        dayMensuration: DayMensuration
    ) {
        // This lookup is keyed by the assigned stage's own id and the mensuration's date. A
        // missing session stops the call here, before any processor runs.
        val assignedDaySession =
            getAssignedDaySessionByAssignedStageAndDate(
                GetAssignedDaySessionByAssignedStageAndDate.Params(
                    assignedStage.id,
                    dayMensuration.date
                )
            )
                ?: error("Could not find assigned day session for assigned stage with specified date")
        // The protocol comes from the assigned stage's protocolId, not from the mensuration.
        val protocol =
            getProtocol(assignedStage.protocolId)
                ?: error("Could not find protocol")
        // The protocol's teaching method id selects the processor
        when (protocol.teachingMethodId) {
            // Ids 1, 3 and 5 go to non-null use cases that receive the whole assigned stage and
            // mensuration.
            1L -> processDTTDayMensurationUseCase(
                BaseProcessDayMensuration.Params(
                    assignedStage,
                    dayMensuration
                )
            )

            3L -> processMandDayMensurationUseCase(
                BaseProcessDayMensuration.Params(
                    assignedStage,
                    dayMensuration
                )
            )

            // Ids 2 and 8 pass only the stageId and date. If the lambda is null, the safe call
            // yields null and the method returns normally without processing.
            2L -> processSimpleDayMensuration?.invoke(
                assignedStage.stageId,
                dayMensuration.date
            )

            5L -> processChainDayMensurationUseCase(
                BaseProcessDayMensuration.Params(
                    assignedStage,
                    dayMensuration
                )
            )

            8L -> processWithoutDiscriminationDayMensuration?.invoke(
                assignedStage.stageId,
                dayMensuration.date
            )

            // Ids 4 and 6 also skip silently when their processor is null, but they receive the
            // full Params.
            4L -> processVCDDayMensuration?.invoke(
                BaseProcessDayMensuration.Params(
                    assignedStage,
                    dayMensuration
                )
            )

            6L -> processShapingDayMensuration?.invoke(
                BaseProcessDayMensuration.Params(
                    assignedStage,
                    dayMensuration
                )
            )

            // Id 7 takes only the stageId and date.
            7L -> processSentenceStructureDayMensuration.processDayMensuration(
                DayMensurationProcessor.Params(assignedStage.stageId, dayMensuration.date)
            )

            else -> error("Unsupported protocol type")
        }
    }

    /**
     * Returns null when the protocol is absent, which the caller turns into an error.
     */
    private suspend fun getProtocol(protocolId: Long): Protocol? =
        getProtocolById(GetProtocolById.Params(protocolId))

    /**
     * assignedStageId is the AssignedStage's own id, not its stageId.
     */
    data class Params(
        val assignedStageId: Long,
        val date: LocalDate
    )
}
