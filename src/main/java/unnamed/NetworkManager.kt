package unnamed

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/**
 * Hands the Api classes the app's one Volley request queue, which ApiRequest adds its requests
 * to, and the address of the server that they put their paths after.
 */
class NetworkManager(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /**
     * One queue for the whole process, however many NetworkManagers the components build: Volley's
     * HttpURLConnection stack, its disk cache in the "volley" cache folder.
     */
    fun getRequestQueue(): RequestQueue =
        queue ?: synchronized(NetworkManager) {
            queue ?: RequestQueue(DiskBasedCache(File(appContext.cacheDir, "volley")), BasicNetwork(HurlStack()))
                .also { it.start(); queue = it }
        }

    companion object {
        @Volatile
        private var queue: RequestQueue? = null

        /** The setting that points the app at its server, e.g. -Dsolvomex.api.url=http://127.0.0.1:8080/api/ */
        const val BASE_URL_PROPERTY = "solvomex.api.url"

        private const val BASE_URL_PROD = "https://service.example/api/"

        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL_PROD
    }
}
