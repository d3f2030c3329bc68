/*
 * Declares four mutable lists of TypeInterface entries grouped under a single numeric client id.
 */
package online.solvomex.network.entity.request.undesirablebehavior.common

interface TypeSetInterface {
    var clientId: Long
    var antecedentTypes: List<TypeInterface>
    var behaviorTypes: List<TypeInterface>
    var consequenceTypes: List<TypeInterface>
    var consequenceInBehaviorTypes: List<TypeInterface>
}
