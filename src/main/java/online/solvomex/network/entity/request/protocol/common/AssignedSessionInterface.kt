/*
 * Session fields shared by every protocol type, readable without knowing the concrete session
 * class.
 */
package online.solvomex.network.entity.request.protocol.common

interface AssignedSessionInterface {
  var startedAt: Long
  var finishedAt: Long
  var uuid: String
}
