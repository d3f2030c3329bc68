/*
 * Gson model of a date string together with its timezone type and timezone name.
 */
package online.solvomex.data.api.model

import com.google.gson.annotations.SerializedName

open class DateResponse(@SerializedName("date")
                        val date: String, @SerializedName("timezone_type")
                        val timezoneType: Int, @SerializedName("timezone")
                        val timezone: String)
