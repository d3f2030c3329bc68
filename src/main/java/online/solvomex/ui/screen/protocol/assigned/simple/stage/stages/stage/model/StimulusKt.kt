package online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model
