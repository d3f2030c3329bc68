package online.solvomex.data.appeal.model
