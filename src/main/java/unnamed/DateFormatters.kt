/*
 * Turns the device's Android date and time display settings into ThreeTen DateTimeFormatters. Each
 * getter reads the platform's SimpleDateFormat pattern, rebuilds it with
 * DateTimeFormatter.ofPattern and applies the application's configured locale. createFormatters
 * then bundles four such formatters into one DateFormatter. The getters hold no state, so they can
 * be called in any order.
 */
package unnamed

import org.threeten.bp.format.DateTimeFormatter
import android.app.Application
import android.text.format.DateFormat
import java.text.SimpleDateFormat

class DateFormatters {

    fun getShortDateFormatter(application: Application): DateTimeFormatter {
        // The cast throws ClassCastException if the platform returns a DateFormat that is not a
        // SimpleDateFormat, because toPattern is only available on that class.
        val adapter = DateFormat.getDateFormat(application) as SimpleDateFormat
        return DateTimeFormatter.ofPattern(adapter.toPattern()).withLocale(application.resources.configuration.locale)
    }

    fun getMediumDateFormatter(application: Application): DateTimeFormatter {
        val adapter = DateFormat.getMediumDateFormat(application) as SimpleDateFormat
        return DateTimeFormatter.ofPattern(adapter.toPattern()).withLocale(application.resources.configuration.locale)
    }

    fun getShortDateTimeFormatter(application: Application): DateTimeFormatter {
        val dateAdapter = DateFormat.getDateFormat(application) as SimpleDateFormat
        val timeAdapter = DateFormat.getTimeFormat(application) as SimpleDateFormat
        // One space joins the date and time patterns, so M/d/yy and h:mm a become M/d/yy h:mm a.
        return DateTimeFormatter.ofPattern("${dateAdapter.toPattern()} ${timeAdapter.toPattern()}")
            .withLocale(application.resources.configuration.locale)
    }

    fun getMediumDateTimeFormatter(application: Application): DateTimeFormatter {
        val dateAdapter = DateFormat.getMediumDateFormat(application) as SimpleDateFormat
        val timeAdapter = DateFormat.getTimeFormat(application) as SimpleDateFormat
        return DateTimeFormatter.ofPattern("${dateAdapter.toPattern()} ${timeAdapter.toPattern()}")
            .withLocale(application.resources.configuration.locale)
    }

    fun createFormatters(
        shortDateFormatter: DateTimeFormatter,
        shortDateTimeFormatter: DateTimeFormatter,
        mediumDateFormatter: DateTimeFormatter,
        mediumDateTimeFormatter: DateTimeFormatter
    ): DateFormatter {
        // The formatters go to the constructor positionally in this order. Swapping two of them
        // still compiles, because they share a type, but mixes them up.
        return DateFormatter(shortDateFormatter, shortDateTimeFormatter, mediumDateFormatter, mediumDateTimeFormatter)
    }

}
