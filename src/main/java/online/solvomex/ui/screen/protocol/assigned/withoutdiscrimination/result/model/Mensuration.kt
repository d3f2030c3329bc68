/*
 * Holds one measurement of a stage on a given date, with optional answer data.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model

import online.solvomex.ui.screen.common.protocol.model.Stage
import org.threeten.bp.LocalDate

data class Mensuration(
    val stage: Stage,
    val data: MensurationData? = null,
    val date: LocalDate
)
