package online.solvomex.ui.screen.common.protocol.model
