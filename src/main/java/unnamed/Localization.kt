package unnamed

/** The app-wide LocaleManager, for code that gets none injected. */
object Localization {
    @JvmStatic
    fun current(): LocaleManager = LocaleManager.current()
}

/** The app-wide texts, read by key as `currentLocaleProvider()[key]`. */
fun currentLocaleProvider(): LocaleProvider = LocaleManager.current()
