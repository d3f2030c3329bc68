/*
 * Declares a mutable typed entry with a string id, a creation time and a text.
 */
package online.solvomex.network.entity.request.undesirablebehavior.common

interface TypeInterface {
    var id: String
    var createdAt: Long
    var text: String
}
