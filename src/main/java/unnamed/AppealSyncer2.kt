/*
 * Keeps appeals and appeal types consistent while storing incoming data. When a type is stored,
 * appeals that belong to an existing type with the same client and text are moved to the new
 * type's id. The concrete subclass supplies storage through the abstract find, save and upsert
 * methods. The batch methods loop over the single-item methods in argument order.
 */
package unnamed

import org.threeten.bp.LocalDate
import kotlinx.coroutines.flow.Flow
import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealType

/**
 * Синхронизирует [Appeal] и [AppealType]
 */
abstract class AppealSyncer2 {

    /**
     * The type is processed before the appeal, so any older appeals are moved to the new type id
     * before this appeal is upserted.
     */
    open fun processAppealWithType(appeal: AppealWithType2) {
        processAppealType(appealType = appeal.appealType)
        upsertAppeal(appeal = appeal.appeal)
    }

    /**
     * Обращения типа с тем же текстом переводятся на новый тип, затем тип сохраняется
     */
    open fun processAppealType(appealType: AppealType) {
        val newAppealId = appealType.id

        val clientId = appealType.clientId
        val appearText = appealType.text
        // A type with null text skips the lookup and is only upserted.
        if (appearText != null) {
            // If the type found has the same id as the incoming one, its appeals are upserted
            // again with an unchanged typeId.
            val oldAppealInfo = findAppealTypeByText(
                clientId = clientId,
                text = appearText
            )

            if (oldAppealInfo != null) {
                val appeals = findAppeals(
                    clientId = clientId,
                    appealTypeId = oldAppealInfo.id
                )
                if (appeals.isNotEmpty()) {
                    // Each appeal is first passed unchanged to saveAppeal and only then upserted
                    // with the new type id; what saveAppeal stores is left to the subclass.
                    appeals.forEach { oldAppeal ->
                        saveAppeal(oldAppeal)
                        upsertAppeal(
                            oldAppeal.copy(
                                typeId = newAppealId
                            )
                        )
                    }
                }
            }
        }

        // This upsert runs whether or not an older type or its appeals were found.
        upsertAppealType(appealType)
    }

    open fun processAppeals(
        vararg appealsWithType: AppealWithType2
    ) {
        for (appeal in appealsWithType) {
            processAppealWithType(appeal)
        }
    }

    open fun processAppealTypes(vararg appealTypes: AppealType) {
        for (appealType in appealTypes) {
            processAppealType(appealType)
        }
    }

    abstract fun saveAppeal(appeal: Appeal)

    abstract fun findAppealTypeByText(clientId: Long, text: String): AppealType?

    abstract fun findAppeals(clientId: Long, appealTypeId: String): List<Appeal>

    abstract fun upsertAppeal(appeal: Appeal)

    abstract fun upsertAppealType(appeal: AppealType)

    abstract suspend fun getAppealsWithType(clientId: Long): List<AppealWithType2>

    abstract suspend fun deleteAppealTypes(appealTypes: List<String>)

    abstract suspend fun deleteAppeals(appeals: List<String>)

    abstract suspend fun getAppealTypes(clientId: Long): List<AppealType>

    abstract suspend fun countAppeals(clientId: Long): Long

    abstract suspend fun countAppealTypes(clientId: Long): Long

    abstract fun observeAppealsWithType(
        clientId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<AppealWithType2>>
}
