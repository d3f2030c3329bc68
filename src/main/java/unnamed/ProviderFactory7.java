/*
 * Injection factory: each get() takes a ProtocolRepository2 from the held provider and builds a
 * new ProtocolUseCase, while newInstance builds one from a given repository without a provider.
 */
package unnamed;

public final class ProviderFactory7 implements Factory<ProtocolUseCase> {

  public final Provider<ProtocolRepository2> delegate;

  public ProviderFactory7(Provider<ProtocolRepository2> delegate) {
    this.delegate = delegate;
  }

  public static ProviderFactory7 create(Provider<ProtocolRepository2> delegate) {
    return new ProviderFactory7(delegate);
  }

  public static ProtocolUseCase newInstance(ProtocolRepository2 protocolRepository) {
    return new ProtocolUseCase(protocolRepository);
  }

  @Override
  public ProtocolUseCase get() {
    return newInstance(delegate.get());
  }
}
