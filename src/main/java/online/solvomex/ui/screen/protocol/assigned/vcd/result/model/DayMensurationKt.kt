package online.solvomex.ui.screen.protocol.assigned.vcd.result.model
