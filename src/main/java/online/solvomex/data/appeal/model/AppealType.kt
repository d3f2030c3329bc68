package online.solvomex.data.appeal.model

import unnamed.g95

data class AppealType(
    val id: String,
    val text: String,
    val createdAt: g95,
    val deletedAt: g95? = null,
    val isSynchronized: Boolean = false,
    val clientId: Long,
) {
    /**
     * Recomputed from deletedAt on each read; it is not a constructor property, so equals and copy
     * ignore it.
     */
    val isDeleted: Boolean
        get() = deletedAt != null
}
