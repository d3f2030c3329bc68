/*
 * Room entity for the virtual_stimuli table, tying a stimulus to a virtual stage and protocol;
 * virtualStageId is indexed for lookups by stage.
 */
package online.solvomex.data.protocol.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Identifiable

typealias VirtualStimulusEntity = VirtualStimulus

@Entity(tableName = "virtual_stimuli")
data class VirtualStimulus (
    @PrimaryKey override val id: Long,
    @ColumnInfo(index = true) val virtualStageId: Long,
    val stimulusId: Long,
    val protocolId: Long,
) : Identifiable
