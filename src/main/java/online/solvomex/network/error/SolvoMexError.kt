/*
 * Defines a Throwable that copies the code, status code, status and message from a Response into
 * public fields when built.
 */
package online.solvomex.network.error

import online.solvomex.network.Response

open class SolvoMexError(
    private val response: Response,
): Throwable() {
    val errorCode: Int = response.code
    val errorStatusCode: Int = response.statusCode
    val errorStatus: String = response.status
    val errorMessage: String = response.message
}
