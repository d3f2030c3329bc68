/*
 * Loads the appeals that the repository reports as not synchronized for one client and converts
 * each one to AppealDetailed through ListMapper with the injected mapper.
 */
package unnamed

import online.solvomex.domain.common.appeal.model.AppealDetailed

class GetNotSynchronizedAppeals(private val repository: AppealRepository,
                                private val appealMapper: Mapper<AppealWithType2, AppealDetailed>) {
    suspend fun getNotSynchronizedAppeals(params: GetNotSynchronizedAppealsParams):List<AppealDetailed>{
        val appeals = repository.getNotSynchronizedAppeals(params.clientId)
        return ListMapper.map(appealMapper, appeals)
    }


    data class GetNotSynchronizedAppealsParams(val clientId: Long) {
        /**
         * Prints under a "Params" label.
         */
        override fun toString(): String = "Params(clientId=$clientId)"
    }
}
