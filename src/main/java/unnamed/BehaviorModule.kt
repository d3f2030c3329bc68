package unnamed

import online.solvomex.domain.common.undesirablebehavior.model.Antecedent
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.Behavior
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.Consequence
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed
import online.solvomex.data.undesirablebehavior.model.Antecedent as AntecedentEntity
import online.solvomex.data.undesirablebehavior.model.AntecedentType as AntecedentTypeEntity
import online.solvomex.data.undesirablebehavior.model.Behavior as BehaviorEntity
import online.solvomex.data.undesirablebehavior.model.Consequence as ConsequenceEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceType as ConsequenceTypeEntity
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior as UndesirableBehaviorEntity
import online.solvomex.data.undesirablebehavior.model.UndesirableBehaviorEntity as Entity

/**
 * The undesirable behaviour mappers between the domain models and the stored ones, as the
 * synchronisation and the save use case take them. Each call returns a new mapper.
 */
class BehaviorModule {

    fun undesirableBehaviorEntityMapper(): Mapper<UndesirableBehavior, UndesirableBehaviorEntity> =
        object : Mapper<UndesirableBehavior, UndesirableBehaviorEntity> {
            // An entity is kept only with both its id and type, as the sent record has it.
            override fun map(from: UndesirableBehavior) = UndesirableBehaviorEntity(
                from.id, from.clientId, from.createdAt, from.isSynchronized,
                if (from.entityId != null && from.entityType != null) Entity(from.entityId, from.entityType) else null,
            )
        }

    fun antecedentEntityMapper(): Mapper<Antecedent, AntecedentEntity> = object : Mapper<Antecedent, AntecedentEntity> {
        override fun map(from: Antecedent) = AntecedentEntity(from.undesirableBehaviorId, from.typeId)
    }

    fun behaviorEntityMapper(): Mapper<Behavior, BehaviorEntity> = object : Mapper<Behavior, BehaviorEntity> {
        override fun map(from: Behavior) = BehaviorEntity(from.undesirableBehaviorId, from.typeId)
    }

    fun consequenceEntityMapper(): Mapper<Consequence, ConsequenceEntity> = object : Mapper<Consequence, ConsequenceEntity> {
        override fun map(from: Consequence) = ConsequenceEntity(from.undesirableBehaviorId, from.typeId)
    }

    fun consequenceInBehaviorEntityMapper() = ConsequenceInBehaviorMapper()

    fun antecedentTypeEntityMapper(): Mapper<AntecedentType, AntecedentTypeEntity> = object : Mapper<AntecedentType, AntecedentTypeEntity> {
        override fun map(from: AntecedentType) =
            AntecedentTypeEntity(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun behaviorTypeEntityMapper() = BehaviorTypeMapper()

    fun consequenceTypeEntityMapper(): Mapper<ConsequenceType, ConsequenceTypeEntity> = object : Mapper<ConsequenceType, ConsequenceTypeEntity> {
        override fun map(from: ConsequenceType) =
            ConsequenceTypeEntity(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun consequenceInBehaviorTypeEntityMapper() = ConsequenceInBehaviorTypeMapper()

    /** A stored record with its types to the domain one. */
    fun undesirableBehaviorDetailedMapper(): Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> =
        object : Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> {
            private val behavior = UndesirableBehaviorMapper()

            override fun map(from: UndesirableBehaviorDetailed2) = UndesirableBehaviorDetailed(
                behavior.map(from.undesirableBehavior),
                from.antecedents.map { AntecedentDetailed(Antecedent(it.antecedent.undesirableBehaviorId, it.antecedent.typeId), it.type.let { t -> AntecedentType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) }) },
                from.behaviors.map { BehaviorDetailed(Behavior(it.behavior.undesirableBehaviorId, it.behavior.typeId), it.type.let { t -> BehaviorType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) }) },
                from.consequences.map { ConsequenceDetailed(Consequence(it.consequence.undesirableBehaviorId, it.consequence.typeId), it.type.let { t -> ConsequenceType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) }) },
                from.consequenceInBehaviors.map { ConsequenceInBehaviorDetailed(ConsequenceInBehavior(it.consequenceInBehavior.undesirableBehaviorId, it.consequenceInBehavior.typeId), it.type.let { t -> ConsequenceInBehaviorType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) }) },
            )
        }
}
