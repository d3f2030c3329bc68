package online.solvomex.data.bid.api.model

import unnamed.hj1

class BidSynchronizeRequest(
    @hj1("id") val id: String,
    @hj1("clientId") val clientId: Long,
    @hj1("description") val description: String,
    @hj1("comment") val comment: String? = null,
    @hj1("createdAt") val createdAt: Long
)
