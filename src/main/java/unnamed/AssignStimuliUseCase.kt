/*
 * Maps domain assigned stimuli to data-layer entities and saves them in one repository call.
 * compute delegates to assignStimuli, so both entry points behave the same.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedStimulus

class AssignStimuliUseCase(
  private val protocolRepository: ProtocolRepository2,
  private val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<AssignedStimulus, online.solvomex.data.protocol.model.AssignedStimulus>
) : SafeFunction<AssignStimuliUseCase.Params, Unit>() {

  override fun compute(p: Params) {
    assignStimuli(p)
  }

  fun assignStimuli(params: Params) {
    val stimulusIds = assignedStimulusModelToAssignedStimulusEntityMapper.mapList(params.assignedStimuli).toTypedArray()
    // The when covers both result kinds: Success yields Unit, while Error rethrows its stored
    // exception to the caller.
    return when (val result = protocolRepository.saveAssignedStimuli(*stimulusIds)) {
      is DataResult.Success -> Unit
      is DataResult.Error -> throw result.exception
    }
  }

  data class Params(val assignedStimuli: List<AssignedStimulus>)
}
