package unnamed

/** The app-wide LocaleManager, for code that gets none injected. */
object Localization {
    @JvmStatic
    fun current(): LocaleManager = LocaleManager.current()
}
