package unnamed

import org.threeten.bp.format.DateTimeFormatter

/** The app's four date formats, as DateFormatters.createFormatters builds them from the device's settings. */
class DateFormatter(
    val shortDateFormatter: DateTimeFormatter,
    val shortDateTimeFormatter: DateTimeFormatter,
    val mediumDateFormatter: DateTimeFormatter,
    val mediumDateTimeFormatter: DateTimeFormatter,
)
