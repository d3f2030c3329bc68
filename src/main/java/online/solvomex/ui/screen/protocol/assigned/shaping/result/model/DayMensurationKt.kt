package online.solvomex.ui.screen.protocol.assigned.shaping.result.model
