/*
 * Mastery rule keyed by a String id, holding optional trial, session and ratio thresholds.
 */
package online.solvomex.data.protocol.model

data class DTTMasteringCondition(
    val id: String,

    val trialCount: Long?,
    val sessionCount: Long?,
    val ratio: Long?,
) {
    /**
     * Each constant carries a snake_case value, so matching by string must use value, not the enum
     * name.
     */
    enum class TransferCondition(val value: String) {
        ONE_TRIAL("one_trial"),
        TRIAL_IN_A_ROW("trial_in_a_row"),
        SESSION_IN_A_ROW("session_in_a_row"),
        RATIO("ratio"),
    }
}
