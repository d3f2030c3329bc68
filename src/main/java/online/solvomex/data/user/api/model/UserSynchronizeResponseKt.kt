package online.solvomex.data.user.api.model
