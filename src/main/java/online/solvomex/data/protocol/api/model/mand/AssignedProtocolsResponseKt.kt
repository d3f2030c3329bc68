package online.solvomex.data.protocol.api.model.mand
