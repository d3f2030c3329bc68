package online.solvomex.data.auth.api.model
