/*
 * Contract pairing a clientId with a list of TypeInterface entries; TypeSet implements it.
 */
package online.solvomex.network.entity.request.appeal.common

interface TypeSetInterface {
    var clientId: Long
    var types: List<TypeInterface>
}
