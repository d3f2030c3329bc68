package unnamed

import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface

/** Sends a set of undesirable behaviour records to the server. */
class PostUndesirableBehaviorSet(private val repository: UndesirableBehaviorRepository) {
    data class Params(val set: UndesirableBehaviorSetInterface)

    suspend operator fun invoke(params: Params): Result2<Boolean> = repository.uploadUndesirableBehaviorSet(params.set)
}
