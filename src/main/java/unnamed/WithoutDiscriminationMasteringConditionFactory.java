/*
 * Dagger factory for SaveMasteringConditionsUseCase, wired with the repository and a mapper from
 * domain to data WithoutDiscriminationMasteringCondition models. Both come from providers that are
 * read on each get call. So every call builds a fresh use case from whatever the providers return
 * at that moment. newInstance serves callers that already hold both dependencies.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition;

public final class WithoutDiscriminationMasteringConditionFactory implements Factory<SaveMasteringConditionsUseCase> {
	public final Provider<ProtocolRepository2> repositoryProvider;

	public final Provider<Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>> mapperProvider;

	public WithoutDiscriminationMasteringConditionFactory(Provider<ProtocolRepository2> repositoryProvider,
			Provider<Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>> mapperProvider) {
		this.repositoryProvider = repositoryProvider;
		this.mapperProvider = mapperProvider;
	}

	public static WithoutDiscriminationMasteringConditionFactory create(Provider<ProtocolRepository2> repositoryProvider,
			Provider<Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>> mapperProvider) {
		return new WithoutDiscriminationMasteringConditionFactory(repositoryProvider, mapperProvider);
	}

	public static SaveMasteringConditionsUseCase newInstance(ProtocolRepository2 repository,
			Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> mapper) {
		return new SaveMasteringConditionsUseCase(repository, mapper);
	}

	@Override
	public SaveMasteringConditionsUseCase get() {
		// Resolving the providers here rather than in the constructor delays creating them until
		// an instance is requested.
		return newInstance(repositoryProvider.get(), mapperProvider.get());
	}
}
