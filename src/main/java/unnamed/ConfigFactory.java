/*
 * Dagger factory that assembles a ProtocolSyncModule from eight ProcessProtocolAssignment
 * providers and one GetNotSynchronizedAssignedProtocolsDetailedByClient provider. get resolves
 * every provider at call time and hands the values to newInstance, which passes them to the module
 * constructor in the same positional order. The eight assignment providers share one type, so
 * their order alone tells them apart and must match the ProtocolSyncModule constructor.
 */
package unnamed;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ProtocolSyncModule> {
  /**
   * Kept as eight separate fields: provider1 feeds the first constructor argument and provider8
   * the eighth.
   */
  public final Provider<ProcessProtocolAssignment> provider1;

  public final Provider<ProcessProtocolAssignment> provider2;

  public final Provider<ProcessProtocolAssignment> provider3;

  public final Provider<ProcessProtocolAssignment> provider4;

  public final Provider<ProcessProtocolAssignment> provider5;

  public final Provider<ProcessProtocolAssignment> provider6;

  public final Provider<ProcessProtocolAssignment> provider7;

  public final Provider<ProcessProtocolAssignment> provider8;

  /**
   * Despite its name, this supplies the GetNotSynchronizedAssignedProtocolsDetailedByClient
   * instance passed as the ninth and last constructor argument.
   */
  public final Provider<GetNotSynchronizedAssignedProtocolsDetailedByClient> settingsProvider;

  public ConfigFactory(Provider<ProcessProtocolAssignment> provider1,
      Provider<ProcessProtocolAssignment> provider2,
      Provider<ProcessProtocolAssignment> provider3, Provider<ProcessProtocolAssignment> provider4,
      Provider<ProcessProtocolAssignment> provider5,
      Provider<ProcessProtocolAssignment> provider6,
      Provider<ProcessProtocolAssignment> provider7, Provider<ProcessProtocolAssignment> provider8,
      Provider<GetNotSynchronizedAssignedProtocolsDetailedByClient> settingsProvider) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.settingsProvider = settingsProvider;
  }

  public static ConfigFactory create(Provider<ProcessProtocolAssignment> provider1,
      Provider<ProcessProtocolAssignment> provider2,
      Provider<ProcessProtocolAssignment> provider3, Provider<ProcessProtocolAssignment> provider4,
      Provider<ProcessProtocolAssignment> provider5,
      Provider<ProcessProtocolAssignment> provider6,
      Provider<ProcessProtocolAssignment> provider7, Provider<ProcessProtocolAssignment> provider8,
      Provider<GetNotSynchronizedAssignedProtocolsDetailedByClient> settingsProvider) {
    return new ConfigFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, settingsProvider);
  }

  /**
   * Positional only: swapping any two of the first eight arguments compiles but wires the module
   * differently.
   */
  public static ProtocolSyncModule newInstance(ProcessProtocolAssignment provider1,
      ProcessProtocolAssignment provider2, ProcessProtocolAssignment provider3,
      ProcessProtocolAssignment provider4,
      ProcessProtocolAssignment provider5,
      ProcessProtocolAssignment provider6,
      ProcessProtocolAssignment provider7,
      ProcessProtocolAssignment provider8,
      GetNotSynchronizedAssignedProtocolsDetailedByClient settingsProvider) {
    return new ProtocolSyncModule(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, settingsProvider);
  }

  @Override
  public ProtocolSyncModule get() {
    // A new ProtocolSyncModule is built on every call. Each provider's get runs once per call,
    // from provider1 through provider8 and then settingsProvider.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), settingsProvider.get());
  }
}
