package unnamed;

import online.solvomex.data.protocol.model.ChecklistAnswer;

/**
 * Provides instances of {@link GetChecklistAnswerByUserAndSId}.
 */
public final class ChecklistAnswerFactory implements gl1<GetChecklistAnswerByUserAndSId> {
  public final jl1<ProtocolRepository2> repositoryProvider;

  public final jl1<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider;

  public ChecklistAnswerFactory(jl1<ProtocolRepository2> repositoryProvider,
      jl1<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetChecklistAnswerByUserAndSId get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ChecklistAnswerFactory create(
      jl1<ProtocolRepository2> repositoryProvider,
      jl1<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider) {
    return new ChecklistAnswerFactory(repositoryProvider, mapperProvider);
  }

  public static GetChecklistAnswerByUserAndSId newInstance(ProtocolRepository2 repository,
      Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer> mapper) {
    return new GetChecklistAnswerByUserAndSId(repository, mapper);
  }
}
