/*
 * Runs a synchronization pass as WorkManager foreground work and shows a progress notification
 * while it runs. doWork does nothing and reports success when no user is signed in or the first
 * reported connection state is DISCONNECTED. Otherwise it registers a notification channel on
 * Android O and later, makes the worker foreground, and starts a coroutine that redraws the
 * notification from the latest-process flow. It then calls sync.sync with an optional client id.
 * The progress coroutine is cancelled once sync returns or throws, and the notification is
 * cancelled on every exit path.
 */
package online.solvomex.task

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.main.MainActivity
import unnamed.AuthManager
import unnamed.ConnectionManager
import unnamed.ConnectionState
import unnamed.DispatcherProvider
import javax.inject.Provider as InstanceProvider
import unnamed.ObserveLatestProcess
import unnamed.SyncManager
import unnamed.LocaleManager
import unnamed.WorkerFactory
import unnamed.invokeUnit
import kotlin.math.floor

/**
 * Gets every collaborator through its constructor, which Factory fills in.
 */
class SyncClients(
    context: Context,
    params: WorkerParameters,
    private val auth: AuthManager,
    private val sync: SyncManager,
    private val connection: ConnectionManager,
    private val observeLatestProcess: ObserveLatestProcess,
    private val dispatchers: DispatcherProvider,
) : CoroutineWorker(context, params) {
    /**
     * Calls get() on each provider only when WorkManager asks for a worker, so each worker gets
     * whatever the providers return at that moment. The dispatchers are passed through directly.
     */
    class Factory(
        private val auth: InstanceProvider<AuthManager>,
        private val sync: InstanceProvider<SyncManager>,
        private val connection: InstanceProvider<ConnectionManager>,
        private val observeLatestProcess: InstanceProvider<ObserveLatestProcess>,
        private val dispatchers: DispatcherProvider,
    ): WorkerFactory {
        override fun createWorker(
            context: Context,
            params: WorkerParameters,
        ): SyncClients {
            val authManager = auth.get()
            val syncManager = sync.get()
            val connectionManager = connection.get()
            val latestProcessObserver = observeLatestProcess.get()
            val dispatcherProvider = dispatchers

            return SyncClients(
                context,
                params,
                authManager,
                syncManager,
                connectionManager,
                latestProcessObserver,
                dispatcherProvider,
            )
        }
    }

    /**
     * The constructor parameter is kept as a property so the notification helpers and the progress
     * coroutine can use it.
     */
    private val context = context

    override suspend fun doWork(): Result {
        try {
            // The connection check runs only when a user exists, because || stops at the first
            // true value. Result.success marks the run as completed, so WorkManager does not retry
            // a skipped run.
            if (getUser() == null || awaitConnectionState() == ConnectionState.DISCONNECTED) {
                return Result.success()
            }

            val channelId: String = "online.solvomex.channel.notification.synchronization"
            // This id must match the literal 1 passed to cancelNotification in the outer finally,
            // or the notification would stay visible after the work ends.
            val notificationId: Int = 1
            val notificationIntent = Intent(
                context,
                MainActivity::class.java
            )
            // Tapping the notification opens MainActivity. FLAG_UPDATE_CURRENT makes an existing
            // PendingIntent with the same request code take the new intent's extras.
            val openActivityIntent = PendingIntent.getActivity(
                context,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notificationTitle = context.getString(online.solvomex.R.string.app_name)
            val notificationContent =
                LocaleManager.current().translate("android.synchronization_in_progress")

            // NotificationChannel exists only from API 26. Creating a channel that already has
            // this id again does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = getNotificationManager(context)
                manager?.createNotificationChannel(
                    createNotificationChannel(
                        channelId = channelId,
                        channelName = "Synchronization",
                    )
                )
            }

            // The first notification has a null progress, so it shows an indeterminate bar until
            // the first process value arrives.
            setForeground(
                context = context,
                channelId = channelId,
                notificationId = notificationId,
                notificationTitle = notificationTitle,
                notificationContent = notificationContent,
                notificationProgress = null,
                notificationContentIntent = openActivityIntent,
            )
            // This job runs in its own CoroutineScope rather than the worker's scope, so it keeps
            // running until it is cancelled explicitly below.
            val updateNotificationJob = launchProgressUpdates(
                channelId = channelId,
                notificationId = notificationId,
                notificationTitle = notificationTitle,
                notificationContent = notificationContent,
                notificationContentIntent = openActivityIntent,
            )

            // -1 is the default when no input was given. Any negative id becomes null, which means
            // no single client is chosen. Example: createInputData(42) leads to sync(42), and no
            // input data leads to sync(null).
            val clientId = inputData.getLong("client-id", -1L)
            try {
                sync.sync(
                    if (clientId < 0L) null else clientId,
                )
            } finally {
                // Cancelling in finally stops the collector whether sync returns or throws.
                // Without it, the collector could keep calling setForeground after the work has
                // finished.
                updateNotificationJob.cancel(null)
            }
        } catch (error: Throwable) {
            // Any throwable, from setForeground or from sync, ends as Result.failure and is not
            // rethrown.
            return Result.failure()
        } finally {
            // Runs after every return above, including the early success, and removes the
            // notification with id 1.
            cancelNotification(notificationId = 1)
        }
        return Result.success()
    }

    /**
     * Called only under the API 26 check in doWork. IMPORTANCE_LOW makes the channel silent, and
     * VISIBILITY_PRIVATE hides the content on a secure lock screen.
     */
    private fun createNotificationChannel(channelId: String, channelName: String): NotificationChannel {
        return NotificationChannel(
            /* id = */ channelId,
            /* name = */ channelName,
            /* importance = */ NotificationManager.IMPORTANCE_LOW,
        ).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    }

    private fun getUser() = auth.user

    /**
     * Takes only the first state the flow emits; it does not wait for the state to change.
     */
    private suspend fun awaitConnectionState() = connection.observeConnectionState().first()

    private fun launchProgressUpdates(
        channelId: String,
        notificationId: Int,
        notificationTitle: String,
        notificationContent: String,
        notificationContentIntent: PendingIntent,
    ): Job {
        val context = context
        val job = CoroutineScope(dispatchers.io()).launch {
            // distinctUntilChanged drops a value equal to the one before it, so the notification
            // is rebuilt only when the process changes.
            observeLatestProcess.flow().distinctUntilChanged().collect {
                // A null process gives a null progress, which means an indeterminate bar and no
                // percent suffix.
                val progress = if (it == null) {
                    null
                } else {
                    // Missing counts are treated as 0.
                    val expected = (it.expectedRequestCount ?: 0).toFloat()
                    val executed = (it.executedRequestCount ?: 0).toFloat()
                    // An expected count of 0 gives 0% instead of dividing by zero.
                    val progress = if (expected == 0f) {
                        0
                    } else {
                        // The divisor is raised to at least the executed count, which caps the
                        // result at 100. Example: expected 8 and executed 3 give floor(300/8) =
                        // 37. Expected 5 and executed 7 use 7 as the divisor and give 100.
                        floor((executed * 100f) / expected.coerceAtLeast(executed)).toInt()
                    }
                    progress
                }
                // The same notification id is reused, so each call replaces the notification. The
                // text becomes the base content followed by, for example, " 37%".
                setForeground(
                    context = context,
                    channelId = channelId,
                    notificationId = notificationId,
                    notificationTitle = notificationTitle,
                    notificationContent = notificationContent + " ${
                        progress?.let {
                            "${it}%"
                        } ?: ""
                    }",
                    notificationProgress = progress,
                    notificationContentIntent = notificationContentIntent,
                )
            }
        }
        observeLatestProcess.invokeUnit()
        return job
    }

    /**
     * This overload builds the ForegroundInfo first. The one-argument call inside resolves to
     * CoroutineWorker's own setForeground.
     */
    suspend fun setForeground(
        context: Context,
        channelId: String,
        notificationId: Int,
        notificationTitle: String,
        notificationContent: String,
        notificationProgress: Int? = null,
        notificationContentIntent: PendingIntent,
    ) {
        val foregroundInfo = createForegroundInfo(
            context = context,
            channelId = channelId,
            notificationId = notificationId,
            notificationTitle = notificationTitle,
            notificationContent = notificationContent,
            notificationProgress = notificationProgress,
            notificationContentIntent = notificationContentIntent,
        )
        // Skips the update once WorkManager has stopped the worker, for example when the progress
        // collector emits late.
        if (!isStopped) {
            setForeground(foregroundInfo)
        }
    }

    private fun createForegroundInfo(
        context: Context,
        channelId: String,
        notificationId: Int,
        notificationTitle: String,
        notificationContent: String,
        notificationProgress: Int?,
        notificationContentIntent: PendingIntent,
    ): ForegroundInfo {
        // Pairs the fixed notification id with a freshly built notification, so each update
        // replaces the one shown before.
        return ForegroundInfo(
            notificationId,
            buildNotification(
                context = context,
                channelId = channelId,
                title = notificationTitle,
                content = notificationContent,
                progress = notificationProgress,
                contentIntent = notificationContentIntent
            )
        )
    }

    private fun buildNotification(context: Context, channelId: String, title: String, content: String, progress: Int?, contentIntent: PendingIntent): Notification {
        return newBuilder(
            context = context,
            channelId = channelId,
        ).apply {
            setContentTitle(title)
            setContentText(content)
            // A null progress gives an indeterminate bar at 0. Otherwise the bar shows the
            // progress value out of 100.
            setProgress(100, progress ?: 0, progress == null)
            setTicker(title)
            setSmallIcon(online.solvomex.R.drawable.ic_logo)
            // Ongoing keeps the user from swiping the notification away, and only-alert-once keeps
            // progress updates from alerting again.
            setOngoing(true)
            setOnlyAlertOnce(true)
            setContentIntent(contentIntent)
        }.build()
    }

    private fun newBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }

    private fun cancelNotification(notificationId: Int) {
        val context = context
        val notificationManager = getNotificationManager(context)
        // The safe call means a missing notification manager skips the cancel silently.
        notificationManager?.cancel(notificationId)
    }

    private fun getNotificationManager(context: Context): NotificationManager? {
        // The as? cast yields null if the system service is not a NotificationManager, and callers
        // accept that null.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    companion object {
        // Input data that limits the synchronization to a single client.
        fun createInputData(
            clientId: Long,
        ): Data {
            // The "client-id" key must stay identical to the key read in doWork.
            return Data.Builder()
                .putLong("client-id", clientId)
                .build()
        }
    }
}
