package online.solvomex.ui.screen.common.bid.model
