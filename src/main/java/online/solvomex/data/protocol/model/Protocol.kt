/*
 * Describes a protocol: ids and version fields, template, creator and assignee, creation and
 * update times, skill field and teaching method, an optional shortcut, and its ProtocolData
 * payload.
 */
package online.solvomex.data.protocol.model

import org.threeten.bp.OffsetDateTime
import unnamed.Identifiable

/**
 * Shortcut is disabled by default and has no title unless one is given.
 */
data class Protocol(
    override val id: Long = 0,
    val sid: Long,
    val majorVersion: Long = 0,
    val localVersion: String = "",
    val templateId: Long,
    val createdBy: Long,
    val assigneeId: Long,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val skillFieldId: Long,
    val teachingMethodId: Long,
    val isShortcutEnabled: Boolean = false,
    val shortcutTitle: String? = null,
    val data: ProtocolData,
) : Identifiable {

    /**
     * Teaching method constants are distinct Long values 1 through 8, the same type as
     * teachingMethodId.
     */
    companion object {
        const val TEACHING_METHOD_DTT = 1L
        const val TEACHING_METHOD_SIMPLE = 2L
        const val TEACHING_METHOD_MAND = 3L
        const val TEACHING_METHOD_VCD = 4L
        const val TEACHING_METHOD_CHAIN = 5L
        const val TEACHING_METHOD_SHAPING = 6L
        const val TEACHING_METHOD_SENTENCE_STRUCTURE = 7L
        const val TEACHING_METHOD_WITHOUT_DISCRIMINATION = 8L
    }
}
