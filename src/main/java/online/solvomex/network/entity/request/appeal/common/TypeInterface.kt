/*
 * Contract for an appeal type with id, text and createdAt; Type implements it.
 */
package online.solvomex.network.entity.request.appeal.common

interface TypeInterface {
    var id: String
    var text: String
    var createdAt: Long
}
