/*
 * Contract for a group of appeals held as a list of AppealInterface items.
 */
package online.solvomex.network.entity.request.appeal.common

interface AppealSetInterface {
    var items: List<AppealInterface>
}
