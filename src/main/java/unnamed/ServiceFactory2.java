/*
 * Builds a ServiceModule from seven dependencies, each held as a Provider. get() resolves all
 * seven providers and hands the values to the static newInstance, which calls the ServiceModule
 * constructor. create() and newInstance let callers build either the factory or the module
 * directly.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements BindingFactory<ServiceModule> {
  public final Provider<Context> contextProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<PositionListener> positionListenerProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<Notifier> notifierProvider;

  public final Provider<Clock> clockProvider;

  public ServiceFactory2(Provider<Context> contextProvider, Provider<Storage> storageProvider, Provider<Scheduler> schedulerProvider, Provider<PositionListener> positionListenerProvider, Provider<Executor> executorProvider, Provider<Notifier> notifierProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
    this.positionListenerProvider = positionListenerProvider;
    this.executorProvider = executorProvider;
    this.notifierProvider = notifierProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ServiceModule get() {
    // Each call resolves every provider again and constructs a new ServiceModule, so nothing is
    // cached here; the order of the get() calls follows the newInstance parameter order.
    return newInstance(this.contextProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.positionListenerProvider.get(), this.executorProvider.get(), this.notifierProvider.get(), this.clockProvider.get());
  }

  public static ServiceFactory2 create(Provider<Context> contextProvider, Provider<Storage> storageProvider, Provider<Scheduler> schedulerProvider, Provider<PositionListener> positionListenerProvider, Provider<Executor> executorProvider, Provider<Notifier> notifierProvider, Provider<Clock> clockProvider) {
    return new ServiceFactory2(contextProvider, storageProvider, schedulerProvider, positionListenerProvider, executorProvider, notifierProvider, clockProvider);
  }

  /**
   * All seven parameter types differ, so an argument passed in the wrong position fails to compile
   * instead of silently mixing up dependencies.
   */
  public static ServiceModule newInstance(Context context, Storage storage, Scheduler scheduler, PositionListener positionListener, Executor executor, Notifier notifier, Clock clock) {
    return new ServiceModule(context, storage, scheduler, positionListener, executor, notifier, clock);
  }
}
