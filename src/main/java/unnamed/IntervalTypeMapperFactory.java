/*
 * Supplies, for dependency injection, the mapper from the domain IntervalType to the data-layer
 * IntervalType by calling intervalTypeModelToEntityMapper() on the held module. The static create
 * and provide methods let callers build the factory or obtain the mapper without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.IntervalType;

public final class IntervalTypeMapperFactory implements Factory<Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>> {
  public final ProtocolMapperFactory module;
  
  public IntervalTypeMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }
  
  public static IntervalTypeMapperFactory create(ProtocolMapperFactory module) {
    return new IntervalTypeMapperFactory(module);
  }
  
  public static Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType> provideIntervalTypeMapper(ProtocolMapperFactory instance) {
    Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType> mapper = instance.intervalTypeModelToEntityMapper();
    // Fails fast with a NullPointerException carrying this message if the module yields null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
  
  @Override
  public Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType> get() {
    // Each get() goes back to the module, with no caching here.
    return provideIntervalTypeMapper(this.module);
  }
}
