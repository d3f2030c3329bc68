/*
 * Room entity storing a stage's mastering criterion without discrimination: a list of answer ids
 * plus embedded percent, trial and session thresholds.
 */
package online.solvomex.data.protocol.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Identifiable

/**
 * The unique stageId index allows one condition per stage; Room needs a registered type converter
 * to store the answers list.
 */
@Entity(indices = [Index(value = ["stageId"], unique = true)])
data class WithoutDiscriminationMasteringCondition(
    @PrimaryKey(autoGenerate = true) override val id: Long = 0,
    @Deprecated("OBSOLETE", replaceWith = ReplaceWith("stageId"))
    val protocolId: Long,
    val stageId: Long,

    val answers: List<Long>,

    @Embedded
    val condition: WithoutDiscriminationSessionMasteringCondition
) : Identifiable
