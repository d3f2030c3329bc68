/*
 * Turns a DataSource.Factory into a Flow of PagedLists and emits a new list each time the current
 * data source is invalidated. buildFlow resolves the executors, wraps them as coroutine
 * dispatchers and passes them to an inner callback, which it fires once to produce the first list.
 * The callback registers itself on every data source it creates, so an invalidation re-enters
 * onInvalidated. That builds the next list on the fetch dispatcher and sends it on the notify
 * dispatcher. When the collector stops, awaitClose unhooks the callback from the last source.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

class FlowPagedListBuilder<K : Any, V : Any>(
    private val dataSourceFactory: DataSource.Factory<K, V>,
    private val config: PagedList.Config,
    var initialKey: K? = null,
    var boundaryCallback: PagedList.BoundaryCallback<V>? = null,
    private var notifyExecutor: Executor? = null,
    private var fetchExecutor: Executor? = null
) {

    @SuppressLint("RestrictedApi")
    fun buildFlow(): Flow<PagedList<V>> = channelFlow {
        // Null executors fall back to the main-thread and IO executors, and these same executor
        // objects drive both PagedList.Builder and the dispatchers.
        val notifyExecutor = notifyExecutor ?: ArchTaskExecutor.getMainThreadExecutor()
        val fetchExecutor = fetchExecutor ?: ArchTaskExecutor.getIOThreadExecutor()
        val notifyDispatcher = notifyExecutor.asCoroutineDispatcher()
        val fetchDispatcher = fetchExecutor.asCoroutineDispatcher()

        val invalidateCallback = PagedListInvalidateCallback(this, fetchDispatcher, notifyDispatcher, notifyExecutor, fetchExecutor)

        // This is called directly rather than through an invalidation, so the first list is built
        // as soon as the flow is collected.
        invalidateCallback.onInvalidated()

        awaitClose { invalidateCallback.invalidate() }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private inner class PagedListInvalidateCallback(private val scope: ProducerScope<PagedList<V>>,
                                                    private val fetchDispatcher: CoroutineDispatcher,
                                                    private val notifyDispatcher: CoroutineDispatcher,
                                                    private val notifyExecutor: Executor,
                                                    private val fetchExecutor: Executor) : DataSource.InvalidatedCallback {

        private var currentList: PagedList<V>? = null
        private var currentDataSource: DataSource<K, V>? = null

        override fun onInvalidated() {
            sendNewList()
        }

        fun invalidate() {
            currentDataSource?.removeInvalidatedCallback(this)
        }

        // Rebuilds until the new list is not already detached from an invalidated source
        private fun computeList(): PagedList<V> {
            do {
                currentDataSource?.removeInvalidatedCallback(this)
                val dataSource = dataSourceFactory.create()
                dataSource.addInvalidatedCallback(this)
                currentDataSource = dataSource
                val builder = PagedList.Builder(dataSource, config)
                    .setNotifyExecutor(notifyExecutor)
                    .setFetchExecutor(fetchExecutor)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(currentList?.lastKey as K? ?: initialKey)
                currentList = builder.build()
            } while (currentList!!.isDetached)
            return currentList!!
        }

        private fun sendNewList() {
            scope.launch(fetchDispatcher) {
                val newList = computeList()
                // The list is sent on the notify dispatcher, which wraps the same executor the
                // PagedList was given for its notifications.
                withContext(notifyDispatcher) { scope.send(newList) }
            }
        }
    }
}
