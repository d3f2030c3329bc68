/*
 * Declares a holder for a mutable list of UndesirableBehaviorInterface records.
 */
package online.solvomex.network.entity.request.undesirablebehavior.common

interface UndesirableBehaviorSetInterface {
    var items: List<UndesirableBehaviorInterface>
}
