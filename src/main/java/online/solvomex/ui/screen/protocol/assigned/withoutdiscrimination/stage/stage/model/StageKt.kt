package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model
