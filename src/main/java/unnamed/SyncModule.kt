/*
 * Builds the converters that carry the synchronization models between stored rows, domain objects
 * and screen objects, and that turn the server's counters and assigned protocols into domain
 * models. Each factory method returns a new anonymous Mapper or a new named mapper, and no method
 * keeps state, so they can be called in any order and as often as needed. Timestamps cross layers
 * only through the two private instant converters at the end, which copy epoch seconds and
 * nanoseconds unchanged. Type values cross layers by constant name, so each layer's type enum must
 * declare the same names.
 */
package unnamed

import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse.RemoteSynchronizeCounters
import online.solvomex.data.user.api.model.UserSynchronizeResponse
import online.solvomex.domain.synchronization.model.AssignedProtocol
import online.solvomex.domain.common.synchronization.model.Log
import online.solvomex.domain.common.synchronization.model.Process
import online.solvomex.domain.common.synchronization.model.RemoteSynchronizationCounters
import online.solvomex.domain.common.synchronization.model.Request
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters
import online.solvomex.domain.common.synchronization.model.Type
import online.solvomex.data.synchronization.model.Log as LogEntity
import online.solvomex.data.synchronization.model.Process as ProcessEntity
import online.solvomex.data.synchronization.model.Request as RequestEntity
import online.solvomex.data.synchronization.model.Type as TypeEntity
import online.solvomex.ui.screen.common.synchronization.model.Process as UiProcess
import online.solvomex.ui.screen.common.synchronization.model.Request as UiRequest
import online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters as UiSynchronizationCounters
import online.solvomex.ui.screen.common.synchronization.model.Type as UiType
import org.threeten.bp.Instant as BpInstant
import java.time.Instant as JavaInstant

/**
 * The mappers of the synchronization models: database entity, domain and ui. The domain models
 * keep java.time instants, the others threetenbp ones; the same moment either way.
 */
class SyncModule {

    /**
     * createdAt is required and always converted. The three other timestamps are nullable, and the
     * safe calls keep a null as null, so a process that has not started still maps without error.
     */
    fun processMapper(): Mapper<ProcessEntity, Process> = object : Mapper<ProcessEntity, Process> {
        override fun map(from: ProcessEntity) = Process(
            from.id, from.uuid, from.expectedRequestCount, from.executedRequestCount,
            from.createdAt.toJava(), from.startedAt?.toJava(), from.stoppedAt?.toJava(), from.finishedAt?.toJava(),
        )
    }

    /**
     * Inverse of processMapper. Because both instant converters keep seconds and nanoseconds, a
     * row mapped to the domain and back holds the same field values.
     */
    fun createProcessMapper(): Mapper<Process, ProcessEntity> = object : Mapper<Process, ProcessEntity> {
        override fun map(from: Process) = ProcessEntity(
            from.id, from.uuid, from.expectedRequestCount, from.executedRequestCount,
            from.createdAt.toBp(), from.startedAt?.toBp(), from.stoppedAt?.toBp(), from.finishedAt?.toBp(),
        )
    }

    /**
     * Copies the same eight fields as createProcessMapper but builds the screen model, which also
     * holds threetenbp instants.
     */
    fun processUiMapper(): Mapper<Process, UiProcess> = object : Mapper<Process, UiProcess> {
        override fun map(from: Process) = UiProcess(
            from.id, from.uuid, from.expectedRequestCount, from.executedRequestCount,
            from.createdAt.toBp(), from.startedAt?.toBp(), from.stoppedAt?.toBp(), from.finishedAt?.toBp(),
        )
    }

    /**
     * Only the domain-to-row direction exists for logs. The timestamp is the only field that is
     * converted.
     */
    fun provideLogMapper(): Mapper<Log, LogEntity> = object : Mapper<Log, LogEntity> {
        override fun map(from: Log) = LogEntity(from.id, from.processUuid, from.clientId, from.timestamp.toBp())
    }

    /**
     * Type.valueOf throws IllegalArgumentException when the domain Type has no constant with the
     * ui constant's name. For example, a ui constant named X maps only if Type.X exists.
     */
    fun typeUiMapper(): Mapper<UiType, Type> = object : Mapper<UiType, Type> {
        override fun map(from: UiType) = Type.valueOf(from.name)
    }

    /**
     * Same lookup by name as typeUiMapper, so the same throwing rule holds for every entity type
     * constant.
     */
    fun provideTypeMapper(): Mapper<TypeEntity, Type> = object : Mapper<TypeEntity, Type> {
        override fun map(from: TypeEntity) = Type.valueOf(from.name)
    }

    /**
     * RequestMapper is given the name-based ui-to-domain type mapper from typeUiMapper.
     */
    fun requestMapper(): Mapper<UiRequest, Request> = RequestMapper(typeUiMapper())

    /**
     * The type is the only field converted, through the given mapper, so the caller decides how
     * types map. createdAt is passed through as it is, unlike the process timestamps.
     */
    fun requestMapper(type: Mapper<TypeEntity, Type>): Mapper<RequestEntity, Request> = object : Mapper<RequestEntity, Request> {
        override fun map(from: RequestEntity) =
            Request(from.id, from.uuid, from.createdAt, type.map(from.type), from.isCompleted)
    }

    /**
     * The entity-to-domain request mapper wired with the name-based type mapper.
     */
    fun requestEntityMapper(): Mapper<RequestEntity, Request> = requestMapper(provideTypeMapper())

    /**
     * Reverse of requestEntityMapper. TypeEntity.valueOf throws when the row enum lacks the domain
     * type's name.
     */
    fun requestModelMapper(): Mapper<Request, RequestEntity> = object : Mapper<Request, RequestEntity> {
        override fun map(from: Request) =
            RequestEntity(from.id, from.uuid, from.createdAt, TypeEntity.valueOf(from.type.name), from.isCompleted)
    }

    /**
     * Copies the fields by name. Two are renamed on the way: the server's effects types become
     * consequences types, and its consequence-in-behavior types become consequence-in-behaviors
     * types.
     */
    fun provideRemoteSynchronizeCountersMapper(): Mapper<RemoteSynchronizeCounters, RemoteSynchronizationCounters> =
        object : Mapper<RemoteSynchronizeCounters, RemoteSynchronizationCounters> {
            override fun map(from: RemoteSynchronizeCounters) = RemoteSynchronizationCounters(
                assignedProtocols = from.assignedProtocols,
                bids = from.bids,
                undesirableBehaviors = from.undesirableBehaviors,
                undesirableBehaviorAntecedentTypes = from.undesirableBehaviorAntecedentTypes,
                undesirableBehaviorBehaviorTypes = from.undesirableBehaviorBehaviorTypes,
                undesirableBehaviorConsequencesTypes = from.undesirableBehaviorEffectsTypes,
                undesirableBehaviorConsequenceInBehaviorsTypes = from.undesirableBehaviorConsequenceInBehaviorTypes,
                appeals = from.appeals,
                appealTypes = from.appealTypes,
                clients = from.clients,
            )
        }

    /** A client's row of the synchronization_counters view to the domain counters. */
    fun provideSynchronizationCountersMapper(): Mapper<SynchronizationCounters2, SynchronizationCounters> =
        object : Mapper<SynchronizationCounters2, SynchronizationCounters> {
            // Arguments are positional with clientId first, so their order must follow the
            // SynchronizationCounters constructor.
            override fun map(from: SynchronizationCounters2) = SynchronizationCounters(
                from.clientId, from.assignedProtocols, from.bids, from.undesirableBehaviors,
                from.undesirableBehaviorAntecedentTypes, from.undesirableBehaviorBehaviorTypes,
                from.undesirableBehaviorConsequencesTypes, from.undesirableBehaviorConsequenceInBehaviorsTypes,
                from.appeals, from.appealTypes,
            )
        }

    /** The server's assigned protocols of a user's synchronization to the domain ones. */
    fun assignedProtocolMapper(): Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol> = AssignedProtocolMapper5()

    /** The domain counters to the ones the screens show. */
    fun synchronizationCountersUiMapper(): Mapper<SynchronizationCounters, UiSynchronizationCounters> = SynchronizationCountersMapper()

    /**
     * nano is always within 0..999,999,999, so widening it to Long loses nothing. For example, 1.5
     * s after the epoch becomes ofEpochSecond(1, 500000000).
     */
    private fun BpInstant.toJava(): JavaInstant = JavaInstant.ofEpochSecond(epochSecond, nano.toLong())

    /**
     * Mirror of toJava, so a value converted both ways gets back the same seconds and nanoseconds.
     */
    private fun JavaInstant.toBp(): BpInstant = BpInstant.ofEpochSecond(epochSecond, nano.toLong())
}
