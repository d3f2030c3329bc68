/*
 * Serializable list of appeals; each element is decoded through the module's AppealInterface
 * registration.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.appeal.common.AppealInterface
import online.solvomex.network.entity.request.appeal.common.AppealSetInterface

@Serializable
data class AppealSet(override var items: List<AppealInterface>) : AppealSetInterface
