/*
 * Dagger factory that builds a new ProtocolDependency on each get() from the repository its
 * provider returns; create and newInstance let generated code construct it directly.
 */
package unnamed;

public final class ProtocolDependencyFactory implements Factory<ProtocolDependency> {
  public final Provider<ProtocolRepository2> dependencyProvider;

  public ProtocolDependencyFactory(Provider<ProtocolRepository2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProtocolDependency get() {
    return newInstance(dependencyProvider.get());
  }

  public static ProtocolDependencyFactory create(Provider<ProtocolRepository2> dependencyProvider) {
    return new ProtocolDependencyFactory(dependencyProvider);
  }

  public static ProtocolDependency newInstance(ProtocolRepository2 dependency) {
    return new ProtocolDependency(dependency);
  }
}
