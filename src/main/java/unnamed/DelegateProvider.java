/*
 * Captures a ServiceModule, a SyncResult, an Iterable, a ServiceConfig and an index, then passes
 * them unchanged to ServiceModule.provideService whenever create is called. It works as a
 * ServiceFactories.Creator that defers that call until requested. Each create call invokes
 * provideService again.
 */
package unnamed;

public final class DelegateProvider implements ServiceFactories.Creator {
  public final ServiceModule module;
  public final SyncResult dependency;
  public final Iterable elements;
  public final ServiceConfig parent;
  public final int index;

  public DelegateProvider(ServiceModule module, SyncResult dependency,
      Iterable elements, ServiceConfig parent, int index) {
    this.module = module;
    this.dependency = dependency;
    this.elements = elements;
    this.parent = parent;
    this.index = index;
  }

  public static ServiceFactories.Creator create(ServiceModule module, SyncResult dependency,
      Iterable elements, ServiceConfig parent, int index) {
    return new DelegateProvider(module, dependency, elements, parent, index);
  }

  @Override
  public Object create() {
    return ServiceModule.provideService(module, dependency, elements, parent, index);
  }
}
