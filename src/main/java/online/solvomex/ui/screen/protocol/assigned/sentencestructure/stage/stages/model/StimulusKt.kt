package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model
