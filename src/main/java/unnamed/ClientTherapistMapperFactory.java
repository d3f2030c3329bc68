/*
 * Dagger Factory that supplies the mapper from domain ClientTherapist to data ClientTherapist held
 * by ClientComponent; create() wraps a component in a new factory, and get() forwards to the
 * static provideClientTherapistMapper.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.user.model.ClientTherapist;

public final class ClientTherapistMapperFactory implements Factory<Mapper<ClientTherapist, online.solvomex.data.user.model.ClientTherapist>> {
  /**
   * Component queried on every get(); set once by the constructor.
   */
  public final ClientComponent provider;

  public ClientTherapistMapperFactory(ClientComponent provider) {
    this.provider = provider;
  }

  @Override
  public Mapper<ClientTherapist, online.solvomex.data.user.model.ClientTherapist> get() {
    // Each get() asks the component again. This factory does not cache the mapper, and
    // Preconditions.checkNotNull checks the result with its not-null message.
    return provideClientTherapistMapper(provider);
  }

  public static ClientTherapistMapperFactory create(ClientComponent provider) {
    return new ClientTherapistMapperFactory(provider);
  }

  /**
   * Callable without a factory instance; returns exactly the object getMapper() gave, so any
   * sharing is up to ClientComponent.
   */
  public static Mapper<ClientTherapist, online.solvomex.data.user.model.ClientTherapist> provideClientTherapistMapper(
      ClientComponent instance) {
    Mapper<ClientTherapist, online.solvomex.data.user.model.ClientTherapist> mapper = instance.getMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
