package online.solvomex.data.protocol.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Identifiable

/**
 * Назначенная стадия доступа - является ссылкой на стадию.
 *
 * [protocolId] - протокол куда назначена стадия
 * [assignedProtocolId] - назначенный протокол
 * [stageId] - стадия
 * [statusId] - флаг пройдена или нет.
 *      По умолчанию - активирована.
 * [index] - порядок стадии в списке
 */
@Entity
data class AssignedStage(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val statusId: Long = STATUS_ACTIVE,
    val index: Long,
): Identifiable {
    companion object{
        /**
         * New rows get this status unless statusId is passed explicitly.
         */
        const val STATUS_ACTIVE = 1L
        const val STATUS_PASSED = 2L
    }
    /**
     * Only STATUS_ACTIVE counts here; any statusId other than 1 or 2 makes both this and isPassed
     * return false.
     */
    fun isActive(): Boolean {
        return statusId == STATUS_ACTIVE
    }

    fun isPassed(): Boolean {
        return statusId == STATUS_PASSED
    }
}
