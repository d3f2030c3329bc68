package unnamed

import online.solvomex.domain.common.protocol.model.PhaseType
import online.solvomex.ui.screen.common.protocol.model.PhaseType as PhaseTypeUiModel

/**
 * Maps the phase type model to its UI model.
 */
class PhaseTypeModelToUiModelMapper : Mapper<PhaseType, PhaseTypeUiModel> {
    override fun map(from: PhaseType) = PhaseTypeUiModel(
        id = from.id,
        index = from.index,
        title = from.title,
        color = from.color,
    )
}
