/*
 * Builds GetChecklistById use cases for Dagger from a ProtocolRepository2 and a mapper between the
 * data-layer and domain-layer Checklist models. The providers are stored as given and only
 * resolved in get(), which passes both results to newInstance.
 */
package unnamed;

import javax.inject.Provider;
import online.solvomex.data.protocol.model.Checklist;

public final class ChecklistFactory implements dagger.internal.Factory<GetChecklistById> {
  public final Provider<ProtocolRepository2> checklistRepositoryProvider;

  public final Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider;

  public ChecklistFactory(Provider<ProtocolRepository2> checklistRepositoryProvider,
      Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.checklistMapperProvider = checklistMapperProvider;
  }

  @Override
  public GetChecklistById get() {
    // Resolves both providers on each call, so every get() returns a separate GetChecklistById.
    return newInstance(checklistRepositoryProvider.get(), checklistMapperProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static ChecklistFactory create(
      Provider<ProtocolRepository2> checklistRepositoryProvider,
      Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistMapperProvider) {
    return new ChecklistFactory(checklistRepositoryProvider, checklistMapperProvider);
  }

  /**
   * Builds the use case directly from already resolved objects.
   */
  public static GetChecklistById newInstance(ProtocolRepository2 checklistRepository,
      Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> checklistMapper) {
    return new GetChecklistById(checklistRepository, checklistMapper);
  }
}
