package unnamed

import android.app.Application
import android.text.format.DateFormat
import java.text.SimpleDateFormat

class DateFormatters {

    fun getShortDateFormatter(application: Application): pa5 {
        // Only SimpleDateFormat exposes toPattern(); any other DateFormat from the platform would
        // throw ClassCastException here.
        val adapter = DateFormat.getDateFormat(application) as SimpleDateFormat
        // The pattern follows the user's date setting, while the locale comes from the app
        // configuration.
        return pa5.h(adapter.toPattern()).o(application.resources.configuration.locale)
    }

    fun getMediumDateFormatter(application: Application): pa5 {
        val adapter = DateFormat.getMediumDateFormat(application) as SimpleDateFormat
        return pa5.h(adapter.toPattern()).o(application.resources.configuration.locale)
    }

    fun getShortDateTimeFormatter(application: Application): pa5 {
        val dateAdapter = DateFormat.getDateFormat(application) as SimpleDateFormat
        val timeAdapter = DateFormat.getTimeFormat(application) as SimpleDateFormat
        // The date and time patterns are joined by one space, so "M/d/yy" and "h:mm a" give
        // "M/d/yy h:mm a".
        return pa5.h("${dateAdapter.toPattern()} ${timeAdapter.toPattern()}")
            .o(application.resources.configuration.locale)
    }

    fun getMediumDateTimeFormatter(application: Application): pa5 {
        val dateAdapter = DateFormat.getMediumDateFormat(application) as SimpleDateFormat
        val timeAdapter = DateFormat.getTimeFormat(application) as SimpleDateFormat
        return pa5.h("${dateAdapter.toPattern()} ${timeAdapter.toPattern()}")
            .o(application.resources.configuration.locale)
    }

    fun createFormatters(
        shortDateFormatter: pa5,
        shortDateTimeFormatter: pa5,
        mediumDateFormatter: pa5,
        mediumDateTimeFormatter: pa5
    ): DateFormatter {
        return DateFormatter(shortDateFormatter, shortDateTimeFormatter, mediumDateFormatter, mediumDateTimeFormatter)
    }

}
