/*
 * Wraps each protocol request of ProtocolApi so that callers receive a Result2 and never call the
 * API themselves, apart from through client. Most methods pass a lambda for the request and an
 * error message to safeApiCall. The mand request takes two steps: getMandProtocol hands
 * requestMandProtocol to safeApiCall, and requestMandProtocol receives a Result2 straight from the
 * API and passes it on. The only state shared across methods is the protocolApi given to the
 * constructor.
 */
package unnamed

import online.solvomex.data.protocol.api.model.IsProtocolVersionEqualResponse
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse

class ProtocolRemoteDataSource(val protocolApi: ProtocolApi) {
    /** The API itself, for the requests ProtocolRepository builds on its own. */
    val client get() = protocolApi

    /**
     * The version and device id go to the API unchanged, and the answer keeps the API's response
     * type.
     */
    suspend fun getIsProtocolNotChangedOnServer(
        protocolVersion: Long,
        deviceEntityId: Long
    ): Result2<IsProtocolVersionEqualResponse> {
        return safeApiCall(
            { protocolApi.getIsProtocolNotChangedOnServer(protocolVersion, deviceEntityId) },
            "Unable get is protocol not changed on server"
        )
    }

    suspend fun getChainProtocol(accountId: Long): Result2<AssignedProtocolResponse> {
        return safeApiCall(
            { protocolApi.getChainProtocol(accountId) },
            "Unable to get chain assigned protocol"
        )
    }

    /**
     * Each protocol kind has its own AssignedProtocolResponse class with the same simple name, so
     * only the chain one is imported and the others are written with their full package names.
     */
    suspend fun getDttProtocol(accountId: Long): Result2<online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse> {
        return safeApiCall(
            { protocolApi.getDttProtocol(accountId) },
            "Unable to get dtt assigned protocol"
        )
    }

    suspend fun requestMandProtocol(authToken: AuthTokenInfo, accountId: Long)
            : Result2<online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse> {
        // getMandProtocol already returns a Result2. A success is rebuilt with the same data, and
        // an error is passed on as it is.
        return when (val result = protocolApi.getMandProtocol(authToken, accountId)) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Error -> result
        }
    }

    suspend fun getMandProtocol(authToken: AuthTokenInfo, accountId: Long)
            : Result2<online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse> {
        // Unlike the other wrappers, the lambda given here already yields a Result2 rather than a
        // bare response.
        return safeApiCall(
            { requestMandProtocol(authToken, accountId) },
            "Unable to get mand protocol"
        )
    }

    suspend fun getShapingProtocol(accountId: Long): Result2<online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse> {
        return safeApiCall(
            { protocolApi.getShapingProtocol(accountId) },
            "Unable to get chain assigned protocol"
        )
    }

    suspend fun getSimpleProtocol(accountId: Long): Result2<online.solvomex.data.protocol.api.model.simple.AssignedProtocolResponse> {
        return safeApiCall(
            { protocolApi.getSimpleProtocol(accountId) },
            "Unable to get simple assigned protocol"
        )
    }

    suspend fun getVcdProtocol(accountId: Long): Result2<online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse> {
        // The API method is spelled getVCDProtocol, while this wrapper uses getVcdProtocol, so
        // callers use the second spelling.
        return safeApiCall(
            { protocolApi.getVCDProtocol(accountId) },
            "Unable to get vcd protocol"
        )
    }
}
