package unnamed

import org.threeten.bp.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed

class ObserveUndesirableBehaviors @Inject constructor(
  private val undesirableBehaviorRepository: UndesirableBehaviorRepository,
  private val undesirableBehaviorWithTypesResultModelToUndesirableBehaviorWithTypesModelMapper: Mapper<UndesirableBehaviorParams, UndesirableBehaviorDetailed>,
  private val dispatcherProvider: DispatcherProvider,
) : UseCase<
  ObserveUndesirableBehaviors.Params,
  List<UndesirableBehaviorDetailed>>() {
  /**
   * The io dispatcher is handed to UseCase.
   */
  override val dispatcher = dispatcherProvider.io()
  override fun createObservable(params: Params): Flow<List<UndesirableBehaviorDetailed>> {
    return undesirableBehaviorRepository.observeBehaviorSummaries(
      clientId = params.clientId,
      startDate = params.startDate,
      endDate = params.endDate,
      limit = params.limit,
      offset = params.offset,
    ).map {
      ListMapper.map(undesirableBehaviorWithTypesResultModelToUndesirableBehaviorWithTypesModelMapper, it)
    }
  }

  /**
   * All fields are passed unchanged to observeBehaviorSummaries; limit and offset page the
   * results.
   */
  data class Params(
    val clientId: Long,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val limit: Int,
    val offset: Int,
  )
}
