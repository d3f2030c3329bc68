/*
 * Fetches an interval from the protocol repository by sid and maps it to the domain model, passing
 * null through when none is found.
 */
package unnamed

import online.solvomex.data.protocol.model.Interval
import online.solvomex.domain.common.protocol.model.Interval as DomainInterval

class GetIntervalBySid(
  private val repository: ProtocolRepository2,
  private val mapper: Mapper<Interval, DomainInterval>
) {

  suspend fun fetchInterval(params: GetIntervalParams): DomainInterval? =
      repository.getInterval(params.sid)
          ?.let(mapper::map)

  data class GetIntervalParams(val sid: Long) {
    override fun toString(): String = "Params(sid=$sid)"
  }
}
