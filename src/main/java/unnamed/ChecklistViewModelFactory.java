/*
 * Dagger factory producing a GetChecklistBySid from a ProtocolRepository2 and a mapper from the
 * data-layer Checklist to the domain Checklist. get asks both providers on every call and hands
 * their results to newInstance, so each call builds a new use case; create only wraps the
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.Checklist;

public final class ChecklistViewModelFactory implements Factory<GetChecklistBySid> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  /**
   * The imported Checklist is the data model; the fully qualified one is the domain model that
   * this mapper targets.
   */
  public final Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistProvider;

  public ChecklistViewModelFactory(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checklistProvider = checklistProvider;
  }

  public static ChecklistViewModelFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistProvider) {
    return new ChecklistViewModelFactory(repositoryProvider, checklistProvider);
  }

  public static GetChecklistBySid newInstance(ProtocolRepository2 repository,
      Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> checklist) {
    return new GetChecklistBySid(repository, checklist);
  }

  @Override
  public GetChecklistBySid get() {
    return newInstance(repositoryProvider.get(), checklistProvider.get());
  }
}
