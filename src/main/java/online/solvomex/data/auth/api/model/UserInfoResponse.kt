/*
 * Gson-mapped user info response built as a nested tree. The Response envelope holds a User in
 * data, and User holds a CheckListSettings. CheckListSettings lists ChecklistAnswer entries, and
 * each entry may carry a ChecklistAnswerType. The nesting follows the JSON shape, so Gson fills
 * the whole tree from the data object in one pass.
 */
package online.solvomex.data.auth.api.model

import java.util.ArrayList

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Status, code and message are plain constructor parameters passed to Response, not properties
 * declared by this class.
 */
class UserInfoResponse(
    @SerializedName("data") val data: User,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * As a data class, its equality and copy cover all seven fields, and roles is typed as
     * java.util.ArrayList rather than List.
     */
    data class User(
        @SerializedName("id") val id: Long,
        @SerializedName("username") val username: String,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("isMensurationForbidden") val isMensurationForbidden: Boolean,
        @SerializedName("roles") val roles: ArrayList<String>,
        @SerializedName("checkListSettings") val checkListSettings: CheckListSettings,
    ){
        /**
         * The JSON key taskAnswers maps to checklistAnswers and himself maps to isHimself. In each
         * answer, level, title and type are nullable.
         */
        data class CheckListSettings(
            @SerializedName("taskAnswers") val checklistAnswers: List<ChecklistAnswer>
        ) { data class ChecklistAnswer(
            @SerializedName("id") val id: Long,
            @SerializedName("placeholder") val placeholder: String,
            @SerializedName("descriptionPlaceholder") val descriptionPlaceholder: String,
            @SerializedName("color") val color: String,
            @SerializedName("himself") val isHimself: Boolean,
            @SerializedName("isPrompt") val isPrompt: Boolean,
            @SerializedName("index") val index: Long,
            @SerializedName("level") val level: Long?,
            @SerializedName("typeAnswer") val typeAnswer: String,
            @SerializedName("title") val title: String?,
            @SerializedName("type") val type: ChecklistAnswerType?
        ) { data class ChecklistAnswerType(
            @SerializedName("id") val id: Long,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )}}

    }
}
