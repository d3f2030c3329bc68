@file:JvmName("ChecklistKt")

package online.solvomex.domain.common.protocol.model

/**
 * Always passes id 0, so every checklist built here starts with the same id.
 */
fun createChecklist(sid: Long, title: String, description: String) = Checklist(0, sid, title, description)

/** A checklist with sid = 5 is the extended cold probes checklist

 */

fun Checklist.isColdProbesExtended() = sid == 5L
