package unnamed

import online.solvomex.data.policies.api.model.PoliciesResponse
import online.solvomex.domain.auth.policies.model.Policies

class GetPoliciesUseCase(private val authManager: AuthManager, private val policiesRepository: PoliciesRepository) {

    /**
     * A null token throws here, and invoke() reports it as Result.Error instead of crashing.
     */
    private fun getClientToken() = authManager.getClientToken()
        ?: throw IllegalStateException("Client token can't be null")

    suspend fun getPolicies(): Policies {
        val result = policiesRepository(getClientToken())
        if (result is Result.Error) {
            throw IllegalStateException("Unable to get policies", result.exception)
        }
        // Any non-Error result is cast to Success, so another Result subtype would throw here.
        val response = (result as Result.Success<PoliciesResponse>).data
        return Policies(response.data.title, response.data.content)
    }

    // Wraps any failure of getPolicies() in the app's own Result type
    suspend operator fun invoke(): Result<Policies> = try {
        Result.Success(getPolicies())
    } catch (e: Throwable) {
        Result.Error(e)
    }
}
