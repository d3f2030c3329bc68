package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import online.solvomex.domain.common.user.model.User

/** The signed-in user of the bid screens, read from the device's store by id (null while none is stored). */
class BidDetailRepository(
    private val getUser: GetUserFromLocalDataSourceUseCase,
    private val dispatchers: DispatcherProvider,
) : BaseFlowInteractor<BidDetailRepository.Params, User?>() {

    data class Params(val userId: Long)

    override fun scope(): CoroutineContext = dispatchers.io()

    override fun buildFlow(params: Params): Flow<User?> = flow { emit(getUser.getUserById(params.userId)) }
}
