package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import online.solvomex.domain.common.synchronization.model.Process as DomainProcess
import online.solvomex.ui.screen.common.synchronization.model.Process as UiProcess

/**
 * Observes the latest synchronization process and maps it to its UI model
 */
class ObserveLatestProcess(
	private val observer: LatestProcessObserver,
	private val mapper: Mapper<DomainProcess, UiProcess>,
	dispatchers: DispatcherProvider
) : UseCase2<Unit, UiProcess?>() {

	/**
	 * Work for this use case runs on the IO dispatcher from the provider.
	 */
	override val dispatcher: CoroutineDispatcher = dispatchers.io

	/**
	 * A null latest process passes through as null instead of being mapped, so collectors can tell
	 * that no process exists.
	 */
	override fun observe(): Flow<UiProcess?> = observer.flow().map {
		if (null != it) mapper.map(it) else null
	}

	/**
	 * Same null-preserving mapping as observe; the Unit params carry nothing.
	 */
	override fun createObservable(params: Unit): Flow<UiProcess?> = observer.flow().map {
		if (null != it) mapper.map(it) else null
	}

	override fun emit(params: Unit) {
		observer.invoke()
	}
}
