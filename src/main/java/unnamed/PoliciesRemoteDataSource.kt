/*
 * Fetches policies for an account through PoliciesApi; getPolicies wraps that call in safeApiCall
 * with the message "Unable to get policies".
 */
package unnamed

import javax.inject.Inject
import online.solvomex.data.policies.api.model.PoliciesResponse

class PoliciesRemoteDataSource @Inject constructor(
  private val policiesApi: PoliciesApi
) {

  suspend fun getPolicies(
    token: AuthAccount
  ): Result2<PoliciesResponse> = safeApiCall({
    fetchPolicies(token)
  }, "Unable to get policies")

  suspend fun fetchPolicies(token: AuthAccount): Result2<PoliciesResponse> {
    return policiesApi.getPolicies(token)
  }
}
