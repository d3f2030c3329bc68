package online.solvomex.ui.screen.protocol.assigned.simple.result.model
