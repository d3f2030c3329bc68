/*
 * Identifies a client by a numeric id together with its string code.
 */
package online.solvomex.domain.undesirablebehavior.model

data class Client(
    val id : Long,
    val code: String
)
