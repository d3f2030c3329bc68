package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import online.solvomex.data.auth.api.model.UserInfoResponse
import online.solvomex.data.user.model.User

// ClientUserRepository is Java: each of its suspending methods takes the continuation as its
// last parameter. These let the Kotlin use cases suspend on the ones they call.

suspend fun ClientUserRepository.getLocalUser(userId: Long): User? =
    suspendCoroutineUninterceptedOrReturn { getLocalUser(userId, it) }

suspend fun ClientUserRepository.getLocalUserByCredentials(login: String, passwordHash: String): User? =
    suspendCoroutineUninterceptedOrReturn { getLocalUserByCredentials(login, passwordHash, it) }

suspend fun ClientUserRepository.insertUser(user: User): Long =
    suspendCoroutineUninterceptedOrReturn { insertUser(user, it) }

suspend fun ClientUserRepository.getUserInfo(): Result2<UserInfoResponse> =
    suspendCoroutineUninterceptedOrReturn { getUserInfo(it) }
