package unnamed

import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.Stimulus

/** The chain protocol's mapper of the server's stimulus to the domain one (the chain syncer's, StimulusMapperFactory2's). */
class StimulusMapperModule {
    // Uuid, stage, protocol and texts are set by the syncer from the stored stage and global stimulus.
    fun getStimulusMapper(): Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus> =
        mapper { s: AssignedProtocolResponse.AssignedProtocol.Stimulus ->
            Stimulus(uuid = "", globalUuid = s.globalUuid, protocolId = 0L, stageId = 0L, index = s.index, title = "", description = "")
        }
}
