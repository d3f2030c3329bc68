/*
 * Dependency-injection factory for ProcessProtocolAssignment, which the SyncProcessorFactory
 * module builds from five dependencies. get() resolves all five providers and passes the results
 * to provideRepository. That method calls the module and rejects a null result. The static create
 * and provideRepository let callers build the factory or the object without an instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ProcessProtocolAssignment> {
  public final SyncProcessorFactory module;

  public final Provider<ProtocolGetSync2> protocolGetSyncProvider;

  public final Provider<ProtocolPostSync3> protocolPostSyncProvider;

  public final Provider<GetProcessByUuid> getProcessByUuidProvider;

  public final Provider<SaveProcess> saveProcessProvider;

  /**
   * Supplies the Logger handed to the module as its last argument.
   */
  public final Provider<Logger> dayRepositoryProvider;

  public RepositoryFactory(SyncProcessorFactory module,
      Provider<ProtocolGetSync2> protocolGetSyncProvider, Provider<ProtocolPostSync3> protocolPostSyncProvider,
      Provider<GetProcessByUuid> getProcessByUuidProvider, Provider<SaveProcess> saveProcessProvider,
      Provider<Logger> dayRepositoryProvider) {
    this.module = module;
    this.protocolGetSyncProvider = protocolGetSyncProvider;
    this.protocolPostSyncProvider = protocolPostSyncProvider;
    this.getProcessByUuidProvider = getProcessByUuidProvider;
    this.saveProcessProvider = saveProcessProvider;
    this.dayRepositoryProvider = dayRepositoryProvider;
  }

  @Override
  public ProcessProtocolAssignment get() {
    // All providers are queried on every call, in argument order; whether each returns a new or
    // shared object depends on that provider.
    return provideRepository(module, protocolGetSyncProvider.get(), protocolPostSyncProvider.get(), getProcessByUuidProvider.get(), saveProcessProvider.get(), dayRepositoryProvider.get());
  }

  public static RepositoryFactory create(SyncProcessorFactory module,
      Provider<ProtocolGetSync2> protocolGetSyncProvider, Provider<ProtocolPostSync3> protocolPostSyncProvider,
      Provider<GetProcessByUuid> getProcessByUuidProvider, Provider<SaveProcess> saveProcessProvider,
      Provider<Logger> dayRepositoryProvider) {
    return new RepositoryFactory(module, protocolGetSyncProvider, protocolPostSyncProvider, getProcessByUuidProvider, saveProcessProvider, dayRepositoryProvider);
  }

  public static ProcessProtocolAssignment provideRepository(SyncProcessorFactory module,
      ProtocolGetSync2 protocolGetSync, ProtocolPostSync3 protocolPostSync, GetProcessByUuid getProcessByUuid,
      SaveProcess saveProcess, Logger dayRepository) {
    ProcessProtocolAssignment assignment = module.createSyncProcessorVariant6(protocolGetSync, protocolPostSync, getProcessByUuid, saveProcess, dayRepository);
    // A null from the module throws here instead of being injected.
    Preconditions2.checkNotNull(assignment, "Cannot return null from a non-@Nullable @Provides method");
    return assignment;
  }
}
