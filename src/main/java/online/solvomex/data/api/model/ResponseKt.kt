/*
 * Extension functions that parse the DateResponse date string into an OffsetDateTime, a LocalDate
 * or epoch milliseconds.
 */
@file:JvmName("ResponseKt")

package online.solvomex.data.api.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun DateResponse.toOffsetDateTime(): OffsetDateTime {
    // The bracketed part makes a six-digit fraction optional, so "yyyy-MM-dd 9:5:3" and the same
    // text with ".123456" both parse.
    val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd H:m:s[.SSSSSS]", Locale.US)
    // The timezone fields are ignored; the time is always treated as UTC.
    return LocalDateTime.parse(this.date, dtf).atOffset(ZoneOffset.of("Z"))
}

fun DateResponse.toLocalDate(): LocalDate {
    // toPattern() gives back the same pattern string, but this formatter is built without
    // Locale.US.
    val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern(SimpleDateFormat("yyyy-MM-dd H:m:s[.SSSSSS]", Locale.US).toPattern())
    return LocalDateTime.parse(this.date, dtf).toLocalDate()
}

fun DateResponse.toLong(): Long {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd H:m:s.S", Locale.US)
    // Cuts the fraction to three digits, so ".123456" becomes ".123"; otherwise S would read
    // 123456 milliseconds. A date with no fraction fails to parse.
    val parsedDate: Date = simpleDateFormat.parse(this.date.replace(Regex("""\.(\d{3})\d+$"""), ".\$1"))
    return parsedDate.time
}
