package unnamed

/** The synchronization modules that run for each client, one for each kind of data. */
class Cache(
    val appeal: SynchronizationUseCase,
    val bid: SynchronizationUseCase,
    val protocol: SynchronizationUseCase,
    val undesirableBehavior: SynchronizationUseCase,
)
