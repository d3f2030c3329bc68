package unnamed

/** Told by LocaleManager after the app's language has changed. */
interface LanguageCallback {
    fun onLanguageChanged()
}
