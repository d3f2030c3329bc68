/*
 * Turns a stream of domain synchronization processes into UI process models. Both observe and
 * buildFlow map each emission through the mapper and pass null through as null; they differ only
 * in which flow of the wrapped observer they read.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.synchronization.model.Process as DomainProcess
import online.solvomex.ui.screen.common.synchronization.model.Process as UiProcess

/**
 * Observes the latest synchronization process and maps it to its UI model
 */
class ObserveLatestProcess2(
	private val observer: ObserveLatestProcess,
	private val mapper: Mapper<DomainProcess, UiProcess>,
	dispatchers: DispatcherProvider
) : BaseFlowInteractor<Unit, UiProcess?>() {

	private val dispatcher: CoroutineDispatcher = dispatchers.io

	fun observe(): Flow<UiProcess?> = observer.flow().map {
		if (null != it) mapper.map(it) else null
	}

	override fun buildFlow(params: Unit): Flow<UiProcess?> = observer.buildFlow(params).map {
		if (null != it) mapper.map(it) else null
	}

	/**
	 * Gives the base interactor the I/O dispatcher taken at construction.
	 */
	override fun scope() = dispatcher
}
