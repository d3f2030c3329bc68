/*
 * Dagger factory for the mapper from sync Request data to the domain Request. It holds a module
 * and a provider of the Type mapper. Each get() pulls a Type mapper from that provider and hands
 * it to the module's requestMapper via provideRequest. provideRequest throws NullPointerException
 * on a null result and returns a non-null one as is.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.synchronization.model.Request;
import online.solvomex.data.synchronization.model.Type;

public final class RequestProvider implements Factory<Mapper<Request, online.solvomex.domain.common.synchronization.model.Request>> {
  public final SyncModule module;

  public final Provider<Mapper<Type, online.solvomex.domain.common.synchronization.model.Type>> typeProvider;

  public RequestProvider(SyncModule module,
      Provider<Mapper<Type, online.solvomex.domain.common.synchronization.model.Type>> typeProvider) {
    this.module = module;
    this.typeProvider = typeProvider;
  }

  @Override
  public Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> get() {
    // The Type mapper is fetched on every get(), so whether it is shared or new each time is up to
    // typeProvider.
    return provideRequest(module, typeProvider.get());
  }

  public static RequestProvider create(SyncModule module,
      Provider<Mapper<Type, online.solvomex.domain.common.synchronization.model.Type>> typeProvider) {
    return new RequestProvider(module, typeProvider);
  }

  public static Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> provideRequest(
      SyncModule instance,
      Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> typeMapper) {
    // The Type mapper is passed into the module method, so the Request mapper can convert each
    // request's type through it.
    Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> mapper = instance.requestMapper(typeMapper);
    // Preconditions.checkNotNull is given the mapper with a message saying a null result is not
    // allowed. The same instance is then returned.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
