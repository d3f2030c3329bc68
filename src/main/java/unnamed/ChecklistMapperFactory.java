/*
 * Dagger factory that supplies the mapper from the data-layer Checklist to the domain Checklist.
 * Each get call asks the protocol mapper module for the mapper again through the static provider,
 * so the factory keeps no mapper instance of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.Checklist;

public final class ChecklistMapperFactory implements Factory<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> {
  public final ProtocolMapperFactory module;

  public ChecklistMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  public static ChecklistMapperFactory create(ProtocolMapperFactory module) {
    return new ChecklistMapperFactory(module);
  }

  public static Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> provideChecklistMapper(
      ProtocolMapperFactory instance) {
    Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> mapper = instance.checklistEntityToModelMapper();
    // A null from the module's method throws NullPointerException here with this message instead
    // of being handed out.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> get() {
    return provideChecklistMapper(module);
  }
}
