package online.solvomex.data.protocol.model
