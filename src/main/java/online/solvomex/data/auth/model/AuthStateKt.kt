package online.solvomex.data.auth.model
