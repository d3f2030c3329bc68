/*
 * Pairs a common stage with an optional measurement payload, which defaults to null, and the date
 * it belongs to.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model

import online.solvomex.ui.screen.common.protocol.model.Stage
import org.threeten.bp.LocalDate

data class Mensuration(
        val stage: Stage,
        val data: MensurationData? = null,
        val date: LocalDate
)
