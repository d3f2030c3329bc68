package unnamed

/** The synchronization modules that run for each client, one for each kind of data (appeals, bids, protocols, undesirable behaviours). */
class Cache(vararg modules: SynchronizationUseCase) {
    val modules: List<SynchronizationUseCase> = modules.toList()
}
