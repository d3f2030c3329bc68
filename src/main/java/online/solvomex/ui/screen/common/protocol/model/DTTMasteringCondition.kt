/*
 * Classifies a mastering condition by comparing its string id with the data layer's
 * TransferCondition values, offering each of the four checks both as a stored flag and as an
 * extension function.
 */
package online.solvomex.ui.screen.common.protocol.model

import online.solvomex.data.protocol.model.DTTMasteringCondition as DataDTTMasteringCondition

/**
 * The flags are declared in the body, so equals, hashCode and toString ignore them, while copy
 * recomputes them from the new id.
 */
data class DTTMasteringCondition(
    val id: String,
    val trialCount: Long?,
    val sessionCount: Long?,
    val ratio: Long?
){
    val isOneTrial = id == DataDTTMasteringCondition.TransferCondition.ONE_TRIAL.value
    val isTrialInARow = id == DataDTTMasteringCondition.TransferCondition.TRIAL_IN_A_ROW.value
    val isSessionInARow = id == DataDTTMasteringCondition.TransferCondition.SESSION_IN_A_ROW.value
    val isRatio = id == DataDTTMasteringCondition.TransferCondition.RATIO.value
}

/**
 * Extension functions repeat the flag checks but compare id on every call instead of reading a
 * stored value.
 */
fun DTTMasteringCondition.isTrialInARow(): Boolean {
    return id == DataDTTMasteringCondition.TransferCondition.TRIAL_IN_A_ROW.value
}

fun DTTMasteringCondition.isSessionInARow(): Boolean {
    return id == DataDTTMasteringCondition.TransferCondition.SESSION_IN_A_ROW.value
}
fun DTTMasteringCondition.isRatio(): Boolean {
    return id == DataDTTMasteringCondition.TransferCondition.RATIO.value
}
fun DTTMasteringCondition.isOneTrial(): Boolean {
    return id == DataDTTMasteringCondition.TransferCondition.ONE_TRIAL.value
}
