/*
 * Contract for one appeal: id, clientId, its type, createdAt and a nullable entity.
 */
package online.solvomex.network.entity.request.appeal.common

interface AppealInterface {
    var id: String
    var clientId: Long
    var type: TypeInterface
    var createdAt: Long
    var entity: EntityInterface?
}
