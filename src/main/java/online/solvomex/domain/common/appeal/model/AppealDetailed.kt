package online.solvomex.domain.common.appeal.model

/**
 * Data class which represents behaviour appeal model with details.
 */
data class AppealDetailed(

    /**
     * The target data class of [AppealDetailed].
     */
    val appeal: Appeal,

    /**
     * The appeal type of [Appeal].
     */
    val type: AppealType
)
