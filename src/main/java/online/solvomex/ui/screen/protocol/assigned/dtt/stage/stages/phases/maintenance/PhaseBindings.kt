package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import unnamed.MaintenancePhaseBinding
import unnamed.MaintenancePhaseViewState
import unnamed.PhaseViewModel2

// The page's views under the names the maintenance PhaseFragment reads (ProtocolRunningBinding2 binds them).
val MaintenancePhaseBinding.stimuli get() = secondList
val MaintenancePhaseBinding.maintenanceStimuli get() = firstList
val MaintenancePhaseBinding.saveSessionButton get() = secondButton
val MaintenancePhaseBinding.leaveSessionButton get() = firstButton
val MaintenancePhaseBinding.therapySessionLabel get() = secondValue
val MaintenancePhaseBinding.stimuliLabel get() = secondTitle
val MaintenancePhaseBinding.protocolMaintenanceStimuliLabel get() = firstSubtitle
val MaintenancePhaseBinding.protocolRunningLabel get() = firstTitle
val MaintenancePhaseBinding.protocolRunningToggleLabel get() = firstValue


/** The view model's state as the page observes it. */
fun PhaseViewModel2.asLiveData(): LiveData<MaintenancePhaseViewState> = stateFlow().asLiveData()
