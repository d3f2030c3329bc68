package unnamed

import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType

/** A stored appeal with the type it points to, as the appeal DAO reads and processes them. */
data class AppealWithType2(val appeal: Appeal, val appealType: AppealType)
