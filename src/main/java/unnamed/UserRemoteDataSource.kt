/*
 * Wraps the auth, client and user APIs so that each remote call runs through safeApiCall with its
 * own failure message. Every method suspends and returns whatever safeApiCall yields for that
 * call. The paging and synchronization arguments are forwarded to the API unchanged.
 */
package unnamed

import org.threeten.bp.Instant

class UserRemoteDataSource(
    private val authApi: AuthApi,
    private val clientApi: ClientApi,
    private val userApi: UserApi
) {
    suspend fun getClient(id: Long) =
        safeApiCall({
            clientApi.getClient(id)
        }, "Unable to get client")

    suspend fun getClients(
        page: Int,
        pageSize: Int
    ) = safeApiCall({
        clientApi.getClients(page, pageSize)
    }, "Unable to get client list")

    suspend fun getSynchronization(
        id: Long,
        date: Instant,
    ) = safeApiCall({
        userApi.getSynchronization(
            id,
            date
        )
    }, "Unable to get synchronize data")

    /**
     * Unlike getSynchronization, this takes no user id, only the date.
     */
    suspend fun getSynchronizationCounters(
        date: Instant,
    ) = safeApiCall({
        userApi.getSynchronizationCounters(date)
    }, "Unable to get changed counters")

    suspend fun getUser() = safeApiCall({
        authApi.getUserInfo()
    }, "Unable to get user info from remote")
}
