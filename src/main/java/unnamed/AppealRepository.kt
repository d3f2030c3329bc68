package unnamed

import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType
import online.solvomex.network.entity.request.appeal.AppealSet
import online.solvomex.network.entity.request.appeal.TypeSet
import org.threeten.bp.LocalDate

/**
 * The appeals of a client: the stored ones through the DAO wrapper, the server's through the
 * remote data source. Saves answer a DataResult, as the use cases over it read them.
 */
class AppealRepository internal constructor(
    private val remoteDataSource: AppealRemoteDataSource,
    private val localDataSource: AppealRepository2,
) {
    suspend fun getAppealTypes(clientId: Long): List<AppealType> = localDataSource.getAppealTypes(clientId)

    fun saveAppealTypes(vararg appealTypes: AppealType): DataResult<Unit> =
        runCatching { localDataSource.saveAppealTypes(*appealTypes) }.toDataResult()

    fun saveAppeals(vararg appealsWithType: AppealWithType2): DataResult<Unit> =
        runCatching { localDataSource.saveAppeals(*appealsWithType) }.toDataResult()

    // The synchronisation's calls: the server's changes since a time, page by page (the sources take the page before its size), and the sets sent to it.
    fun saveAppealType(appealType: AppealType) = localDataSource.saveAppealType(appealType)

    fun saveAppeal(appeal: Appeal) = localDataSource.saveAppeal(appeal)

    suspend fun getNotSynchronizedAppeals(clientId: Long): List<AppealWithType2> = localDataSource.getAppeals(clientId)

    internal suspend fun fetchAppeals(clientId: Long, sinceMillis: Long, pageSize: Int, page: Int) =
        remoteDataSource.getAppeals(clientId, sinceMillis, page, pageSize)

    internal suspend fun getAppealTypes(clientId: Long, sinceMillis: Long, pageSize: Int, page: Int) =
        remoteDataSource.getTypesSynchronize(clientId, sinceMillis, page, pageSize)

    suspend fun syncTypes(typeSet: TypeSet) = remoteDataSource.postTypeSet(typeSet)

    suspend fun postAppeals(appealSet: AppealSet) = remoteDataSource.postAppealSet(appealSet)

    /** Marks the appeals synchronised (the DAO's update behind deleteAppealsByIds). */
    suspend fun deleteByIds(ids: List<String>) = localDataSource.deleteAppealsByIds(ids)

    /** Marks the appeal types synchronised. */
    suspend fun handleIds(ids: List<String>) = localDataSource.deleteAppealTypesByIds(ids)

    /** The client's appeals created between the two days (inclusive), newest first, with their types. */
    fun observeAppeals(clientId: Long, startDate: LocalDate, endDate: LocalDate) =
        localDataSource.getAppealsBetween(clientId, startDate, endDate)

    private fun <T> kotlin.Result<T>.toDataResult(): DataResult<T> =
        fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
