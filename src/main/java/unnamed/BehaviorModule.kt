/*
 * Builds mappers in three directions: domain models to stored entities, stored rows joined with
 * their types to domain models, and domain models to the screens' models, with two screen type
 * mappers going back to the domain. The simple mappers copy fields by position into a new object.
 * The detailed ones are composed: one mapper maps the root record, and another maps each child
 * list element by element. undesirableBehaviorDetailedMapper wires the stored-to-domain chain from
 * this class's own part mappers, while createUndesirableBehaviorDetailedMapper and
 * provideUndesirableBehaviorDetailedMapper take their parts as arguments.
 */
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
import online.solvomex.data.undesirablebehavior.model.BehaviorType as BehaviorTypeEntity
import online.solvomex.data.undesirablebehavior.model.Consequence as ConsequenceEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior as ConsequenceInBehaviorEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceType as ConsequenceTypeEntity
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior as UndesirableBehaviorEntity
import online.solvomex.data.undesirablebehavior.model.UndesirableBehaviorEntity as Entity
import online.solvomex.ui.screen.undesirablebehavior.common.model.Antecedent as AntecedentUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed as AntecedentDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType as AntecedentTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior as BehaviorUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed as BehaviorDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType as BehaviorTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed as ConsequenceDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior as ConsequenceInBehaviorUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed as ConsequenceInBehaviorDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType as ConsequenceTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior as UndesirableBehaviorUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed as UndesirableBehaviorDetailedUi

/**
 * The undesirable behaviour mappers between the domain models and the stored ones, as the
 * synchronisation and the save use case take them, and between the domain models and the
 * screens' ones, as the list and create screens take them. Each call returns a new mapper.
 */
class BehaviorModule {

    /**
     * The four record fields are copied by position as id, clientId, createdAt and isSynchronized.
     * For example, entityId 7 with a null entityType gives a null link and drops the 7, while both
     * set gives Entity(7, entityType).
     */
    fun undesirableBehaviorEntityMapper(): Mapper<UndesirableBehavior, UndesirableBehaviorEntity> =
        object : Mapper<UndesirableBehavior, UndesirableBehaviorEntity> {
            // An entity is kept only with both its id and type, as the sent record has it.
            override fun map(from: UndesirableBehavior) = UndesirableBehaviorEntity(
                from.id, from.clientId, from.createdAt, from.isSynchronized,
                if (from.entityId != null && from.entityType != null) Entity(from.entityId, from.entityType) else null,
            )
        }

    /**
     * Antecedent, behaviour and consequence links have no id of their own. The three mappers here
     * copy only the owning record's id and the type id, in that order, and the reverse mappers
     * below copy the same pair back.
     */
    fun antecedentEntityMapper(): Mapper<Antecedent, AntecedentEntity> = object : Mapper<Antecedent, AntecedentEntity> {
        override fun map(from: Antecedent) = AntecedentEntity(from.undesirableBehaviorId, from.typeId)
    }

    fun behaviorEntityMapper(): Mapper<Behavior, BehaviorEntity> = object : Mapper<Behavior, BehaviorEntity> {
        override fun map(from: Behavior) = BehaviorEntity(from.undesirableBehaviorId, from.typeId)
    }

    fun consequenceEntityMapper(): Mapper<Consequence, ConsequenceEntity> = object : Mapper<Consequence, ConsequenceEntity> {
        override fun map(from: Consequence) = ConsequenceEntity(from.undesirableBehaviorId, from.typeId)
    }

    /**
     * This method, behaviorTypeEntityMapper and consequenceInBehaviorTypeEntityMapper return named
     * mapper classes instead of anonymous objects. With no declared return type, they expose those
     * classes' own types.
     */
    fun consequenceInBehaviorEntityMapper() = ConsequenceInBehaviorMapper()

    /**
     * Every type mapper in this class copies six fields by position: id, text, createdAt,
     * deletedAt, isSynchronized and clientId. It depends on each target constructor taking its
     * parameters in that order.
     */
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

    /** The stored models to the domain ones. */
    fun antecedentMapper(): Mapper<AntecedentEntity, Antecedent> = object : Mapper<AntecedentEntity, Antecedent> {
        // Copies the same two ids back that antecedentEntityMapper writes.
        override fun map(from: AntecedentEntity) = Antecedent(from.undesirableBehaviorId, from.typeId)
    }

    fun provideAntecedentTypeMapper(): Mapper<AntecedentTypeEntity, AntecedentType> = object : Mapper<AntecedentTypeEntity, AntecedentType> {
        override fun map(from: AntecedentTypeEntity) =
            AntecedentType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    fun createBehaviorMapper(): Mapper<BehaviorEntity, Behavior> = object : Mapper<BehaviorEntity, Behavior> {
        override fun map(from: BehaviorEntity) = Behavior(from.undesirableBehaviorId, from.typeId)
    }

    /**
     * Maps stored behaviour types to domain ones; undesirableBehaviorDetailedMapper pairs it with
     * createBehaviorMapper for each behaviour row.
     */
    fun mapper(): Mapper<BehaviorTypeEntity, BehaviorType> = object : Mapper<BehaviorTypeEntity, BehaviorType> {
        override fun map(from: BehaviorTypeEntity) =
            BehaviorType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    /**
     * Despite its name, it maps consequence-in-behaviour links, not plain consequences;
     * undesirableBehaviorDetailedMapper uses it for the consequenceInBehaviors list.
     */
    fun createConsequenceMapper(): Mapper<ConsequenceInBehaviorEntity, ConsequenceInBehavior> =
        object : Mapper<ConsequenceInBehaviorEntity, ConsequenceInBehavior> {
            override fun map(from: ConsequenceInBehaviorEntity) = ConsequenceInBehavior(from.undesirableBehaviorId, from.typeId)
        }

    /**
     * Hands both part mappers to AntecedentDetailedMapper. undesirableBehaviorDetailedMapper does
     * not call it and builds its own antecedent mapper over AntecedentWithType instead.
     */
    fun antecedentDetailedMapper(
        antecedent: Mapper<AntecedentEntity, Antecedent>,
        type: Mapper<AntecedentTypeEntity, AntecedentType>,
    ): Mapper<AntecedentDetailed2, AntecedentDetailed> = AntecedentDetailedMapper(antecedent, type)

    /** A stored record with its types to the domain one, each part through its mapper. */
    fun createUndesirableBehaviorDetailedMapper(
        undesirableBehavior: Mapper<UndesirableBehaviorEntity, UndesirableBehavior>,
        antecedent: Mapper<AntecedentWithType, AntecedentDetailed>,
        behavior: Mapper<BehaviorWithType, BehaviorDetailed>,
        consequence: Mapper<ConsequenceWithType, ConsequenceDetailed>,
        consequenceInBehavior: Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed>,
    ): Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> =
        object : Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> {
            // The root record goes through undesirableBehavior, and each child list is mapped
            // element by element, so order and size are kept and an empty list stays empty. For
            // example, a record with two antecedents and no behaviours gives two
            // AntecedentDetailed values and an empty behaviour list.
            override fun map(from: UndesirableBehaviorDetailed2) = UndesirableBehaviorDetailed(
                undesirableBehavior.map(from.undesirableBehavior),
                from.antecedents.map { antecedent.map(it) },
                from.behaviors.map { behavior.map(it) },
                from.consequences.map { consequence.map(it) },
                from.consequenceInBehaviors.map { consequenceInBehavior.map(it) },
            )
        }

    /** A stored record with its types to the domain one. */
    fun undesirableBehaviorDetailedMapper(): Mapper<UndesirableBehaviorDetailed2, UndesirableBehaviorDetailed> {
        // The part mappers are made once here and captured by the objects below, so one detailed
        // mapper reuses the same instances for every record it maps.
        val antecedent = antecedentMapper()
        val antecedentType = provideAntecedentTypeMapper()
        val behavior = createBehaviorMapper()
        val behaviorType = mapper()
        val consequenceInBehavior = createConsequenceMapper()
        // The root record goes through a new UndesirableBehaviorMapper, while the four child
        // mappers are built inline, each pairing a link with its type.
        return createUndesirableBehaviorDetailedMapper(
            UndesirableBehaviorMapper(),
            object : Mapper<AntecedentWithType, AntecedentDetailed> {
                override fun map(from: AntecedentWithType) = AntecedentDetailed(antecedent.map(from.antecedent), antecedentType.map(from.type))
            },
            object : Mapper<BehaviorWithType, BehaviorDetailed> {
                override fun map(from: BehaviorWithType) = BehaviorDetailed(behavior.map(from.behavior), behaviorType.map(from.type))
            },
            object : Mapper<ConsequenceWithType, ConsequenceDetailed> {
                // Consequences and their types are copied inline rather than through another
                // mapper, keeping the same two-id and six-field orders as the other links and
                // types.
                override fun map(from: ConsequenceWithType) = ConsequenceDetailed(
                    Consequence(from.consequence.undesirableBehaviorId, from.consequence.typeId),
                    from.type.let { t -> ConsequenceType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) },
                )
            },
            object : Mapper<ConsequenceInBehaviorWithType, ConsequenceInBehaviorDetailed> {
                // The link goes through createConsequenceMapper, while its type is copied inline
                // with the six shared fields.
                override fun map(from: ConsequenceInBehaviorWithType) = ConsequenceInBehaviorDetailed(
                    consequenceInBehavior.map(from.consequenceInBehavior),
                    from.type.let { t -> ConsequenceInBehaviorType(t.id, t.text, t.createdAt, t.deletedAt, t.isSynchronized, t.clientId) },
                )
            },
        )
    }

    /** The domain models to the screens' ones. */
    fun antecedentUiMapper(): Mapper<Antecedent, AntecedentUi> = object : Mapper<Antecedent, AntecedentUi> {
        // Copies the two ids of a domain link into the screens' link.
        override fun map(from: Antecedent) = AntecedentUi(from.undesirableBehaviorId, from.typeId)
    }

    fun antecedentTypeUiMapper(): Mapper<AntecedentType, AntecedentTypeUi> = object : Mapper<AntecedentType, AntecedentTypeUi> {
        override fun map(from: AntecedentType) =
            AntecedentTypeUi(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    /**
     * Composes two caller-supplied mappers: each BehaviorDetailed has its behaviour and its type
     * mapped separately, and the results are joined.
     */
    fun createBehaviorDetailedMapper(
        behavior: Mapper<Behavior, BehaviorUi>,
        type: Mapper<BehaviorType, BehaviorTypeUi>,
    ): Mapper<BehaviorDetailed, BehaviorDetailedUi> = object : Mapper<BehaviorDetailed, BehaviorDetailedUi> {
        override fun map(from: BehaviorDetailed) = BehaviorDetailedUi(behavior.map(from.behavior), type.map(from.type))
    }

    /**
     * Maps consequence-in-behaviour links to the screens' model, copying the two ids.
     */
    fun createConsequenceInBehaviorMapper(): Mapper<ConsequenceInBehavior, ConsequenceInBehaviorUi> =
        object : Mapper<ConsequenceInBehavior, ConsequenceInBehaviorUi> {
            override fun map(from: ConsequenceInBehavior) = ConsequenceInBehaviorUi(from.undesirableBehaviorId, from.typeId)
        }

    /**
     * Passes the five part mappers to UndesirableBehaviorDetailedMapper in the same order that
     * createUndesirableBehaviorDetailedMapper takes its parts.
     */
    fun provideUndesirableBehaviorDetailedMapper(
        undesirableBehavior: Mapper<UndesirableBehavior, UndesirableBehaviorUi>,
        antecedent: Mapper<AntecedentDetailed, AntecedentDetailedUi>,
        behavior: Mapper<BehaviorDetailed, BehaviorDetailedUi>,
        consequence: Mapper<ConsequenceDetailed, ConsequenceDetailedUi>,
        consequenceInBehavior: Mapper<ConsequenceInBehaviorDetailed, ConsequenceInBehaviorDetailedUi>,
    ): Mapper<UndesirableBehaviorDetailed, UndesirableBehaviorDetailedUi> =
        UndesirableBehaviorDetailedMapper(undesirableBehavior, antecedent, behavior, consequence, consequenceInBehavior)

    /** The screens' types to the domain ones. */
    fun getMapper(): Mapper<BehaviorTypeUi, BehaviorType> = object : Mapper<BehaviorTypeUi, BehaviorType> {
        // Maps the screens' behaviour types back to domain ones, copying the six type fields
        // unchanged so that the id and clientId survive the round trip.
        override fun map(from: BehaviorTypeUi) =
            BehaviorType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }

    /**
     * Makes the same six-field copy for consequence types.
     */
    fun getConsequenceTypeMapper(): Mapper<ConsequenceTypeUi, ConsequenceType> = object : Mapper<ConsequenceTypeUi, ConsequenceType> {
        override fun map(from: ConsequenceTypeUi) =
            ConsequenceType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
    }
}
