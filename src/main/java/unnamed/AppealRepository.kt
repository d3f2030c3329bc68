package unnamed

import online.solvomex.data.appeal.model.AppealType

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

    private fun <T> kotlin.Result<T>.toDataResult(): DataResult<T> =
        fold({ DataResult.Success(it) }, { DataResult.Error(it) })
}
