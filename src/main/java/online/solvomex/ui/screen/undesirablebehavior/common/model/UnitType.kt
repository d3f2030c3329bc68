/*
 * Redeclares text, deletedAt and isSynchronized from the domain UnitType as mutable, and adds a
 * selected flag that UI items can change in place.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

import org.threeten.bp.OffsetDateTime
import online.solvomex.domain.common.undesirablebehavior.model.UnitType as DomainUnitType

interface UnitType : DomainUnitType {
    override var deletedAt: OffsetDateTime?
    var selected: Boolean
    override var text: String
    override var isSynchronized: Boolean
}
