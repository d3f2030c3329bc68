/*
 * Exposes a flow of one client's undesirable behavior summaries for a date range and page, mapped
 * to the detailed domain model. buildFlow forwards every Params field to observeBehaviorSummaries
 * and maps each emitted list through the injected mapper. scope supplies the IO dispatcher to the
 * base interactor.
 */
package unnamed

import org.threeten.bp.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed

class ObserveUndesirableBehaviors @Inject constructor(
  private val undesirableBehaviorRepository: UndesirableBehaviorRepository,
  private val undesirableBehaviorWithTypesResultModelToUndesirableBehaviorWithTypesModelMapper: Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed>,
  private val dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<
  ObserveUndesirableBehaviors.Params,
  List<UndesirableBehaviorDetailed>>() {
  override fun scope() = dispatcherProvider.io()
  override fun buildFlow(params: Params): Flow<List<UndesirableBehaviorDetailed>> {
    return undesirableBehaviorRepository.observeBehaviorSummaries(
      params.clientId,
      params.startDate,
      params.endDate,
      params.limit,
      params.offset,
    ).map {
      // Each emission is converted as a whole list, so every repository update produces a freshly
      // mapped list.
      undesirableBehaviorWithTypesResultModelToUndesirableBehaviorWithTypesModelMapper.mapList(it)
    }
  }

  data class Params(
    val clientId: Long,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val limit: Int,
    val offset: Int,
  )
}
