/*
 * Contract for the entity an appeal may carry; both id and type may be null.
 */
package online.solvomex.network.entity.request.appeal.common

interface EntityInterface {
    var id: String?
    var type: String?
}
