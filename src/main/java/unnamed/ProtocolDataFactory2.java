/*
 * Dagger factory for GetUserFromRemoteDataSourceUseCase. The constructor stores nine providers,
 * and get() resolves them in a fixed order. It hands them positionally to newInstance, which
 * forwards them unchanged to the use case constructor. The static create and newInstance methods
 * let generated code build the factory or the use case directly, without going through get().
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.auth.api.model.UserInfoResponse;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.user.model.User;

/**
 * Each get() resolves all nine providers and builds a new GetUserFromRemoteDataSourceUseCase. Nothing here caches
 * the result.
 */
public final class ProtocolDataFactory2 implements Factory<GetUserFromRemoteDataSourceUseCase> {
  /**
   * Supplies a GetChecklistBySid, which newInstance passes as the use case's first argument; each
   * field's generic type, not its name, decides what it supplies.
   */
  public final Provider<GetChecklistBySid> stageRepositoryProvider;

  public final Provider<GetUserFromLocalDataSourceUseCase> protocolRepositoryProvider;

  public final Provider<SaveUserUseCase> appealRepositoryProvider;

  /**
   * Supplies the mapper from the auth response's User to the domain User.
   */
  public final Provider<Mapper<UserInfoResponse.User, User>> userMapperProvider;

  public final Provider<ClientUserRepository> sessionRepositoryProvider;

  public final Provider<ProtocolRepository2> checklistSourceProvider;

  /**
   * This mapper provider and the next differ only in their generic types, checklist versus
   * checklist answer, and both convert domain models to data models.
   */
  public final Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklistMapperProvider;

  public final Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider;

  /**
   * Supplies the Logger, which is passed last to the use case.
   */
  public final Provider<Logger> clockProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs; the
   * parameter order here must match create and newInstance.
   */
  public ProtocolDataFactory2(Provider<GetChecklistBySid> stageRepositoryProvider,
      Provider<GetUserFromLocalDataSourceUseCase> protocolRepositoryProvider,
      Provider<SaveUserUseCase> appealRepositoryProvider,
      Provider<Mapper<UserInfoResponse.User, User>> userMapperProvider,
      Provider<ClientUserRepository> sessionRepositoryProvider,
      Provider<ProtocolRepository2> checklistSourceProvider,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklistMapperProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider,
      Provider<Logger> clockProvider) {
    this.stageRepositoryProvider = stageRepositoryProvider;
    this.protocolRepositoryProvider = protocolRepositoryProvider;
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checklistSourceProvider = checklistSourceProvider;
    this.checklistMapperProvider = checklistMapperProvider;
    this.checklistAnswerMapperProvider = checklistAnswerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetUserFromRemoteDataSourceUseCase get() {
    // Providers are resolved left to right in declaration order; if any get() throws, the
    // remaining ones are not called and no use case is built.
    return newInstance(stageRepositoryProvider.get(), protocolRepositoryProvider.get(), appealRepositoryProvider.get(), userMapperProvider.get(), sessionRepositoryProvider.get(), checklistSourceProvider.get(), checklistMapperProvider.get(), checklistAnswerMapperProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with no added checks or caching.
   */
  public static ProtocolDataFactory2 create(
      Provider<GetChecklistBySid> stageRepositoryProvider,
      Provider<GetUserFromLocalDataSourceUseCase> protocolRepositoryProvider,
      Provider<SaveUserUseCase> appealRepositoryProvider,
      Provider<Mapper<UserInfoResponse.User, User>> userMapperProvider,
      Provider<ClientUserRepository> sessionRepositoryProvider,
      Provider<ProtocolRepository2> checklistSourceProvider,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> checklistMapperProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider,
      Provider<Logger> clockProvider) {
    return new ProtocolDataFactory2(stageRepositoryProvider, protocolRepositoryProvider, appealRepositoryProvider, userMapperProvider, sessionRepositoryProvider, checklistSourceProvider, checklistMapperProvider, checklistAnswerMapperProvider, clockProvider);
  }

  /**
   * Forwards its nine arguments in the same order to the GetUserFromRemoteDataSourceUseCase
   * constructor, so reordering parameters here needs the same change there and in get().
   */
  public static GetUserFromRemoteDataSourceUseCase newInstance(GetChecklistBySid stageRepository,
      GetUserFromLocalDataSourceUseCase protocolRepository, SaveUserUseCase appealRepository,
      Mapper<UserInfoResponse.User, User> userMapper, ClientUserRepository sessionRepository,
      ProtocolRepository2 checklistSource,
      Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> checklistMapper,
      Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> checklistAnswerMapper,
      Logger clock) {
    return new GetUserFromRemoteDataSourceUseCase(stageRepository, protocolRepository, appealRepository, userMapper, sessionRepository, checklistSource, checklistMapper, checklistAnswerMapper, clock);
  }
}
