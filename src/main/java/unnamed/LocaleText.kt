package unnamed

/** The translation of a key, as the chain result screen asks for it. */
fun LocaleProvider.text(key: String): String = translate(key)

/** The translation of a key, as the shaping result's view model asks for it. */
fun LocaleProvider.localize(key: String): String = translate(key)
