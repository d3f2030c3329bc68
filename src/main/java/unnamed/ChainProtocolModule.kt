package unnamed

import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.Checklist

/** The chain protocol's mapper of the server's checklist to the domain one (the chain syncer's, ChecklistProviderFactory's). */
class ChainProtocolModule {
    fun provideChecklistMapper(): Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> =
        mapper { c: AssignedProtocolResponse.AssignedProtocol.Checklist -> Checklist(sid = c.id, title = c.title, description = c.description) }
}
