/*
 * Sealed data-layer UnitType extending the domain one; its implementations must share this package
 * and module.
 */
package online.solvomex.data.undesirablebehavior.model

import online.solvomex.domain.common.undesirablebehavior.model.UnitType as DomainUnitType

sealed interface UnitType : DomainUnitType
