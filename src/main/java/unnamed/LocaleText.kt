package unnamed

/** The translation of a key, as the chain result screen asks for it. */
fun LocaleProvider.text(key: String): String = translate(key)
