package unnamed

import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface

/** Sends a client's set of unit types to the server. */
class PostTypeSet(private val repository: UndesirableBehaviorRepository) {
    data class Params(val request: TypeSetInterface)

    suspend operator fun invoke(postTypeSetParams: Params): Result2<Boolean> = repository.uploadTypeSet(postTypeSetParams.request)
}
