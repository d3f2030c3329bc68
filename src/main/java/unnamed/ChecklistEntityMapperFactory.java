/*
 * Dagger factory that supplies the mapper converting a domain Checklist into the data-layer
 * Checklist entity. The static create method builds the factory from a module. Both get() and
 * direct callers use provideChecklist, which fetches the mapper from ProtocolMapperFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Checklist;

public final class ChecklistEntityMapperFactory implements Factory<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> {
   public final ProtocolMapperFactory module;

   public ChecklistEntityMapperFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   public static ChecklistEntityMapperFactory create(ProtocolMapperFactory module) {
      return new ChecklistEntityMapperFactory(module);
   }

   public static Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> provideChecklist(ProtocolMapperFactory module) {
      Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> mapper = module.checklistModelToEntityMapper();
      // A null from the module raises a NullPointerException here instead of propagating.
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }

   @Override
   public Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> get() {
      return provideChecklist(this.module);
   }
}
