/*
 * Declares one mutable record: id, creation time, client id, an optional EntityInterface and the
 * same four TypeInterface lists as TypeSetInterface.
 */
package online.solvomex.network.entity.request.undesirablebehavior.common

interface UndesirableBehaviorInterface {
    var id: String
    var createdAt: Long
    var clientId: Long
    var entity: EntityInterface?
    var antecedentTypes: List<TypeInterface>
    var behaviorTypes: List<TypeInterface>
    var consequenceTypes: List<TypeInterface>
    var consequenceInBehaviorTypes: List<TypeInterface>
}
