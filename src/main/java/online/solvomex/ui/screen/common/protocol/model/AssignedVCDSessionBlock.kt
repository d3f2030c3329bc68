/*
 * One block of a session, linked to its parent by sessionUuid, with target and selected stimulus
 * and the prompt flags.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedVCDSessionBlock(
  val id: Long = 0,
  val uuid: String,
  val protocolId: Long,
  val index: Long,

  val sessionUuid: String,

  val targetStimulusUuid: String,
  val selectedStimulusUuid: String,
  val isHimself: Boolean,
  val isPrompt: Boolean,
  val answerId: Long,
)
