/*
 * Creator that captures a ServiceModule, a ServiceConfig and an int index at construction. On
 * every get() it forwards all three unchanged to the static ServiceModule.provideService and
 * returns that result as an Object.
 */
package unnamed;

public final class ServiceFactory implements SectionRunner.Creator {
  public final ServiceModule serviceModule;
  public final ServiceConfig config;
  public final int index;

  public ServiceFactory(ServiceModule serviceModule, ServiceConfig config,
      int index) {
    this.serviceModule = serviceModule;
    this.config = config;
    this.index = index;
  }

  public static SectionRunner.Creator create(ServiceModule serviceModule,
      ServiceConfig config, int index) {
    return new ServiceFactory(serviceModule, config, index);
  }

  @Override
  public Object get() {
    return ServiceModule.provideService(serviceModule, config, index);
  }
}
