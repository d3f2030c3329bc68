/*
 * Streams the repository's process updates as domain processes. Each non-null process goes through
 * the mapper, while null is passed on unchanged. The flow runs on the dispatcher taken from the
 * provider.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.synchronization.model.Process
import online.solvomex.data.synchronization.model.Process as LocalProcess

class ObserveLatestProcess(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<LocalProcess, Process>,
    dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<Unit, Process?>() {

    private val dispatcher = dispatcherProvider.dispatcher

    override fun buildFlow(params: Unit): Flow<Process?> =
        repository.observeProcesses()
            .map { it?.let { process -> mapper.map(process) } }

    override fun scope() = dispatcher
}
