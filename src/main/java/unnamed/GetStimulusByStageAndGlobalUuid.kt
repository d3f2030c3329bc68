/*
 * Fetches a stimulus by stage id and global uuid from the protocol repository, mapping a found
 * record to the domain model and passing null through.
 */
package unnamed

import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.Stimulus as DomainStimulus

class GetStimulusByStageAndGlobalUuid(
  private val repository: ProtocolRepository2,
  private val mapper: Mapper<Stimulus, DomainStimulus>
) {

  suspend fun fetchStimulus(params: GetStimulusParams): DomainStimulus? =
      repository.getStimulus(params.stageId, params.globalUuid)
          ?.let(mapper::map)

  /**
   * `Params` is copied field by field into `GetStimulusParams`; both carry the same two values.
   */
  suspend operator fun invoke(params: Params): DomainStimulus? = fetchStimulus(GetStimulusParams(params.stageId, params.globalUuid))

  data class Params(val stageId: Long, val globalUuid: String)

  data class GetStimulusParams(val stageId: Long, val globalUuid: String) {
    override fun toString(): String = "Params(stageId=$stageId, globalUuid=$globalUuid)"
  }
}
