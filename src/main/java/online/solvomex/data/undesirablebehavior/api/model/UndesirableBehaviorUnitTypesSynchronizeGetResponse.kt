/*
 * Models the JSON reply of a synchronize call that lists the unit types used by undesirable
 * behaviors. Gson fills each field from its serialized name. The constructor passes status, code
 * and message to the base Response and holds the items in an ArrayDataResponse. Each UnitType
 * works out its own kind by comparing its numeric type with the companion keys.
 */
package online.solvomex.data.undesirablebehavior.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response

class UndesirableBehaviorUnitTypesSynchronizeGetResponse(
    @SerializedName("data")
    val data: ArrayDataResponse<UnitType>,

    status: String,
    code: Int,
    message: String
): Response(
    status = status,
    code = code,
    message = message
) {

    /**
     * These keys are private to the companion, but the nested UnitType can still read them because
     * it is declared inside this class.
     */
    companion object {
        private const val UNDESIRABLE_BEHAVIOR_ANTECEDENT_TYPE_KEY = 1
        private const val UNDESIRABLE_BEHAVIOR_BEHAVIOR_TYPE_KEY = 2
        private const val UNDESIRABLE_BEHAVIOR_CONSEQUENCE_TYPE_KEY = 3
        private const val UNDESIRABLE_BEHAVIOR_CONSEQUENCE_IN_BEHAVIOR_TYPE_KEY = 4
    }

    data class UnitType(
        @SerializedName("id")
        val id: String,

        @SerializedName("text")
        val text: String,

        @SerializedName("createdAt")
        val createdAt: DateResponse,

        @SerializedName("deletedAt")
        val deletedAt: DateResponse?,

        @SerializedName("type")
        val type: Int? = null
    ) {
        /**
         * Each predicate is a plain equality test, so a null or unmatched type makes all four
         * return false. For example, type 5 fails every check.
         */
        fun isAntecedent(): Boolean {
            return type == UNDESIRABLE_BEHAVIOR_ANTECEDENT_TYPE_KEY
        }

        fun isBehavior(): Boolean {
            return type == UNDESIRABLE_BEHAVIOR_BEHAVIOR_TYPE_KEY
        }

        fun isConsequence(): Boolean {
            return type == UNDESIRABLE_BEHAVIOR_CONSEQUENCE_TYPE_KEY
        }

        fun isConsequenceInBehavior(): Boolean {
            return type == UNDESIRABLE_BEHAVIOR_CONSEQUENCE_IN_BEHAVIOR_TYPE_KEY
        }
    }
}
