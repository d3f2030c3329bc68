/*
 * Hands the create screen its collaborators: session parameters built from the constructor values,
 * the view model held in the fragment's store, and mappers that convert the four unit-type kinds
 * between stored, domain and screen models. Five mappers come from a new BehaviorModule made on
 * each call; the other five are anonymous objects that copy six fields by position. The module
 * keeps no state besides its constructor values.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import online.solvomex.ui.screen.undesirablebehavior.create.UndesirableBehaviorCreateFragment
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceType as ConsequenceTypeEntity
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType as AntecedentTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType as ConsequenceTypeUi

/**
 * The undesirable-behaviour create screen's module: the client and session the record is made
 * for, the fragment whose view model store keeps the view model, and the type mappers between
 * the stored, domain and screen models (the same fields each; the screen adds the selection).
 */
class UndesirableBehaviorCreateModule(
    val clientId: Long,
    val sessionId: String?,
    val sessionType: String?,
    val fragment: UndesirableBehaviorCreateFragment?,
) {
    /**
     * Bundles the client id and both session values, nulls included, for the view model factory.
     */
    fun provideParams() = UndesirableBehaviorViewModelFactory.SessionParams(clientId, sessionId, sessionType)

    /**
     * Throws NullPointerException when the module was built without a fragment. ViewModelProvider
     * returns the instance already in the fragment's store if there is one, so the factory only
     * runs on the first request for that store.
     */
    fun provideViewModel(factory: UndesirableBehaviorViewModelFactory): UndesirableBehaviorCreateViewModel =
        ViewModelProvider(fragment!!, factory).get(UndesirableBehaviorCreateViewModel::class.java)

    /**
     * Each mapper taken from BehaviorModule constructs a new BehaviorModule first.
     */
    fun antecedentTypeEntityToModelMapper() = BehaviorModule().provideAntecedentTypeMapper()

    fun behaviorTypeEntityToModelMapper() = BehaviorModule().mapper()

    /**
     * Copies id, text, createdAt, deletedAt, isSynchronized and clientId by position, so if a
     * constructor reordered same-typed neighbours, such as the two dates, values would swap
     * without any compile error.
     */
    fun consequenceTypeEntityToModelMapper() = object : Mapper<ConsequenceTypeEntity, ConsequenceType> {
        override fun map(from: ConsequenceTypeEntity) =
            ConsequenceType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun consequenceInBehaviorTypeEntityToModelMapper() = object : Mapper<ConsequenceInBehaviorTypeEntity, ConsequenceInBehaviorType> {
        override fun map(from: ConsequenceInBehaviorTypeEntity) =
            ConsequenceInBehaviorType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun antecedentTypeUiMapper() = BehaviorModule().antecedentTypeUiMapper()

    fun antecedentTypeFromUiMapper() = object : Mapper<AntecedentTypeUi, AntecedentType> {
        override fun map(from: AntecedentTypeUi) =
            AntecedentType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun behaviorTypeFromUiMapper() = BehaviorModule().getMapper()

    fun consequenceTypeUiMapper() = object : Mapper<ConsequenceType, ConsequenceTypeUi> {
        override fun map(from: ConsequenceType) =
            ConsequenceTypeUi(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun consequenceTypeFromUiMapper() = BehaviorModule().getConsequenceTypeMapper()

    fun consequenceInBehaviorTypeFromUiMapper() = object : Mapper<ConsequenceInBehaviorTypeUi, ConsequenceInBehaviorType> {
        override fun map(from: ConsequenceInBehaviorTypeUi) =
            ConsequenceInBehaviorType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }
}
