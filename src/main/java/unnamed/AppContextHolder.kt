package unnamed

import android.content.Context
import online.solvomex.SolvomexApplication

/** The application's context, for screens that translate texts outside a view. */
object AppContextHolder {
    fun get(): Context = SolvomexApplication.getInstance().applicationContext
}
