package online.solvomex.data.bid.api.model
