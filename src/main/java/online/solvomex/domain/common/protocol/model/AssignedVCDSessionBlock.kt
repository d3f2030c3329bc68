/*
 * Records one indexed session block that pairs a target stimulus with the selected one, along with
 * two flags and an answer id.
 */
package online.solvomex.domain.common.protocol.model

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
  val answerId: Long
)
