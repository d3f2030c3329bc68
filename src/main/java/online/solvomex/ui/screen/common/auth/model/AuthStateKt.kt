package online.solvomex.ui.screen.common.auth.model
