package online.solvomex.data.protocol.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Identifiable

/**
 * ссылка добавленных стимулов в области заполнения результатами
 *
 * [protocolId] - протокол куда назначена стадия
 * [stageId] - стадия
 *
 * [stimulusId] - стимул из стимул коллекции (стандартный стимул)
 * [stimulusUuid] - уникальный идентификатор стимула
 *
 */
@Entity
data class AssignedStimulus(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null, // - фаза
    val stimulusId: Long, // ссылка на стимул коллекции
    val stimulusUuid: String,

    /** Ссылка на назначенную стадию доступа */
    val assignedStageId: Long,
    /** Ссылка на сессию по Uuid */
    @ColumnInfo(index = true)
    val assignedSessionUuid: String,
    // Далее - группа полей идентифицирующих поле внутри сессии.
    val fieldIndex: Long? = null, // - набор полей
    val intervalId: Long? = null,  // - набор фиксированных интервалов
    val virtualStageId: Long? = null, // - набор интервалов по виртуальным стадиям - интервал
    val index: Long? = null, // расположение собственно стимула

    val answerId: Long,

    val isAddedToDayMensuration: Boolean = false, // добавлен ли он в общую сессию заполнения текущего дня
): Identifiable
