/*
 * Replaces the stimuli on one protocol stage with the list given in Params. invoke looks up the
 * protocol and stage first. An empty list clears the stage; otherwise each entry becomes a
 * Stimulus built from its global stimulus, the list is saved, and stage stimuli left out of it are
 * pruned. A stimulus already on the stage keeps its uuid.
 */
package unnamed

import java.util.UUID
import online.solvomex.domain.common.protocol.model.createStimulus
import online.solvomex.domain.common.protocol.model.Stimulus

open class SaveStageStimuli(
    private val deleteStimuliByStageExceptGlobalUuids: DeleteStimuliByStageExceptGlobalUuids,
    private val deleteStimuliByStage: ClearStageUseCase,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByStageAndGlobalUuid: GetStimulusByStageAndGlobalUuid,
    private val getProtocolBySId: GetProtocolBySId,
    private val saveStimuli: SaveStimuli,
) {
    data class Params(val userId: Long, val protocolSId: Long, val stageSId: Long, val stimuli: List<StimulusInfo>)

    /**
     * Open, so a subclass can change how each Stimulus is assembled without touching invoke.
     */
    open fun buildStimulus(
        uuid: String,
        id: Long,
        globalUuid: String,
        protocolId: Long,
        stageId: Long,
        index: Long,
        description: String,
        title: String,
    ): Stimulus =
        createStimulus(
            uuid = uuid,
            globalId = id,
            globalUuid = globalUuid,
            protocolId = protocolId,
            stageId = stageId,
            index = index,
            title = title,
            description = description
        )

    suspend operator fun invoke(params: Params) {
        /**
         * Both lookups throw IllegalStateException when nothing is found, and they run before any
         * write, so a missing protocol or stage changes nothing.
         */
        val protocol = checkNotNull(getProtocolBySId(GetProtocolBySId.Params(params.protocolSId)))
        val stage = checkNotNull(getStageBySId(GetStageBySId.Params(params.stageSId)))

        if (params.stimuli.isEmpty()) {
            deleteStimuliByStage.execute(ClearStageUseCase.Params(stageId = stage.id))
            return
        }

        val stimuli = params.stimuli.map {
            val local = getStimulusByStageAndGlobalUuid(
                GetStimulusByStageAndGlobalUuid.Params(
                    stageId = stage.id,
                    globalUuid = it.globalUuid,
                )
            )
            // A missing global stimulus throws here, inside map, so saveStimuli is never reached
            // and nothing is saved.
            val global = checkNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(it.globalUuid)))

            // Inside with(global), id, uuid, index, description and title come from the global
            // stimulus. A non-null request index wins, so it.index = 3 over a global index of 7
            // gives 3.
            with(global) {
                // Reuse the existing stimulus uuid for this stage, or generate a new one
                buildStimulus(
                    uuid = local?.uuid ?: UUID.randomUUID().toString(),
                    id = id,
                    globalUuid = uuid,
                    protocolId = protocol.id,
                    stageId = stage.id,
                    index = it.index ?: index,
                    description = description,
                    title = title
                )
            }
        }

        /**
         * An exception from saving propagates, so the prune below does not run.
         */
        saveStimuli(SaveStimuli.Params(stimuli))

        /**
         * Deletes stage stimuli whose global uuid is not in the saved list.
         */
        deleteStimuliByStageExceptGlobalUuids(
            DeleteStimuliByStageExceptGlobalUuids.Params(
                stageSId = stage.id,
                globalUuids = stimuli.mapNotNull { it.globalUuid },
            )
        )
    }
}
