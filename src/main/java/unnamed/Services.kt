package unnamed

import online.solvomex.SolvomexApplication
import org.threeten.bp.format.DateTimeFormatter

/** The app-wide texts and date format for screens that get none injected. */
object Services {
    @JvmStatic
    fun localeManager(): LocaleManager = SolvomexApplication.getComponent().strings

    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
