/*
 * Declares a protocol error code as a compile-time Int constant.
 */
package online.solvomex.network.error.protocol

const val ERROR_ASSIGNED_SESSION_UUID_UNIQUE: Int = 1
