/*
 * Dagger factory for SaveChecklistAnswers that combines a ProtocolRepository2 with a mapper from
 * the domain ChecklistAnswer to the data-layer ChecklistAnswer. create only records the providers.
 * get() resolves both on every call and forwards them to newInstance, which constructs a new
 * SaveChecklistAnswers each time.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.ChecklistAnswer;

public final class ChecklistAnswerMapperFactory3 implements Factory<SaveChecklistAnswers> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  /**
   * The mapper turns domain answers into data-layer answers; whether the same mapper instance is
   * reused is up to this provider.
   */
  public final Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> mapperProvider;

  public ChecklistAnswerMapperFactory3(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SaveChecklistAnswers get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ChecklistAnswerMapperFactory3 create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> mapperProvider) {
    return new ChecklistAnswerMapperFactory3(repositoryProvider, mapperProvider);
  }

  public static SaveChecklistAnswers newInstance(ProtocolRepository2 repository,
      Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> mapper) {
    return new SaveChecklistAnswers(repository, mapper);
  }
}
