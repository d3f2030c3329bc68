/*
 * Fields shared by every protocol type, so callers can read a stage and its sessions without
 * knowing the concrete protocol.
 */
package online.solvomex.network.entity.request.protocol.common

interface ProtocolInterface {
  var assignedProtocolId: Long
  var assignedProtocolTypeId: Long
  var majorVersion: Long
  var stageUuid: String
  var stageAssignedSessions: List<AssignedSessionInterface>
}
