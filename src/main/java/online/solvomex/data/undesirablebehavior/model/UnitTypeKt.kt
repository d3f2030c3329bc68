package online.solvomex.data.undesirablebehavior.model
