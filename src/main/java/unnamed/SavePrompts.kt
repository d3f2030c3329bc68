/*
 * Rebuilds a user's prompts for a stage, or for a phase when one is given, from their checklist
 * answers. Stage, optional phase and protocol are resolved by SId, and a null from any lookup
 * throws IllegalStateException. Every prompt is built before the old ones are cleared, so a failed
 * lookup leaves the stored prompts untouched. The new list is then saved.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.createPrompt

class SavePrompts(
  private val deletePromptsByPhase: PhaseUseCase,
  private val deletePromptsByStage: DeletePromptsByStage,
  private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
  private val getStageBySId: GetStageBySId,
  private val getPhaseBySId: GetPhaseBySId,
  private val getProtocolBySId: GetProtocolBySId,
  private val savePrompts: SavePromptsUseCase
) {

  suspend operator fun invoke(params: Params) {

    // An empty list returns before any lookup, so nothing is cleared or saved.
    if (params.prompts.isEmpty()) return
    val stage: Stage = checkNotNull(getStageBySId.invoke(GetStageBySId.Params(params.stageSId)))
    val phase: Phase? = params.phaseSId?.let {
      checkNotNull(
        getPhaseBySId.invoke(
          GetPhaseBySId.Params(it)
        )
      )
    }
    val protocol: Protocol =
      checkNotNull(getProtocolBySId.getProtocolBySId(GetProtocolBySId.Params(params.protocolSId)))

    // Create a prompt from the user's answer to each checklist item
    val prompts: List<Prompt> = params.prompts.map {
      // Each item's id is looked up as this user's checklist answer, and one missing answer aborts
      // the whole call.
      val answer: ChecklistAnswer = checkNotNull(
        getChecklistAnswerByUserAndSId.invoke(
          GetChecklistAnswerByUserAndSId.Params(
            params.userId,
            it.id
          )
        )
      )
      createPrompt(protocol.id, stage.id, phase?.id, answer.id)
    }

    // A phase goes to the phase use case, and a null phaseSId deletes prompts by stage id instead.
    phase?.let {
      deletePromptsByPhase.updatePhase(PhaseUseCase.PhaseParams(phase.id))
    } ?: run {
      deletePromptsByStage.invoke(DeletePromptsByStage.Params(stage.id))
    }

    savePrompts.invoke(SavePromptsUseCase.Params(prompts))
  }

  data class Params(
    val userId: Long,
    val protocolSId: Long,
    val stageSId: Long,
    val phaseSId: Long?,
    val prompts: List<Identifiable>
  )

}
