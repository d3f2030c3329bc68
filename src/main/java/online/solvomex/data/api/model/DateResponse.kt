package online.solvomex.data.api.model

import unnamed.JsonKey

/**
 * The extensions in ResponseKt parse only date; timezone fields are not consulted there.
 */
open class DateResponse(@JsonKey("date")
                        val date: String, @JsonKey("timezone_type")
                        val timezoneType: Int, @JsonKey("timezone")
                        val timezone: String)
