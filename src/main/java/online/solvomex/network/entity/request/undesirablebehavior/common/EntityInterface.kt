/*
 * Declares a mutable entity reference whose id and type may both be null.
 */
package online.solvomex.network.entity.request.undesirablebehavior.common

interface EntityInterface {
    var id: String?
    var type: String?
}
