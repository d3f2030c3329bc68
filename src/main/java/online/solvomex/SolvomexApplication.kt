/*
 * Application that, when created, stores itself as a static instance, records screen metrics,
 * starts libraries, copies bundled language JSON files into app storage, loads strings and
 * refreshes the session. The Dagger component built in applicationInjector() is kept in the
 * companion and reached through getComponent(). startComponent() and the string loading both read
 * that component, so it must exist before initialize() runs. getStorageDir() gives the folder the
 * language files are copied into.
 */
package online.solvomex

import android.app.Application
import androidx.work.Configuration as Configuration2
import androidx.work.Configuration.Provider as ConfigurationProvider
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.File
import java.io.FileOutputStream
import unnamed.AppComponent3
import unnamed.DaggerAppComponent3
import unnamed.LibraryInitializer
import unnamed.ScreenMetrics

/**
 * Also serves as WorkManager's configuration provider: getWorkManagerConfiguration() returns
 * workConfiguration, which must be assigned first or the lateinit access throws.
 */
class SolvomexApplication : DaggerApplication(), ConfigurationProvider {
    lateinit var workConfiguration: Configuration2

    /**
     * Reads the companion component, so calling this before applicationInjector() has run throws
     * on the lateinit access.
     */
    fun startComponent() {
        component.timeProvider.checkAndRefreshSession()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Exceptions are printed and not rethrown, so a failed metrics update does not crash
            // the app on a configuration change.
            ScreenMetrics.updateMetrics(instance, newConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before the next two lines, because updateMetrics gets instance and
        // getStorageDir() reads it through getInstance().
        instance = this
        ScreenMetrics.updateMetrics(instance, resources.configuration)
        initialize()
    }

    /**
     * The order matters: strings are loaded only after the language files are in storage, and the
     * session refresh runs last.
     */
    fun initialize() {
        initLibraries()
        copyLanguageAssets()
        startComponent()
    }

    fun copyLanguageAssets() {
        for (lang in listOf("en", "ru", "uk", "pl")) {
            val origin = "language_$lang.json"
            this.resources.assets.open(origin).use { input ->
                val outFile = File(getStorageDir(), origin)
                // An existing copy is never overwritten, so a changed asset does not replace a
                // file that is already in storage.
                if (!outFile.exists()) {
                    FileOutputStream(outFile).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var byteCount: Int
                        // Copies in 4 KB chunks until read returns -1 at the end of the asset.
                        while ((input.read(buffer).also { byteCount = it }) != -1) {
                            output.write(buffer, 0, byteCount)
                        }
                        output.flush()
                    }
                }
            }
        }

        // Any failure while loading strings is swallowed, so startup goes on without them.
        runCatching {
            component.strings.load()
        }
    }

    fun initLibraries() {
        LibraryInitializer.initialize(this)
    }

    override fun getWorkManagerConfiguration(): Configuration2 {
        return workConfiguration
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Saved in the companion so that getComponent() and startComponent() can reach the same
        // instance.
        component = DaggerAppComponent3.factory().create(this)
        return component
    }

    companion object {

        private lateinit var component: AppComponent3
        private lateinit var instance: Application
        fun getComponent(): AppComponent3 {
            return component
        }

        fun getInstance(): Application {
            return instance
        }

        // Retries getFilesDir() a few times, then falls back to a "files" folder under the app's data directory
        fun getStorageDir(): File {
            // Asks for filesDir up to ten times and returns the first non-null result.
            for (i in 0..9) {
                val dir = getInstance().applicationContext.filesDir
                if (dir != null) {
                    return dir
                }
            }
            // Fallback folder under dataDir; mkdirs() creates it if it is missing.
            try {
                val dir = File(
                        getInstance().applicationContext.applicationInfo.dataDir,
                        "files"
                )
                dir.mkdirs()
                return dir
            } catch (e: Exception) {
                val dir = File(
                        getInstance().filesDir.path + "/data/" + getInstance().packageName + "/files"
                )

                return dir
            }
        }
    }
}
