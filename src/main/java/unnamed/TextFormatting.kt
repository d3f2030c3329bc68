package unnamed

/** The app-wide texts that a shown title or description is looked up in. */
fun localeWithFallback(): LocaleProvider = LocaleManager.current()

/** A title or description as shown: its translation where it is a text key, else the text as it is. */
fun replaceP(locale: LocaleProvider, text: String): String = locale.translate(text)

/** The two above under the names the without-discrimination result calls them by. */
fun textFormatter(): LocaleProvider = localeWithFallback()

fun formatText(locale: LocaleProvider, text: String): String = replaceP(locale, text)
