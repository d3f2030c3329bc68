package unnamed

import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedProtocol

/** Hands on the mapper of the server's assigned VCD protocol to the domain one (AssignedProtocolFactory). */
class AssignedProtocolModule {
    fun provideMapper(): Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> = AssignedProtocolMapper3()
}
