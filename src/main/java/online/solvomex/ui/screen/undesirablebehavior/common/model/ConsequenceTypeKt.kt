package online.solvomex.ui.screen.undesirablebehavior.common.model
