/*
 * Picks the title shown for a checklist answer.
 */
@file:JvmName("ChecklistAnswerKt")

package online.solvomex.ui.screen.common.protocol.model

import unnamed.localeWithFallback
import unnamed.replaceP

/**
 * A non-null customTitle wins even if empty. Otherwise title goes through replaceP with
 * localeWithFallback().
 */
val ChecklistAnswer.resolvedTitle: String
    get() = if (this.customTitle != null) {
        this.customTitle
    } else {
        replaceP(localeWithFallback(), this.title)
    }
