/*
 * Room entity for the virtual_stages table, linking an assigned stage in one day session to a
 * protocol and checklist, with an attempt count.
 */
package online.solvomex.data.protocol.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Identifiable

typealias VirtualStageEntity = VirtualStage

/**
 * The unique index allows only one row per assigned stage and day session pair, so a repeated pair
 * fails under the default abort conflict strategy.
 */
@Entity(
    indices = [Index("assignedStageId", "daySessionId", unique = true)],
    tableName = "virtual_stages"
)
data class VirtualStage(
    @PrimaryKey(autoGenerate = false)
    override val id: Long = 0,
    val protocolId: Long,
    val assignedStageId: Long,
    val daySessionId: Long,
    val checklistId: Long,
    val attemptCount: Long

    ) : Identifiable
