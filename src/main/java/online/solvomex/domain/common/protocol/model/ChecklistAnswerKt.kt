/*
 * Treats an answer as customized whenever customTitle is non-null, whatever its text.
 */
@file:JvmName("ChecklistAnswerKt")

package online.solvomex.domain.common.protocol.model

fun ChecklistAnswer.isCustomized(): Boolean {
    return customTitle != null
}
