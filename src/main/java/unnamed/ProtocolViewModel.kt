/*
 * Keeps a protocol screen's state in step with the stored protocol. On creation it launches two
 * coroutines in viewModelScope. One loads the detailed protocol into protocolStore each time the
 * local version flow emits a new value. The other registers a listener on protocolStore that runs
 * reload. reload copies the store's fields into protocolState and then notifies its observers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

open class ProtocolViewModel(
    private val assignedProtocolId: Long,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol
) : ViewModel() {

    open val protocolState = ClientSettings()
    val protocolStore = AssignedProtocolPresenter()
    /**
     * Runs after both properties above are set, which the observers started here rely on.
     */
    init {
        observeProtocolVersion()
        observeRuntime()
    }

    open fun reload() {
        with(protocolStore) {
            protocolState.primaryText = title.orEmpty()
            protocolState.secondaryText = skillFieldName.orEmpty()
            protocolState.title = goal.orEmpty()
            protocolState.description = execution.orEmpty()
            protocolState.label = instruction.orEmpty()
            protocolState.caption = correctReaction.orEmpty()
            protocolState.detail = prompting.orEmpty()
            protocolState.summary = promptFadingCriterion.orEmpty()
            protocolState.tag = peculiarities.orEmpty()
            protocolState.code = errorCorrection.orEmpty()
            // Dates are formatted with DateFormats.get(). A null date becomes an empty string, and
            // a null isCompleted gives false.
            protocolState.subtitle = createdAt?.let { DateFormats.get().format(it) }.orEmpty()
            protocolState.footer = endAt?.let { DateFormats.get().format(it) }.orEmpty()
            protocolState.hint = beginAt?.let { DateFormats.get().format(it) }.orEmpty()
            protocolState.enabled = isCompleted ?: false
        }
        // The assignments above write ClientSettings' public fields, which notify no one: the
        // binding and the toggle observers learn of the new values here.
        protocolState.notifyChanged()
    }

    private fun refreshProtocol() {
        reload()
    }

    private fun observeProtocolVersion(): Job {
        val job = viewModelScope.launch {
            // conflate keeps only the latest version while a load is still running, and
            // distinctUntilChanged skips a repeated version, so each load follows a new version.
            observeProtocolLocalVersionByAssignedProtocol.flow()
                .conflate()
                .distinctUntilChanged()
                .collect {
                    protocolStore.setAssignedProtocol(
                        getAssignedProtocolDetailedById(GetAssignedProtocolDetailedById.Params(assignedProtocolId))
                    )
                }
        }

        // Invoked after the collector is launched, with the assigned protocol id wrapped in
        // Params.
        observeProtocolLocalVersionByAssignedProtocol(
            ObserveProtocolLocalVersionByAssignedProtocol.Params(assignedProtocolId)
        )
        return job
    }

    private fun observeRuntime() = viewModelScope.launch {
        // Every notification from protocolStore re-copies its fields into protocolState through
        // reload.
        protocolStore.addListener { refreshProtocol() }
    }
}
