package unnamed

import online.solvomex.data.policies.api.model.PoliciesResponse
import online.solvomex.domain.auth.policies.model.Policies

class GetPoliciesUseCase(private val authManager: AuthManager, private val policiesRepository: PoliciesRemoteDataSource) {

    /**
     * A null token throws here, and invoke() reports it as Result2.Error instead of crashing.
     */
    private fun getClientToken() = authManager.clientToken
        ?: throw IllegalStateException("Client token can't be null")

    suspend fun getPolicies(): Policies {
        val result = policiesRepository.getPolicies(getClientToken())
        if (result is Result2.Error) {
            throw IllegalStateException("Unable to get policies", result.value)
        }
        // Any non-Error result is cast to Success, so another Result2 subtype would throw here.
        val response = (result as Result2.Success<PoliciesResponse>).value
        return Policies(response.data.title, response.data.content)
    }

    // Wraps any failure of getPolicies() in the app's own Result2 type
    suspend operator fun invoke(): Result2<Policies> = try {
        Result2.Success(getPolicies())
    } catch (e: Throwable) {
        Result2.Error(e)
    }
}
