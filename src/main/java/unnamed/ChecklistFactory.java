package unnamed;

import online.solvomex.data.protocol.model.Checklist;

/**
 * Dagger factory: each get() fetches the repository and mapper from their providers and returns a
 * new GetChecklistById; nothing is cached.
 */
public final class ChecklistFactory implements dagger.internal.Factory<GetChecklistById> {
  public final jl1<ProtocolRepository2> checklistRepositoryProvider;

  public final jl1<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider;

  public ChecklistFactory(jl1<ProtocolRepository2> checklistRepositoryProvider,
      jl1<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.checklistMapperProvider = checklistMapperProvider;
  }

  @Override
  public GetChecklistById get() {
    return newInstance(checklistRepositoryProvider.get(), checklistMapperProvider.get());
  }

  public static ChecklistFactory create(
      jl1<ProtocolRepository2> checklistRepositoryProvider,
      jl1<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider) {
    return new ChecklistFactory(checklistRepositoryProvider, checklistMapperProvider);
  }

  /**
   * Builds the use case directly from dependencies already at hand, without going through the
   * providers.
   */
  public static GetChecklistById newInstance(ProtocolRepository2 checklistRepository,
      Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> checklistMapper) {
    return new GetChecklistById(checklistRepository, checklistMapper);
  }
}
