package online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages

import kotlin.coroutines.Continuation

/** Runs a suspending callback that a Java effect holds in its compiled form. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun ((Continuation<Unit>) -> Any?).invoke() = (this as suspend () -> Unit)()
