package unnamed

import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus

/** Saves the global stimuli a screen added, through the app's SaveGlobalStimuli. */
class SaveGlobalStimuliUseCase(
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val mapper: Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus>,
) {
    suspend operator fun invoke(stimuli: List<GlobalStimulus>) = saveGlobalStimuli(SaveGlobalStimuli.Params(mapper.mapList(stimuli)))
}
