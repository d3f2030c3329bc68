/*
 * Returns a status's key string unchanged as its name.
 */
package online.solvomex.data.bid.model

object BidStatusNamer {
    fun getName(status: BidStatus):String{
        return status.key
    }
}
