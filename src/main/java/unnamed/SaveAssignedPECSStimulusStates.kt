/*
 * Builds and stores one PECS stimulus state for each requested stimulus, tied to the assigned
 * stage of the given stage. invoke resolves the client, protocol, stage and assigned stage, then
 * looks up each stimulus's stage-level and global records and passes their ids to the subclass's
 * newAssignedState. The whole list goes to saveStates in one call. A missing lookup throws
 * IllegalStateException before anything is saved.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import online.solvomex.domain.common.protocol.model.pecs.AssignedPECSStimulusState

/**
 * Сохраняет состояния стимулов PECS для назначенной стадии клиента
 */
abstract class SaveAssignedPECSStimulusStates(
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getClientById: GetClientById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByStageAndGlobalUuid: GetStimulusByStageAndGlobalUuid,
    private val getProtocolBySId: GetProtocolBySId,
) {
    data class Params(
        val userId: Long,
        val clientId: Long,
        val protocolSId: Long,
        val stageSId: Long,
        val stimuli: List<StimulusInfo>
    )

    suspend operator fun invoke(
        params: Params
    ) {
        /**
         * The client is used only for its time zone when building each state's timestamp.
         */
        val client = getClientById.fetchClient(params.clientId)
            ?: throw IllegalStateException("Required value was null.")

        val protocol = getProtocolBySId(
            GetProtocolBySId.Params(sid = params.protocolSId)
        ) ?: throw IllegalStateException("Required value was null.")

        val stage = getStageBySId(
            GetStageBySId.Params(sId = params.stageSId)
        ) ?: throw IllegalStateException("Required value was null.")

        /**
         * The assigned stage is looked up by the stage's internal id, not by the SId from the
         * params.
         */
        val assignedStage = getAssignedStageByStage(
            GetAssignedStageByStage.Params(stageId = stage.id)
        ) ?: throw IllegalStateException("Required value was null.")

        /**
         * An empty stimuli list produces an empty list, which is still passed to saveStates.
         */
        val states = params.stimuli.map { stimulus ->
            val stimulusEntity = getStimulusByStageAndGlobalUuid.fetchStimulus(
                GetStimulusByStageAndGlobalUuid.GetStimulusParams(
                    stageId = stage.id,
                    globalUuid = stimulus.globalUuid
                )
            ) ?: throw IllegalStateException("Required value was null.")

            // Both lookups use the same globalUuid; the stage-level record supplies stimulusUuid
            // and this one supplies globalStimulusUuid.
            val global = getGlobalStimulusByUuid(
                GetGlobalStimulusByUuid.Params(
                    uuid = stimulus.globalUuid
                )
            ) ?: throw IllegalStateException("Required value was null.")

            // now() is called once per stimulus, so timestamps within one batch can differ
            // slightly.
            newAssignedState(
                protocolId = protocol.id,
                stageId = stage.id,
                stimulusUuid = stimulusEntity.uuid,
                globalStimulusUuid = global.uuid,
                assignedStageId = assignedStage.id,
                isMastered = stimulus.isMastered,
                timestamp = OffsetDateTime.now(client.timeZone)
            )
        }

        saveStates(states)
    }

    abstract fun newAssignedState(
        protocolId: Long,
        stageId: Long,
        stimulusUuid: String,
        globalStimulusUuid: String,
        assignedStageId: Long,
        isMastered: Boolean,
        timestamp: OffsetDateTime
    ): AssignedPECSStimulusState

    abstract suspend fun saveStates(states: List<AssignedPECSStimulusState>)

}
