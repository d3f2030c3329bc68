/*
 * Loads the behavior summaries stored for one client from the repository and turns them into
 * UndesirableBehaviorDetailed values through the injected mapper.
 */
package unnamed

import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed

class GetNotSynchronizedUndesirableBehaviorsByClient(
   private val repository: UndesirableBehaviorRepository,
   private val mapper: Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>
) {

   suspend fun getByClient(params: Params): List<UndesirableBehaviorDetailed> {
      return mapper.mapList(repository.getBehaviorSummaries(params.clientId))
   }

   data class Params(val clientId: Long)
}
