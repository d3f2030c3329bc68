package unnamed

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The format of the dates that the protocol screen shows: the medium localized date.
 */
object DateFormats {
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun get(): DateTimeFormatter = dateFormatter
}
